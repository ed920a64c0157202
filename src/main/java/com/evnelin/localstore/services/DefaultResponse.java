package com.evnelin.localstore.services;

/**
 * Reply with a status code, a message for the user and a typed value in data.
 */
public class DefaultResponse<T> {

    private int code;
    private String msg;
    private T data;

    public DefaultResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
