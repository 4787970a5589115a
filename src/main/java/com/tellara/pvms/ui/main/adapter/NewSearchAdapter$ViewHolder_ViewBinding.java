/*
 * Assigns and clears the three view fields of a NewSearchAdapter.ViewHolder. The constructor looks
 * up each view by id in source, and unbind sets the fields back to null.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class NewSearchAdapter$ViewHolder_ViewBinding<T extends NewSearchAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public NewSearchAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has the wrong type.
        target.videoName = finder.findRequiredViewAsType(source, R.id.textView1, "field 'videoName'", TextView.class);
        target.devicePic = finder.findRequiredViewAsType(source, R.id.iv_device_pic, "field 'devicePic'", ImageView.class);
        target.rlVideoItem = finder.findRequiredViewAsType(source, R.id.rl_video_item, "field 'rlVideoItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.videoName = null;
        target.devicePic = null;
        target.rlVideoItem = null;

        this.target = null;
    }
}
