/*
 * Generic envelope for server replies: a read-only result status, a message text and a payload
 * whose type T is chosen by each call.
 */
package com.tellara.pvms.mvp.model.http.response;

/**
 * 服务端(AWS)通用返回: {"result":"ok"|"error"|"warning","msg":"...","data":...}
 */
public class MyHttpResponse<T> {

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
