/*
 * Pages through image paths with one full-screen ImageView per page. Each view is created in
 * instantiateItem, added to the container and returned as the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view. The click listener is read at tap
 * time, so it may be set after pages exist.
 */
package com.tellara.pvms.ui.repair.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tellara.pvms.util.ImageLoader;

import java.util.List;

/**
 * 全屏看图的分页适配器，每页一张图，点击图片回调
 */
public class FullImageAdapter extends PagerAdapter {
    private List<String> dataList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public FullImageAdapter(List<String> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new ImageView is built for every page the pager asks for; nothing is recycled, and
        // loading the path into it is left to ImageLoader.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.load(context, dataList.get(position), imageView);
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v);
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
