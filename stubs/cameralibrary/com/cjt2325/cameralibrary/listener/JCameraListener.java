// Stand-in for cjt2325 CameraView (com.cjt2325.cameralibrary), written from this app's calls: no camera.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
