/*
 * Binds EquipmentFramentUp's eight views. The constructor looks up each id in the source and
 * assigns the typed view to the fragment's matching field; the Finder throws if an id is missing
 * or has another view type. No listeners are attached here, because the fragment wires its own
 * click and touch handlers after binding. unbind nulls all eight fields so the fragment drops its
 * view references, then clears target, so a second call throws.
 */
package com.tellara.pvms.ui.main.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class EquipmentFramentUp_ViewBinding<T extends EquipmentFramentUp> implements Unbinder {

    protected T target;

    public EquipmentFramentUp_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
        target.ivTag = finder.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvDeviceAllCount = finder.findRequiredViewAsType(source, R.id.tv_device_all_count, "field 'tvDeviceAllCount'", TextView.class);
        target.recyAreaGrid = finder.findRequiredViewAsType(source, R.id.rv_device_area, "field 'recyAreaGrid'", RecyclerView.class);
        target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
        target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.pull_equip_list, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
        target.tvErrorInfo = finder.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvUnityTitleName = null;
        target.ivTag = null;
        target.tvDeviceAllCount = null;
        target.recyAreaGrid = null;
        target.rlErrorView = null;
        target.pullToRefreshLayout = null;
        target.tvErrorInfo = null;

        this.target = null;
    }
}
