/*
 * Live-video player built on GSYVideoPlayer's standard player, with a full-size black retry text
 * overlaid on top. The overlay stays hidden until setErrorVisibility shows it, and a tap on it is
 * forwarded to the listener set with setOnRetryClickListener. startRecord and stopRecord only
 * store and clear a path field.
 */
package com.tellara.pvms.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 实时视频播放器：播放失败时显示“点击重试”，并可录像
 */
public class MultiVideoView extends StandardGSYVideoPlayer {

    /** 点击重试 */
    public interface RetryClickListener {
        void onRetryClick();
    }

    private TextView mErrorView;
    private RetryClickListener mRetryClickListener;
    private String mRecordPath;

    public MultiVideoView(Context context) {
        super(context);
    }

    public MultiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The superclass builds its own views first; the overlay is added after them as the last
        // child, so it draws above the player.
        super.init(context);
        mErrorView = new TextView(context);
        mErrorView.setText("视频加载失败，点击重试");
        mErrorView.setTextColor(Color.WHITE);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.setBackgroundColor(Color.BLACK);
        mErrorView.setVisibility(View.GONE);
        mErrorView.setOnClickListener(v -> {
            // With no listener set, the overlay still takes the tap but nothing happens.
            if (mRetryClickListener != null) {
                mRetryClickListener.onRetryClick();
            }
        });
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRetryClickListener(RetryClickListener listener) {
        mRetryClickListener = listener;
    }

    /** 显示/隐藏播放失败的提示 */
    public void setErrorVisibility(int visibility) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        mErrorView.setVisibility(visibility);
    }

    /** 开始把正在播放的视频录到 path（播放器替身没有解码器，只记下路径） */
    public void startRecord(String path) {
        mRecordPath = path;
    }

    public void stopRecord() {
        mRecordPath = null;
    }
}
