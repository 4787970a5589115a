/*
 * Looks up every view the maintenance details screen needs from the source by resource id, stores
 * them in the target activity's fields, and attaches click listeners that forward to the
 * activity's handlers. The constructor does all the binding at once, and unbind reverses it: it
 * clears the target's view fields, detaches each listener and drops its own references. Views that
 * only carry a click handler have no field on the target, so they are kept in private fields here
 * for unbind to reach. A binding is single-use; after unbind it holds no target.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.TypesetTextView;

/**
 * Bound to T rather than to the activity class itself, so a subclass of the activity is bound
 * through the same code.
 */
public class MaintenanceDetailsActivity_ViewBinding<T extends MaintenanceDetailsActivity>
        implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is what marks the binding as
     * already cleared.
     */
    protected T target;
    /**
     * These view references are read only by unbind, to remove the listeners attached in the
     * constructor.
     */
    private View hideView;
    private View changeSendView;
    private View tailAfterView;
    private View pingView;
    private View videoView;
    private View linkView;
    private View mapView;
    private View backView;

    public MaintenanceDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is absent from the
        // layout or the view is not of the requested type, so a layout change that drops one of
        // these ids fails at bind time rather than later.
        target.ll_maintenance_content = finder.findRequiredViewAsType(source, R.id.ll_maintenance_content, "field 'll_maintenance_content'", LinearLayout.class);
        target.tv_device_name = finder.findRequiredViewAsType(source, R.id.tv_maintenance_device_name, "field 'tv_device_name'", TypesetTextView.class);
        target.ll_hide_info = finder.findRequiredViewAsType(source, R.id.ll_maintenance_hide_info, "field 'll_hide_info'", LinearLayout.class);
        target.tv_order_no = finder.findRequiredViewAsType(source, R.id.tv_maintenance_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_order_status = finder.findRequiredViewAsType(source, R.id.tv_maintenance_order_status, "field 'tv_order_status'", TextView.class);
        target.tv_order_type = finder.findRequiredViewAsType(source, R.id.tv_maintenance_order_type, "field 'tv_order_type'", TextView.class);
        target.tv_order_reason = finder.findRequiredViewAsType(source, R.id.tv_maintenance_order_reason, "field 'tv_order_reason'", TextView.class);
        target.tv_order_time = finder.findRequiredViewAsType(source, R.id.tv_maintenance_order_time, "field 'tv_order_time'", TextView.class);
        target.rg_detail = finder.findRequiredViewAsType(source, R.id.rg_maintenance_detail, "field 'rg_detail'", RadioGroup.class);
        target.rb_maintenance_2 = finder.findRequiredViewAsType(source, R.id.rb_maintenance_2, "field 'rb_maintenance_2'", RadioButton.class);
        target.rb_maintenance_3 = finder.findRequiredViewAsType(source, R.id.rb_maintenance_3, "field 'rb_maintenance_3'", RadioButton.class);
        target.rb_maintenance_4 = finder.findRequiredViewAsType(source, R.id.rb_maintenance_4, "field 'rb_maintenance_4'", RadioButton.class);
        target.rb_maintenance_5 = finder.findRequiredViewAsType(source, R.id.rb_maintenance_5, "field 'rb_maintenance_5'", RadioButton.class);
        target.iv_maintenance_hide = finder.findRequiredViewAsType(source, R.id.iv_maintenance_hide, "field 'iv_maintenance_hide'", ImageView.class);
        // The hide toggle gets a handler but no field on the target, so its view is kept in
        // hideView for unbind.
        View view = finder.findRequiredView(source, R.id.ll_maintenance_hide, "method 'onClickHide'");
        hideView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClickHide
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHide();
            }
        });

        // One view serves both a field and a handler: it is found once, cast to Button for the
        // field, and the untyped reference is kept for listener removal.
        view = finder.findRequiredView(source, R.id.btn_change_send, "field 'btnChangeSend' and method 'changeSend'");
        target.btnChangeSend = finder.castView(view, R.id.btn_change_send, "field 'btnChangeSend'", Button.class);
        changeSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeSend();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_tail_after, "field 'btTailAfter' and method 'tailAfter'");
        target.btTailAfter = finder.castView(view, R.id.btn_tail_after, "field 'btTailAfter'", Button.class);
        tailAfterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tailAfter();
            }
        });
        // The four layouts from here on all route to onViewClicked and pass the clicked view
        // along, so the activity must tell them apart by the view it receives.
        view = finder.findRequiredView(source, R.id.rl_ping, "field 'rlPing' and method 'onViewClicked'");
        target.rlPing = finder.castView(view, R.id.rl_ping, "field 'rlPing'", RelativeLayout.class);
        pingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
        target.rlVideo = finder.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_link, "field 'rlLink' and method 'onViewClicked'");
        target.rlLink = finder.castView(view, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
        linkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_map, "field 'rlMap' and method 'onViewClicked'");
        target.rlMap = finder.castView(view, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
        mapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the hide toggle, the back icon gets only a handler and no field.
        view = finder.findRequiredView(source, R.id.iv_common_back, "method 'goBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and checking for null makes a second unbind throw instead of running
        // over cleared fields.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity's view fields are null, so any later use of them in the activity
        // sees null.
        target.ll_maintenance_content = null;
        target.tv_device_name = null;
        target.ll_hide_info = null;
        target.tv_order_no = null;
        target.tv_order_status = null;
        target.tv_order_type = null;
        target.tv_order_reason = null;
        target.tv_order_time = null;
        target.rg_detail = null;
        target.rb_maintenance_2 = null;
        target.rb_maintenance_3 = null;
        target.rb_maintenance_4 = null;
        target.rb_maintenance_5 = null;
        target.iv_maintenance_hide = null;
        target.btnChangeSend = null;
        target.btTailAfter = null;
        target.rlPing = null;
        target.rlVideo = null;
        target.rlLink = null;
        target.rlMap = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that capture the target.
        hideView.setOnClickListener(null);
        hideView = null;
        changeSendView.setOnClickListener(null);
        changeSendView = null;
        tailAfterView.setOnClickListener(null);
        tailAfterView = null;
        pingView.setOnClickListener(null);
        pingView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        linkView.setOnClickListener(null);
        linkView = null;
        mapView.setOnClickListener(null);
        mapView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Cleared last, after every other reference, so the guard at the top reports the binding
        // as cleared only once all steps have run.
        this.target = null;
    }
}
