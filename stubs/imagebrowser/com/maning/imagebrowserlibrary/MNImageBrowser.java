// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), written from this app's calls.
// The builder takes the app's settings; show() opens no browser screen (nothing the app waits for).
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class MNImageBrowser {

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser();
    }

    /**
     * Every setter here drops its argument and returns this, whereas the library builder stores
     * each setting in its config for the browser screen.
     */
    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType transformType) {
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType indicatorType) {
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean indicatorHide) {
        return this;
    }

    public MNImageBrowser setCustomShadeView(View customShadeView) {
        return this;
    }

    public MNImageBrowser setCustomProgressViewLayoutID(int layoutId) {
        return this;
    }

    public MNImageBrowser setCurrentPosition(int position) {
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType screenOrientationType) {
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreenMode) {
        return this;
    }

    public MNImageBrowser setActivityOpenAnime(int animId) {
        return this;
    }

    public MNImageBrowser setActivityExitAnime(int animId) {
        return this;
    }

    public MNImageBrowser setOpenPullDownGestureEffect(boolean open) {
        return this;
    }

    public void show(View view) {
    }
}
