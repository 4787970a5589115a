/*
 * Thin helpers over Glide for loading images into ImageViews, with default-image variants for
 * general pictures and avatars. A single image can also be shown full screen through
 * MNImageBrowser using a Glide engine.
 */
package com.tellara.pvms.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.tellara.pvms.R;
import com.tellara.pvms.widget.GlideImageEngine;

import java.util.ArrayList;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void load(Context context, Object url, ImageView iv) {
        // url is an Object, so any source Glide's load accepts can be passed.
        Glide.with(context).load(url).into(iv);
    }

    /** 加载图片，加载中或失败时显示默认图 */
    public static void loadImageForDefault(Context context, String url, ImageView iv) {
        // The same drawable is used while loading and on error, so a failed load looks the same as
        // one still in progress.
        Glide.with(context).load(url).placeholder(R.drawable.default_placeholder)
                .error(R.drawable.default_placeholder).into(iv);
    }

    /** 加载头像，加载中或失败时显示默认头像 */
    public static void loadPhotoForDefault(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).placeholder(R.drawable.icon_user_photo)
                .error(R.drawable.icon_user_photo).into(iv);
    }

    /**
     * 全屏查看一张大图
     *
     * @param count    图片张数
     * @param position 当前图片（从 1 起）
     */
    public static void showImage(Context context, int count, int position, String url, ImageView iv) {
        // The list holds only this url. position is changed from 1-based to the browser's 0-based
        // index, for example 1 becomes 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        MNImageBrowser.with(context).setImageEngine(new GlideImageEngine()).setImageList(list)
                .setCurrentPosition(position - 1).show(iv);
    }
}
