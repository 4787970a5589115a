/*
 * Connects a FlagSearchFragment to its layout. The constructor looks up the search field, search
 * bar, content container and flag list by id, stores them in the fragment's fields, and wires the
 * back icon to goBack. Each lookup fails if the view is missing or has another type. unbind
 * reverses this by nulling those fields and removing the click listener, and it may run only once.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class FlagSearchFragment_ViewBinding<T extends FlagSearchFragment> implements Unbinder {

    protected T target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    private View ivBackView;

    public FlagSearchFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target=target;
        target.et_facility_search_road=finder.findRequiredViewAsType(source, R.id.et_facility_search_road,"field 'et_facility_search_road'",EditText.class);
        target.rl_facility_search=finder.findRequiredViewAsType(source, R.id.rl_facility_search,"field 'rl_facility_search'",RelativeLayout.class);
        target.ll_content_search=finder.findRequiredViewAsType(source, R.id.ll_content_search,"field 'll_content_search'",LinearLayout.class);
        target.lv_flag_data=finder.findRequiredViewAsType(source, R.id.lv_flag_data,"field 'lv_flag_data'",ListView.class);

        View view;
        view=finder.findRequiredView(source,R.id.iv_back,"method 'goBack'");
        ivBackView=view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // does not run goBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {target.goBack();}
        });
    }

    @Override
    public void unbind(){
        T target=this.target;
        // A second unbind throws, because the first one clears target at its end.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        target.et_facility_search_road=null;
        target.rl_facility_search=null;
        target.ll_content_search=null;
        target.lv_flag_data=null;

        ivBackView.setOnClickListener(null);
        ivBackView=null;
        this.target=null;
    }
}
