package hc.ttsl.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * One request as an action sees it: its endpoint and action, request_param parsed, the form
 * fields, the state, and the user its token (form field no_token) stands for.
 */
public class Call {

    public final String endpoint;
    public final String action;
    /** request_param, an empty object when the app sent none */
    public final JSONObject param;
    public final Map<String, String> form;
    public final State state;

    Call(String endpoint, String action, Map<String, String> form, State state) {
        this.endpoint = endpoint;
        this.action = action;
        this.form = form;
        this.state = state;
        JSONObject parsed = BackendServer.parseParam(form.get("request_param"));
        this.param = parsed != null ? parsed : new JSONObject();
    }

    /** the token the app sends back (no_token), or null */
    public String token() {
        return form.get("no_token");
    }

    /** the signed-in user; refuses with 10 (unknown or signed-out token) or 11 (signed in again since) */
    public JSONObject user() {
        return state.userOfToken(token());
    }

    /** a request_param field as text, "" when absent */
    public String string(String name) {
        String value = param.getString(name);
        return value != null ? value : "";
    }

    /** a request_param field that must be present, else refused with msg */
    public String required(String name, String msg) {
        String value = string(name);
        if (value.trim().isEmpty()) {
            throw ApiError.fail(msg);
        }
        return value;
    }
}
