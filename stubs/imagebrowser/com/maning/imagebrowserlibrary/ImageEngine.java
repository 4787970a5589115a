// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), written from this app's calls.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** 图片加载引擎：由 app 实现（GlideImageEngine）。 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
