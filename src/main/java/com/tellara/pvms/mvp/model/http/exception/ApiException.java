package com.tellara.pvms.mvp.model.http.exception;

/**
 * 服务端返回 error / warning 时抛出
 */
public class ApiException extends Exception {

    public ApiException(String msg) {
        super(msg);
    }
}
