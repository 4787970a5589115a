/*
 * Plays one video full screen: onCreate starts playback if a path was given, a tap on the frame
 * closes the dialog, and onStop stops playback.
 */
package com.tellara.pvms.ui.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.VideoView;

import com.tellara.pvms.R;

/**
 * 全屏播放本地录制的视频，点击关闭
 */
public class FullScreenVideoDialog extends Dialog {
    private String videoPath;
    private VideoView videoView;

    public FullScreenVideoDialog(Context context, String videoPath) {
        super(context, R.style.FullScreenDialogStyle);
        this.videoPath = videoPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_screen_video);
        videoView = (VideoView) findViewById(R.id.vv_full_video);
        findViewById(R.id.fl_full_video).setOnClickListener(v -> dismiss());
        if (videoPath != null) {
            videoView.setVideoPath(videoPath);
            videoView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // videoView is assigned in onCreate, so this relies on onCreate having run, which showing
        // the dialog brings about.
        videoView.stopPlayback();
    }
}
