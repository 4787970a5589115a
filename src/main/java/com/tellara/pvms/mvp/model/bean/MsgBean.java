/*
 * Pairs message text with its sender, chosen from the two-value MsgSender enum; both are fixed at
 * construction.
 */
package com.tellara.pvms.mvp.model.bean;

/** 帮助页聊天消息 */
public class MsgBean {
    private String content;
    private MsgSender msgType;

    public enum MsgSender {
        customerService, user
    }

    public MsgBean(String content, MsgSender msgType) {
        this.content = content;
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgSender getMsgType() {
        return msgType;
    }
}
