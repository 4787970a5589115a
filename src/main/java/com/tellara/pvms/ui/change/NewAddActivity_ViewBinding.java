/*
 * Binds the views of NewAddActivity's layout into the activity's fields and wires back, cancel and
 * save clicks to its methods. The constructor resolves each view by R.id in source through the
 * ButterKnife Finder, casting it to the field's type, so a missing or mistyped view fails as soon
 * as binding runs. The three clickable views are also kept in private fields. unbind reverses
 * everything once: it nulls each bound field, detaches those listeners and clears target, so a
 * second call throws.
 */
package com.tellara.pvms.ui.change;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.DeviceView;

public class NewAddActivity_ViewBinding<T extends NewAddActivity> implements Unbinder {
    /**
     * The activity being bound; non-null from the constructor until unbind, and null afterwards
     * marks the binding as cleared.
     */
    protected T target;
    /**
     * These references exist only so unbind can remove the listeners after it has already nulled
     * the activity's own fields.
     */
    private View ivBackView;

    private View btCacleView;

    private View btSaveView;

    public NewAddActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description if iv_back is
        // absent, and castView throws if it is not an ImageView.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // reset on the main thread, so a quick double tap on save or cancel runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target, so the view keeps the activity reachable
                // until unbind clears the listener.
                target.back();
            }
        });
        // findRequiredViewAsType combines lookup and cast in one call, with the same failure on a
        // missing or wrongly typed view.
        target.tvDeviceType = finder.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
        target.tvDeviceTycs = finder.findRequiredViewAsType(source, R.id.tv_device_tycs, "field 'tvDeviceTycs'", TextView.class);
        target.tvDeviceModel = finder.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tvDeviceModel'", TextView.class);
        target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.llWk1 = finder.findRequiredViewAsType(source, R.id.ll_wk_1, "field 'llWk1'", LinearLayout.class);
        target.llWk2 = finder.findRequiredViewAsType(source, R.id.ll_wk_2, "field 'llWk2'", LinearLayout.class);
        target.llWk3 = finder.findRequiredViewAsType(source, R.id.ll_wk_3, "field 'llWk3'", LinearLayout.class);
        target.linkCardWk = finder.findRequiredViewAsType(source, R.id.link_card_wk, "field 'linkCardWk'", CardView.class);
        target.llDk1 = finder.findRequiredViewAsType(source, R.id.ll_dk_1, "field 'llDk1'", LinearLayout.class);
        target.llDk2 = finder.findRequiredViewAsType(source, R.id.ll_dk_2, "field 'llDk2'", LinearLayout.class);
        target.llDk3 = finder.findRequiredViewAsType(source, R.id.ll_dk_3, "field 'llDk3'", LinearLayout.class);
        target.linkCardDK = finder.findRequiredViewAsType(source, R.id.link_card_dk, "field 'linkCardDK'", CardView.class);
        target.rlVe = finder.findRequiredViewAsType(source, R.id.rl_ve, "field 'rlVe'", RelativeLayout.class);
        target.cardVE = finder.findRequiredViewAsType(source, R.id.link_card_ve, "field 'cardVE'", CardView.class);
        target.ivDevice = finder.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
        // The local view variable is reused for each clickable view, so it is stored in
        // btCacleView before being reassigned for bt_save.
        view = finder.findRequiredView(source, R.id.bt_cacle, "field 'btCacle' and method 'cancel'");
        target.btCacle = finder.castView(view, R.id.bt_cacle, "field 'btCacle'", Button.class);
        btCacleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'save'");
        target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        target.llTopoOperate = finder.findRequiredViewAsType(source, R.id.ll_topo_operate, "field 'llTopoOperate'", LinearLayout.class);
        target.rlDeviceType = finder.findRequiredViewAsType(source, R.id.rl_device_type, "field 'rlDeviceType'", RelativeLayout.class);
        // The id rl_device_tvcs is bound to the field rlDeviceTycs, so search by the id, not the
        // field name, when editing the layout.
        target.rlDeviceTycs = finder.findRequiredViewAsType(source, R.id.rl_device_tvcs, "field 'rlDeviceTycs'", RelativeLayout.class);
        target.rlDeviceModel = finder.findRequiredViewAsType(source, R.id.rl_device_model, "field 'rlDeviceModel'", RelativeLayout.class);
        // dv_new_view lands in the field deviceView here.
        target.deviceView = finder.findRequiredViewAsType(source, R.id.dv_new_view, "field 'deviceView'", DeviceView.class);
        target.tvOwnName = finder.findRequiredViewAsType(source, R.id.tv_own_name, "field 'tvOwnName'", TextView.class);
        target.tvOwnType = finder.findRequiredViewAsType(source, R.id.tv_own_type, "field 'tvOwnType'", TextView.class);
        target.llNewaddNet = finder.findRequiredViewAsType(source, R.id.ll_newadd_net, "field 'llNewaddNet'", LinearLayout.class);
        target.llNewaddPower = finder.findRequiredViewAsType(source, R.id.ll_newadd_power, "field 'llNewaddPower'", LinearLayout.class);
        target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is nulled here; a newly bound field needs a matching
        // line, or the activity keeps holding that view.
        target.ivBack = null;
        target.tvDeviceType = null;
        target.tvDeviceTycs = null;
        target.tvDeviceModel = null;
        target.ivIcon = null;
        target.llWk1 = null;
        target.llWk2 = null;
        target.llWk3 = null;
        target.linkCardWk = null;
        target.llDk1 = null;
        target.llDk2 = null;
        target.llDk3 = null;
        target.linkCardDK = null;
        target.rlVe = null;
        target.cardVE = null;
        target.ivDevice = null;
        target.btCacle = null;
        target.btSave = null;
        target.llTopoOperate = null;
        target.rlDeviceType = null;
        target.rlDeviceTycs = null;
        target.rlDeviceModel = null;
        target.deviceView = null;
        target.tvOwnName = null;
        target.tvOwnType = null;
        target.llNewaddNet = null;
        target.llNewaddPower = null;
        target.tvTips = null;
        target.tvTitle = null;

        // Removing the listeners drops the reference each anonymous listener holds to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btCacleView.setOnClickListener(null);
        btCacleView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;

        this.target = null;
    }
}
