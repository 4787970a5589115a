/*
 * Reuses the history user drop-down for server addresses; its delete-listener setter takes a
 * server-specific interface and wraps it with a method reference, so a null listener fails at the
 * call instead of being stored.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 服务器设置页历史服务器下拉列表：与历史用户列表相同，每行一个地址，右侧删除按钮
 */
public class SelectServerAdapter extends SelectUserAdapter {

    public SelectServerAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }

    public void setOnDeleteUserClickListener(DeleteUserClickListener listener) {
        super.setOnDeleteUserClickListener(listener::onDeleteUserClickListener);
    }

    public interface DeleteUserClickListener {
        void onDeleteUserClickListener(String server);
    }
}
