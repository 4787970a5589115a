/*
 * Runs the screen shown after a flag is added. Back closes the host activity. "Again" posts event
 * code 1101 on the shared RxBus. "View" parses the static Constants.flagTempInfo string into an id
 * and two coordinates and opens FacilityMapActivity with them as extras. The click methods are
 * called by FlagSuccessFragment_ViewBinding, not directly.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.ui.facility.activity.FacilityMapActivity;


public class FlagSuccessFragment extends SimpleFragment {

    @BindView(R.id.iv_add_flag_success)
    ImageView iv_add_flag_success;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flag_success;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_back})
    public void goBack() {
        mActivity.finish();
    }

    @OnClick({R.id.btn_flag_success_again})
    public void addFlagAgain() {
        // Only posts the code: RxBus subscribers decide what follows, and this fragment stays
        // open.
        RxBus.getDefault().post(new CommonEvent(1101));
    }

    @OnClick({R.id.btn_flag_success_view})
    public void viewAddFlagData() {

        // Each extra stays null unless flagTempInfo is set and splits into exactly three comma
        // parts, so FacilityMapActivity gets null id, x and y in every other case.
        String id = null;
        String x = null;
        String y = null;

        if (Constants.flagTempInfo != null) {
            String flagTempInfo = Constants.flagTempInfo;
            try {
                String[] split = flagTempInfo.split(",");

                if (split != null && split.length == 3) {
                    id = split[0];

                    String temp_x = split[1];
                    if (temp_x.length() > 1) {
                        // Drops the first two characters and the last one, so a middle part
                        // "ab12.5c" gives x = "12.5". An exception here is caught below and leaves
                        // y null.
                        x = temp_x.substring(2, temp_x.length() - 1);
                    }

                    String temp_y = split[2];
                    if (temp_y.length() > 1) {
                        // Drops the first character and the last two, so a last part "a3.4bc"
                        // gives y = "3.4".
                        y = split[2].substring(1, temp_y.length() - 2);
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }


        Intent intent = new Intent(getActivity(), FacilityMapActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("x", x);
        intent.putExtra("y", y);
        getActivity().startActivity(intent);
    }

}
