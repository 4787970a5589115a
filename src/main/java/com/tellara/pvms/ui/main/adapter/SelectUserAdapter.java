/*
 * Backs the login page's drop-down of remembered user names: each row shows a name, and tapping
 * that row's delete icon hands the name, not the position, to the page's delete listener. The
 * adapter never removes entries itself, so the page must change the list and refresh.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellara.pvms.R;

import java.util.ArrayList;

/**
 * 登录页历史用户下拉列表：每行一个用户名，右侧删除按钮
 */
public class SelectUserAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mList;
    /**
     * Stays null until setOnDeleteUserClickListener is called; taps on delete are ignored until
     * then.
     */
    private DeleteUserClickListener deleteListener;

    public SelectUserAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnDeleteUserClickListener(DeleteUserClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_user, parent, false);
        }
        // The name is captured for the click lambda, so a recycled row reports the name it
        // currently shows.
        final String name = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(name);
        convertView.findViewById(R.id.iv_delete_user).setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteUserClickListener(name);
            }
        });
        return convertView;
    }

    public interface DeleteUserClickListener {
        void onDeleteUserClickListener(String userName);
    }
}
