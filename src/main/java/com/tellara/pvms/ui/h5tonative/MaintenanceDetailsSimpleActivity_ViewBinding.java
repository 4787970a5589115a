/*
 * Binds the summary screen's views into the fields of a MaintenanceDetailsSimpleActivity and
 * connects its back button to goBack, then undoes both in unbind. The constructor must finish
 * before the activity's displayDetailsInfo can write to those fields, and after unbind they are
 * null. One binding covers one bind and one unbind; a second unbind throws.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.TypesetTextView;

public class MaintenanceDetailsSimpleActivity_ViewBinding<T extends MaintenanceDetailsSimpleActivity>
        implements Unbinder {
    /**
     * Null only after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The back button has no field on the target, so its view is held here for removing the
     * listener.
     */
    private View backView;

    public MaintenanceDetailsSimpleActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or its view
        // has another type; tv_name and tv_value_1 must be TypesetTextView because the activity
        // calls setAdaptiveText on them.
        target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_title, "field 'tv_title'", TextView.class);
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_name, "field 'tv_name'", TypesetTextView.class);
        target.tv_no = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_no, "field 'tv_no'", TextView.class);
        target.tv_value_1 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_1, "field 'tv_value_1'", TypesetTextView.class);
        target.tv_value_2 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_2, "field 'tv_value_2'", TextView.class);
        target.tv_value_3 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_3, "field 'tv_value_3'", TextView.class);
        target.tv_value_4 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_4, "field 'tv_value_4'", TextView.class);
        target.tv_value_5 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_5, "field 'tv_value_5'", TextView.class);
        target.tv_value_6 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_6, "field 'tv_value_6'", TextView.class);
        target.tv_value_7 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_7, "field 'tv_value_7'", TextView.class);
        target.tv_value_8_title = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_8_title, "field 'tv_value_8_title'", TextView.class);
        target.tv_value_8 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_8, "field 'tv_value_8'", TextView.class);
        target.tv_value_9_title = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_9_title, "field 'tv_value_9_title'", TextView.class);
        target.tv_value_9 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_9, "field 'tv_value_9'", TextView.class);
        target.tv_value_10 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_10, "field 'tv_value_10'", TextView.class);
        target.tv_value_11 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_11, "field 'tv_value_11'", TextView.class);
        target.tv_value_12 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_12, "field 'tv_value_12'", TextView.class);
        target.tv_value_13_title = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_13_title, "field 'tv_value_13_title'", TextView.class);
        target.tv_value_13 = finder.findRequiredViewAsType(source, R.id.tv_maintenance_detail_simple_13, "field 'tv_value_13'", TextView.class);

        View view;
        view = finder.findRequiredView(source, R.id.btn_maintenance_detail_simple_back, "method 'goBack'");
        backView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not call finish
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call rather than nulling an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the activity's view fields are null until a new binding is made.
        target.tv_title = null;
        target.tv_name = null;
        target.tv_no = null;
        target.tv_value_1 = null;
        target.tv_value_2 = null;
        target.tv_value_3 = null;
        target.tv_value_4 = null;
        target.tv_value_5 = null;
        target.tv_value_6 = null;
        target.tv_value_7 = null;
        target.tv_value_8_title = null;
        target.tv_value_8 = null;
        target.tv_value_9_title = null;
        target.tv_value_9 = null;
        target.tv_value_10 = null;
        target.tv_value_11 = null;
        target.tv_value_12 = null;
        target.tv_value_13_title = null;
        target.tv_value_13 = null;

        // Removing the listener stops the button from keeping a reference to the target through
        // the anonymous listener.
        backView.setOnClickListener(null);
        backView = null;

        // Cleared last, so the guard reports the binding as cleared only once all fields and the
        // listener are released.
        this.target = null;
    }
}
