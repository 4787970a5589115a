/*
 * Base ListView adapter over an ArrayList. The count comes from the list, and each row is drawn by
 * asking the subclass for a holder for that position, binding the item to it and returning the
 * holder's view.
 */
package com.tellara.pvms.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * ListView 适配器基类，每行由 getHolder 给出的 BasicHolder 生成并绑定数据
 */
public abstract class BasicAdapter<T> extends BaseAdapter {

    protected ArrayList<T> list;

    public BasicAdapter(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and getItem is never
        // reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // holder 记住了自己的 position，所以每行新建
        BasicHolder<T> holder = getHolder(position);
        holder.bindData(getItem(position));
        return holder.getHolderView();
    }

    protected abstract BasicHolder<T> getHolder(int position);
}
