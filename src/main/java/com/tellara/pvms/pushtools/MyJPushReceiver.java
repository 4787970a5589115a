/*
 * Broadcast receiver that reacts only to JPush custom-message broadcasts and ignores other
 * actions. It joins the title and the message with an at sign and posts them as event code 5003 on
 * the default RxBus.
 */
package com.tellara.pvms.pushtools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.model.event.CommonEvent;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送（其他手机）：收到自定义消息后发 RxBus 事件 5003（标题@内容），主页弹顶部通知
 */
public class MyJPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            String title = bundle.getString(JPushInterface.EXTRA_TITLE);
            String content = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            // A missing title or message appears as null in the joined text.
            RxBus.getDefault().post(new CommonEvent(5003, title + "@" + content));
        }
    }
}
