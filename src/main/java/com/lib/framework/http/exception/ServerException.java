/*
 * Unchecked error carrying a server result code and message in public fields that HttpException
 * reads.
 */
package com.lib.framework.http.exception;

/**
 * 服务器返回的错误(ResultData的code不为成功时)
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.message = msg;
    }
}
