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

    /** What a repository posts when a call fails: code 500 and a message for the user. */
    public static <T> ResponseBean<T> error(String msg) {
        ResponseBean<T> responseBean = new ResponseBean<>();
        responseBean.setCode(500);
        responseBean.msg = msg;
        return responseBean;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public T getResponse() {
        return response;
    }
}
