// Stand-in for cjt2325 CameraView (com.cjt2325.cameralibrary), written from this app's calls: no camera.
// A plain view: nothing is opened, captured or recorded, so no listener is ever called.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ChoosePhotoListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.util.List;

public class JCameraView extends FrameLayout {

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; in the library this picks whether the capture button takes photos, records
     * video or does both.
     */
    public void setFeatures(int state) {
    }

    public void setTip(String tip) {
    }

    public void setSaveVideoPath(String path) {
    }

    public void setMediaQuality(int quality) {
    }

    /** 没有相机，没有变焦档位。 */
    public List<Integer> getZoomRatios() {
        return null;
    }

    public void zoom(int zoom) {
    }

    public void setErrorLisenter(ErrorListener errorLisenter) {
    }

    public void setJCameraLisenter(JCameraListener jCameraLisenter) {
    }

    public void setLeftClickListener(ClickListener clickListener) {
    }

    public void setRightClickListener(ClickListener clickListener) {
    }

    public void setChoosePhotoListener(ChoosePhotoListener choosePhotoListener) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
