/*
 * Looks up eleven views of a PingActivity by resource id and stores each in the matching field of
 * the activity, then sets those same fields back to null on unbind. Calling the constructor binds
 * the fields. The single unbind call releases them, and the stored target shows whether that has
 * already happened.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class PingActivity_ViewBinding<T extends PingActivity> implements Unbinder {
    /**
     * Holds the activity whose fields were filled. It is set to null by unbind, which is how a
     * second unbind call is detected.
     */
    protected T target;

    /**
     * Each lookup uses findRequiredViewAsType, which fails at construction if the id is absent
     * from source or the view is not of the given class. The quoted string names the field for
     * that error message.
     */
    public PingActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivPingClose = finder.findRequiredViewAsType(source, R.id.iv_ping_close, "field 'ivPingClose'", ImageView.class);
        target.tvDeviceName = finder.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        // The field viewFlipper is bound to the view with id ll_ping_result and cast as a
        // LinearLayout.
        target.viewFlipper = finder.findRequiredViewAsType(source, R.id.ll_ping_result, "field 'viewFlipper'", LinearLayout.class);
        target.llSearchResult = finder.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
        target.etPingIp = finder.findRequiredViewAsType(source, R.id.et_ping_ip, "field 'etPingIp'", EditText.class);
        target.tvPingIp = finder.findRequiredViewAsType(source, R.id.tv_ping_ip, "field 'tvPingIp'", TextView.class);
        target.tvOnlinePing = finder.findRequiredViewAsType(source, R.id.tv_online_ping, "field 'tvOnlinePing'", TextView.class);
        target.reviewDevice = finder.findRequiredViewAsType(source, R.id.review_device, "field 'reviewDevice'", RecyclerView.class);
        target.devicePic = finder.findRequiredViewAsType(source, R.id.iv_type, "field 'devicePic'", ImageView.class);
        target.ivPing = finder.findRequiredViewAsType(source, R.id.iv_ping, "field 'ivPing'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.ivPingClose = null;
        target.tvDeviceName = null;
        target.viewFlipper = null;
        target.llSearchResult = null;
        target.etPingIp = null;
        target.tvPingIp = null;
        target.tvOnlinePing = null;
        target.reviewDevice = null;
        target.devicePic = null;
        target.ivPing = null;

        // Dropping the reference last marks the binding as cleared for the guard above.
        this.target = null;
    }
}
