/*
 * String version of the select list for video statistic types: each row shows the string itself,
 * and a click passes the row position and the whole backing list so the listener can read the
 * chosen entry.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import java.util.List;

/**
 * 视频统计类型选择列表
 */
public class VideoSpinnerAdapter extends SelectListAdapter<String> {
    private OnItemClickListener listener;

    public VideoSpinnerAdapter(Context context, List<String> list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String getName(String item) {
        return item;
    }

    @Override
    protected void onItemClick(int position) {
        if (listener != null) {
            listener.onTypeItemClick(position, mList);
        }
    }

    public interface OnItemClickListener {
        void onTypeItemClick(int position, List<String> dataList);
    }
}
