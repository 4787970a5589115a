/*
 * Implements the image browser's ImageEngine by loading the url into the ImageView with Glide and
 * hiding the progress view once the request ends, whether it succeeded or failed.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * 看大图时用 Glide 加载图片，加载结束后隐藏进度
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, final View progressView) {
        // Both callbacks return false so Glide still handles the outcome itself, putting the
        // drawable into the view on success or applying its usual failure handling.
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hide(progressView);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hide(progressView);
                return false;
            }
        }).into(imageView);
    }

    /**
     * progressView may be null, in which case there is nothing to hide.
     */
    private static void hide(View progressView) {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }
}
