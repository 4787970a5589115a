/*
 * Base class for RecyclerView adapters that hold one typed list. Subclasses create holders in
 * onCreate and fill them in onBind, which receives the item already looked up for the position.
 * addDatas appends rather than replaces, so two calls with three items each give six rows.
 */
package com.tellara.pvms.ui.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * RecyclerView 适配器基类：子类给出 onCreate/onBind，数据由 addDatas 追加
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected ArrayList<T> mDatas = new ArrayList<>();

    public void addDatas(ArrayList<T> datas) {
        // A null argument makes addAll throw; pass an empty list instead.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBind(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, T data);
}
