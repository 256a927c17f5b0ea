package hc.ttsl.server;

/**
 * An answer other than success: its code, msg and (rarely) data go into the ResultData JSON.
 * Codes as the app reads them: 1 success, 4000 no data, 10 login expired (token unknown or signed
 * out), 11 login taken over (the user has signed in again since), 3 bad signature, 4 cellphone
 * already registered (data: that user), 0 any other refusal with its msg.
 */
public class ApiError extends RuntimeException {

    public static final int OK = 1;
    public static final int FAIL = 0;
    public static final int SIGN_ERROR = 3;
    public static final int REGISTERED = 4;
    public static final int TOKEN_EXPIRED = 10;
    public static final int TOKEN_REPLACED = 11;
    public static final int EMPTY = 4000;

    public final int code;
    public final Object data;

    public ApiError(int code, String msg) {
        this(code, msg, null);
    }

    public ApiError(int code, String msg, Object data) {
        super(msg, null, false, false);
        this.code = code;
        this.data = data;
    }

    /** a refusal with code 0 and its msg */
    public static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    /** no data (code 4000): an empty list or a missing item */
    public static ApiError empty(String msg) {
        return new ApiError(EMPTY, msg);
    }
}
