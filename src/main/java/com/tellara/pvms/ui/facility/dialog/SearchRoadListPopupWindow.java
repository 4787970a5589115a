/*
 * Shows road search results in a dropdown popup anchored under the map search field, reporting the
 * tapped road through RoadItemClickListener and then dismissing. The constructor sizes the popup
 * to the given width, caps its height at 200dp for more than eight results, and shows it at once
 * via showSearchPopupWindow, which also dims the window. The dismiss listener brightens the window
 * again.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;
import com.tellara.pvms.ui.facility.adapter.FacilitySearchRoadDataAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;

import java.util.List;

public class SearchRoadListPopupWindow extends PopupWindow {
    private Activity activity;
    private View ll_searchPop;
    private View et_facility_map;

    /**
     * width is used as the popup width in pixels, and et_facility_map is the anchor view for the
     * dropdown; both must be non-null before the popup is shown at the end of the constructor.
     */
    public SearchRoadListPopupWindow(Activity activity, List<SearchRoadBean> roadBeans, int width, View et_facility_map) {
        this.activity = activity;
        this.et_facility_map = et_facility_map;
        View view = activity.getLayoutInflater().inflate(R.layout.pop_facility_search, null);

        // The field is always null at this point in the constructor, so the container is always
        // looked up in the freshly inflated view; showSearchPopupWindow animates it.
        if (ll_searchPop == null) {
            ll_searchPop = view.findViewById(R.id.ll_searchPop);
        }

        RecyclerView recyclerView = view.findViewById(R.id.rv_facility_search_road);

        FacilitySearchRoadDataAdapter searchRoadAdapter = new FacilitySearchRoadDataAdapter(activity, roadBeans);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        recyclerView.setAdapter(searchRoadAdapter);
        // The listener is called before dismiss, with the bean taken from roadBeans at the clicked
        // position.
        searchRoadAdapter.setOnItemClickListener(position -> {
            SearchRoadBean searchRoadBean = roadBeans.get(position);
            if (roadItemClickListener!=null){
                roadItemClickListener.onRoadItemClick(searchRoadBean);
            }
            dismiss();
        });

        this.setWidth(width);
        // More than eight results get a fixed 200dp height so the list scrolls; eight or fewer
        // wrap their content.
        if (roadBeans.size() > 8) {
            this.setHeight(SystemUtil.dp2px(200f));
        } else {
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.setOnDismissListener(() -> SystemUtil.getInstance().windowToLight(activity));
        showSearchPopupWindow();
    }

    private RoadItemClickListener roadItemClickListener;

    public void setRoadItemClickListener(RoadItemClickListener roadItemClickListener) {

        this.roadItemClickListener=roadItemClickListener;
    }

    /**
     * Does nothing while the popup is already visible. Otherwise it plays the slide-in animation
     * on the container, drops the popup 20 pixels below the anchor, and dims the window, which the
     * dismiss listener later reverses.
     */
    public void showSearchPopupWindow() {
        if (!this.isShowing()) {
            Animation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(800);
            rotate.setFillAfter(true);
            Animation popDown = AnimationUtils.loadAnimation(activity, R.anim.activity_translate_in);
            ll_searchPop.startAnimation(popDown);
            this.showAsDropDown(et_facility_map, 0, 20);
            SystemUtil.getInstance().windowToDark(activity);
        }
    }

    public interface RoadItemClickListener {
        void onRoadItemClick(SearchRoadBean searchRoadBean);
    }
}
