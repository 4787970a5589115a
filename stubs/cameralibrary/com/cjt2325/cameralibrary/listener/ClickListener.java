// Stand-in for cjt2325 CameraView (com.cjt2325.cameralibrary), written from this app's calls: no camera.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
