/*
 * Wraps the original failure as its cause and reports a chosen code and message; getMessage
 * returns that message, not the cause's text.
 */
package com.lib.framework.http.exception;

/**
 * 统一后的错误:错误码和提示
 */
public class HttpThrowable extends Exception {
    private int code;
    private String message;

    public HttpThrowable(Throwable throwable, int code, String message) {
        super(throwable);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
