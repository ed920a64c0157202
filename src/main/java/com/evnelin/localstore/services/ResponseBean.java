package com.evnelin.localstore.services;

/**
 * Reply of the calls that carry a text value in data (an URL, a product code) and, for the store
 * updates, the stored object in response.
 */
public class ResponseBean<T> {

    private int code;
    private String msg;
    private String data;
    private T response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public T getResponse() {
        return response;
    }
}
