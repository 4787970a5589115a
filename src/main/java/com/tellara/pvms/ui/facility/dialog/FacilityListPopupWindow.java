/*
 * Shows a popup list of map markers that share a spot, so the user can pick one. Tapping a row
 * dismisses the popup and reports that marker's id through FacilityClickListener. The popup is
 * half the screen wide, and its height is capped once the list exceeds five entries. It is not
 * shown here, and its dismissal restores window brightness.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.FacilityMapMarkerBean;
import com.tellara.pvms.ui.facility.adapter.FacilityMapListAdapter;
import com.tellara.pvms.util.SystemUtil;

import java.util.List;

public class FacilityListPopupWindow extends PopupWindow {
    private Activity activity;

    public FacilityListPopupWindow(Activity activity, List<FacilityMapMarkerBean> sameItems) {
        this.activity=activity;
        View view = activity.getLayoutInflater().inflate(R.layout.pop_map_facility_list, null);
        RecyclerView recyFacilityList=view.findViewById(R.id.recy_facility_list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyFacilityList.setLayoutManager(mLinearLayoutManager);
        FacilityMapListAdapter mapListAdapter = new FacilityMapListAdapter(sameItems);
        recyFacilityList.setAdapter(mapListAdapter);
        // Reads the tapped bean from the same list given to the adapter, so positions line up with
        // sameItems.
        mapListAdapter.setOnItemClickListener(position -> {
            dismiss();
            FacilityMapMarkerBean facilityMapMarkerBean = sameItems.get(position);
            if (FacilityListPopupWindow.this.facilityClickListener!=null){
                FacilityListPopupWindow.this.facilityClickListener.onFacilityClick(facilityMapMarkerBean.getId());
            }
        });

        Window window = activity.getWindow();
        if (window != null) {
            Display d = window.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            // Lists of more than five items get a fixed height of 30% of the display so they
            // scroll. For example, a 1920-pixel-tall display gives 576 pixels. Shorter lists wrap
            // their content.
            if (sameItems!=null&&sameItems.size()>5){
                // 设置弹出窗口的高为屏幕的30%
                this.setHeight((int) (d.getHeight() * 0.3));
            }else {
                this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            }

            // 设置弹出窗口的宽为屏幕的一半
            this.setWidth((int) (d.getWidth() * 0.5));
        }

        // A non-null background together with outside-touchable and focusable lets a touch outside
        // the popup or the back key dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

        this.setOnDismissListener(() -> SystemUtil.getInstance().windowToLight(activity));
    }

    private FacilityClickListener facilityClickListener;

    public void setFacilityClickListener(FacilityClickListener facilityClickListener) {
        this.facilityClickListener = facilityClickListener;
    }

    public interface FacilityClickListener {
        void onFacilityClick(String pid);
    }
}
