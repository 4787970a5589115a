// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's calls: no decoder, nothing is played.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
