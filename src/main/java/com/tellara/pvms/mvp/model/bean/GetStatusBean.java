/*
 * Wraps a single result string, which stays null until something assigns the field.
 */
package com.tellara.pvms.mvp.model.bean;

/** 删除用户消息(DeleteUserMessage)的返回 */
public class GetStatusBean {
    private String result;

    public String getResult() {
        return result;
    }
}
