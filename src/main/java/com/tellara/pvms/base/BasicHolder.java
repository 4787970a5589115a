/*
 * Base holder that builds its View once in the constructor and tags that View with itself, so
 * getTag on the View returns the holder; bindData then fills the View with one item.
 */
package com.tellara.pvms.base;

import android.view.View;

public abstract class BasicHolder<T> {

    public View holderView;


    /**
     * 一个View 的ViewHolder，提供view获取
     */
    public BasicHolder() {
        // Runs from the superclass constructor, so subclass field initializers have not run yet; a
        // null return makes the setTag call below throw.
        holderView = initHolderView();
        holderView.setTag(this);
    }



    /**
     * 获取 ViewHolder 的View
     *
     * @return ViewHolder的View
     */
    public View getHolderView() {
        return holderView;
    }

    public abstract View initHolderView();

    public abstract void bindData(T t);

}
