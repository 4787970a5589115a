/*
 * Fills TopologyActivity's four view fields from source by id, and each lookup fails at once if
 * the view is missing or of another type. unbind nulls them again. No click listeners are set
 * here, since the activity attaches its own.
 */
package com.tellara.pvms.ui.change;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.ViewPagerTopo;
import com.tellara.pvms.widget.indicater.view.indicator.Indicator;

public class TopologyActivity_ViewBinding<T extends TopologyActivity> implements Unbinder {
    protected T target;

    public TopologyActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvChange = finder.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        target.indicator = finder.findRequiredViewAsType(source, R.id.fix_view, "field 'indicator'", Indicator.class);
        target.springViewPager = finder.findRequiredViewAsType(source, R.id.spring_viewPager, "field 'springViewPager'", ViewPagerTopo.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvChange = null;
        target.indicator = null;
        target.springViewPager = null;

        this.target = null;
    }
}
