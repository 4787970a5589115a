/*
 * Supplies the fragment_bit layout to SimpleFragment and does no event or data setup of its own.
 */
package com.tellara.pvms.ui.main.fragment;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;

public class BitmapFragment extends SimpleFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bit;
    }

    @Override
    protected void initEventAndData() {

    }
}
