// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's calls: no decoder, nothing is played.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /** 没有全屏窗口播放器：总是返回 false，由界面自己处理返回。 */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
