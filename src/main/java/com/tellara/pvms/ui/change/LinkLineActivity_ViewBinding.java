/*
 * Binds the views of LinkLineActivity's layout into the activity's fields and wires three click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by its R.id in
 * source through the ButterKnife Finder and casts it to the field's type. It also keeps the three
 * clickable views in private fields. unbind must run once, after the constructor: it nulls every
 * bound field, detaches the three listeners and clears target.
 */
package com.tellara.pvms.ui.change;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.DeviceView;

public class LinkLineActivity_ViewBinding<T extends LinkLineActivity> implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind, and null afterwards
     * marks the binding as cleared.
     */
    protected T target;
    /**
     * unbind nulls the activity's fields before it detaches the listeners, so it reaches the
     * clickable views through these references.
     */
    private View ivBackView;

    private View btCacleView;

    private View btSaveView;

    public LinkLineActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when iv_back is
        // absent from source, and castView throws if it is not an ImageView. A layout that drops
        // or retypes the view therefore fails at bind time.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setIvBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // reset on the main thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener holds the final target parameter, so the view keeps the
                // activity reachable until unbind removes the listener.
                target.setIvBack();
            }
        });
        // Plain fields use findRequiredViewAsType, which does the lookup and the cast in one call
        // and fails the same way as above.
        target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.llWk1 = finder.findRequiredViewAsType(source, R.id.ll_wk_1, "field 'llWk1'", LinearLayout.class);
        target.llWk2 = finder.findRequiredViewAsType(source, R.id.ll_wk_2, "field 'llWk2'", LinearLayout.class);
        target.llWk3 = finder.findRequiredViewAsType(source, R.id.ll_wk_3, "field 'llWk3'", LinearLayout.class);
        target.llDk1 = finder.findRequiredViewAsType(source, R.id.ll_dk_1, "field 'llDk1'", LinearLayout.class);
        target.llDk2 = finder.findRequiredViewAsType(source, R.id.ll_dk_2, "field 'llDk2'", LinearLayout.class);
        target.llDk3 = finder.findRequiredViewAsType(source, R.id.ll_dk_3, "field 'llDk3'", LinearLayout.class);
        target.cardVe = finder.findRequiredViewAsType(source, R.id.link_card_ve, "field 'cardVe'", CardView.class);
        target.ivDevice = finder.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
        target.tvOwnName = finder.findRequiredViewAsType(source, R.id.tv_own_name, "field 'tvOwnName'", TextView.class);
        target.tvOwnType = finder.findRequiredViewAsType(source, R.id.tv_own_type, "field 'tvOwnType'", TextView.class);
        target.llNewWK = finder.findRequiredViewAsType(source, R.id.ll_new_wk, "field 'llNewWK'", LinearLayout.class);
        target.llNewDK = finder.findRequiredViewAsType(source, R.id.ll_new_dk, "field 'llNewDK'", LinearLayout.class);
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
        target.dvNewView = finder.findRequiredViewAsType(source, R.id.dv_new_view, "field 'dvNewView'", DeviceView.class);
        // The id tv_son_name feeds the field tvDeviceName, so search by the id when editing the
        // layout.
        target.tvDeviceName = finder.findRequiredViewAsType(source, R.id.tv_son_name, "field 'tvDeviceName'", TextView.class);
        target.linkCardWk = finder.findRequiredViewAsType(source, R.id.link_card_wk, "field 'linkCardWk'", CardView.class);
        target.linkCardDk = finder.findRequiredViewAsType(source, R.id.link_card_dk, "field 'linkCardDk'", CardView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.ivIcon = null;
        target.llWk1 = null;
        target.llWk2 = null;
        target.llWk3 = null;
        target.llDk1 = null;
        target.llDk2 = null;
        target.llDk3 = null;
        target.cardVe = null;
        target.ivDevice = null;
        target.tvOwnName = null;
        target.tvOwnType = null;
        target.llNewWK = null;
        target.llNewDK = null;
        target.btCacle = null;
        target.btSave = null;
        target.llTopoOperate = null;
        target.dvNewView = null;
        target.tvDeviceName = null;
        target.linkCardWk = null;
        target.linkCardDk = null;
        target.tvTitle = null;

        // Removing the listeners breaks the reference from each view to the activity that the
        // anonymous listeners carry.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btCacleView.setOnClickListener(null);
        btCacleView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;

        this.target = null;
    }
}
