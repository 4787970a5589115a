/*
 * Plays recorded video files in a list using GSYVideoPlayer's standard player with no added
 * behaviour; both constructors only pass their arguments through.
 */
package com.tellara.pvms.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表中播放录像文件的播放器
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
