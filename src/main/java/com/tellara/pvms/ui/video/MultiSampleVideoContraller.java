/*
 * Playback commands a video page exposes: replay and stop.
 */
package com.tellara.pvms.ui.video;

/**
 * 视频播放页对播放的控制：重新播放、停止播放
 */
public interface MultiSampleVideoContraller {
    void replyVideo();

    void stopVideo();
}
