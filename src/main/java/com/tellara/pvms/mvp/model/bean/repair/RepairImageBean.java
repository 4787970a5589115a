/*
 * Immutable media entry whose imagePath is typed Object, so callers must check its runtime type
 * before using it. The constructor does not check that video and videoPath agree.
 */
package com.tellara.pvms.mvp.model.bean.repair;

/** 报修图片/视频条目, imagePath 为 Drawable(添加按钮) 或路径 */
public class RepairImageBean {
    private Object imagePath;
    private boolean video;
    private String videoPath;

    public RepairImageBean(Object imagePath, boolean video, String videoPath) {
        this.imagePath = imagePath;
        this.video = video;
        this.videoPath = videoPath;
    }

    public Object getImagePath() {
        return imagePath;
    }

    public boolean isVideo() {
        return video;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
