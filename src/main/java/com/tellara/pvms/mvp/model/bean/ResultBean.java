/*
 * Generic wrapper whose data type T is picked by the caller, alongside result and msg strings; it
 * exposes getters only.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 服务端通用返回: result(ok/error/warning)、msg、data
 */
public class ResultBean<T> {
    private String result;
    private String msg;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
