/*
 * Builds a drop-down popup that lists road sections under an anchor view and opens itself from the
 * constructor, so callers get a window that is already visible. While it is open, the activity is
 * dimmed through SystemUtil. The dismiss listener undoes the dimming. Tapping a row closes the
 * popup and passes the matching bean to the registered listener. The listener can be set after
 * construction because it is read only when a row is tapped.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadBean;
import com.tellara.pvms.ui.facility.adapter.FacilitySearchRoadAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;

import java.util.List;

public class SearchRoadSectionListPopupWindow extends PopupWindow{

    private Activity activity;
    private View ll_searchPop;
    private View et_facility_map;

    private RoadSectionItemClickListener roadSectionItemClickListener;
    public void setRoadSectionItemClickListener(RoadSectionItemClickListener roadSectionItemClickListener) {
        this.roadSectionItemClickListener = roadSectionItemClickListener;
    }


    public SearchRoadSectionListPopupWindow(Activity activity, final List<FacilityRoadBean> roadBeans, int width,View et_facility_map) {
        this.activity = activity;
        this.et_facility_map = et_facility_map;
        View view = activity.getLayoutInflater().inflate(R.layout.pop_facility_search, null);
        // The field has no initializer and is not set earlier in the constructor, so it is always
        // null here and the lookup always runs.
        if (ll_searchPop==null){
            ll_searchPop = view.findViewById(R.id.ll_searchPop);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv_facility_search_road);

        FacilitySearchRoadAdapter searchRoadAdapter = new FacilitySearchRoadAdapter(activity,roadBeans);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        recyclerView.setAdapter(searchRoadAdapter);

        searchRoadAdapter.setOnItemClickListener(new FacilitySearchRoadAdapter.ItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Dismissing first runs the dismiss listener, which brightens the activity again
                // before the chosen bean is handed on.
                dismiss();
                FacilityRoadBean searchRoadBean = null;
                if (roadBeans!=null){
                    // The adapter position indexes roadBeans directly, so the adapter must show
                    // rows in the same order as this list.
                    searchRoadBean = roadBeans.get(position);
                    if (roadSectionItemClickListener!=null)
                        roadSectionItemClickListener.onRoadSectionItemClick(searchRoadBean);
                }
            }
        });
        this.setWidth(width);
        // Past eight rows the height is capped and the list scrolls: 9 beans give 200dp, while 8
        // beans give a window that wraps its content.
        if (roadBeans.size()>8){
            setHeight(SystemUtil.dp2px(200));
        }else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A non-null background lets the outside-touch and focus settings below close the popup on
        // older platform versions.
        setBackgroundDrawable(new BitmapDrawable());

        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtil.getInstance().windowToLight(activity);
            }
        });
        showSearchPopupWindow();
    }

    /**
     * show搜索
     */
    public void showSearchPopupWindow(){
        // The guard stops a second call from stacking another dimming and entry animation on a
        // popup that is already open.
        if (!isShowing()){
            RotateAnimation ra = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5F,
                    Animation.RELATIVE_TO_SELF,0.5F);
            ra.setDuration(800);
            ra.setFillAfter(true);
            update();
            // The entry animation plays on the inner panel rather than on the popup window itself.
            ll_searchPop.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.activity_translate_in));
            showAsDropDown(et_facility_map,0,0);
            SystemUtil.getInstance().windowToDark(activity);
        }
    }

    /**
     * Receives the bean of the tapped row after the popup has closed.
     */
    public interface RoadSectionItemClickListener {
        void onRoadSectionItemClick(FacilityRoadBean roadBean);
    }
}
