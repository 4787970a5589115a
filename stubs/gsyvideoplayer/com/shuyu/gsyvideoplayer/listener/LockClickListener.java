// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's calls: no decoder, nothing is played.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
