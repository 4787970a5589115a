/*
 * A filter popup for the facility declaration list. The Builder collects size, focus,
 * outside-touch, animation, dim-alpha and data settings, and the constructor inflates the content
 * layout and wraps it in a PopupWindow. initData binds a RecyclerView of option groups and wires
 * the reset, confirm and bottom-area buttons. Confirm turns the selected options into a three-key
 * JSON string and passes it, with the selection count, to FilterEnsureListener. Dimming the host
 * activity and restoring it are split between the constructor, dismiss and onDismiss, which share
 * mActivity.
 */
package com.tellara.pvms.widget.flowlayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.FilteTypeItemBean;
import com.tellara.pvms.mvp.model.bean.WorkConditionBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclareListFilterBean;

import java.util.List;

public class FacilityDeclareFilterPopupWindow implements  PopupWindow.OnDismissListener {

    private PopupWindow mPopupWindow;
    private View contentview;
    private Activity mActivity;
    private Context mContext;
    private ProductAdapter productAdapter;
    /**
     * Only checked for null on confirm. When the Builder never received setWorkData1, the three
     * data fields are not updated.
     */
    private final List<FacilityDeclareListFilterBean> facilityDeclareListFilterBean;


    private FilterEnsureListener filterEnsureListener;

    private static final String TAG = "WorkFilterPopupWindow";
    /**
     * Number of selected options across all groups, recomputed on each confirm and zeroed on
     * reset.
     */
    private int selectCount = 0;

    /**
     * Values chosen on the last confirm. They live in fields, so a group with nothing selected
     * keeps the value from an earlier confirm.
     */
    private String data1 = "", data2 = "", data3 = "";


    public FacilityDeclareFilterPopupWindow(FacilityDeclareFilterPopupWindow.Builder builder) {
        mContext = builder.context;
        this.facilityDeclareListFilterBean = builder.sbShaixuanBean;
        contentview = LayoutInflater.from(mContext).inflate(builder.contentviewid, null);
        // If either dimension is 0, both fall back to WRAP_CONTENT. For example, width 600 with
        // height 0 gives a wrap-content popup in both directions, so the 600 is dropped.
        if (builder.width == 0 || builder.height == 0) {
            builder.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            builder.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mPopupWindow = new PopupWindow(contentview, builder.width, builder.height, builder.fouse);
        mPopupWindow.setOutsideTouchable(builder.outsidecancel);
        // A transparent background is set alongside setOutsideTouchable so the outside-touch
        // setting has a drawable to act on.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(builder.animstyle);
        // Only values strictly between 0 and 1 dim the activity. At 0 or 1, mActivity stays null,
        // so dismiss and onDismiss leave the window alpha unchanged.
        if ((builder.alpha > 0) && (builder.alpha < 1)) {
            //if the value of alpha is valid, dim the activity window behind the popupwindow
            mActivity = builder.activity;
            WindowManager.LayoutParams params = builder.activity.getWindow().getAttributes();
            params.alpha = builder.alpha;
            builder.activity.getWindow().setAttributes(params);
        }

        // Routes every dismissal, including outside touches, through onDismiss so the dimming is
        // undone.
        mPopupWindow.setOnDismissListener(this);

        // Needs builder.conditionBean to be set. The adapter and both button handlers iterate it
        // directly, and initData does not check it for null.
        initData(builder.conditionBean);
    }

    public void setFilterEnsureListener(FilterEnsureListener filterEnsureListener) {
        this.filterEnsureListener = filterEnsureListener;
    }

    /**
     * The adapter and the two button handlers all share the same conditionBean list. Toggling
     * isSelect in the adapter is what confirm later reads, and reset rewrites those flags in place
     * before refreshing the adapter.
     */
    private void initData(List<Product.Classify> conditionBean) {
        Button btReset = contentview.findViewById(R.id.bt_reset);
        Button btEnsure = contentview.findViewById(R.id.bt_ensuer);
        View viewBottom = contentview.findViewById(R.id.view_bottom);
        RecyclerView recyclerView = contentview.findViewById(R.id.recy_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        productAdapter=new ProductAdapter(mContext, conditionBean);
        recyclerView.setAdapter(productAdapter);
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every option first. Only groups tagged "1" then get one default option
                // reselected by matching the group title and option text. Groups with any other
                // tag end with nothing selected.
                for (int i = 0; i < conditionBean.size(); i++) {
                    for (int j = 0; j < conditionBean.get(i).des.size(); j++) {
                        Product.Classify.Des des = conditionBean.get(i).des.get(j);
                        des.isSelect=false;
                        if ("1".equals(conditionBean.get(i).tag)) {
                            if ("工单类型".equals(conditionBean.get(i).title)) {
                                Product.Classify.Des desd = conditionBean.get(i).des.get(j);
                                if ("申报单".equals(desd.des)) {
                                    desd.isSelect = true;
                                }
                            }else if ("任务状态".equals(conditionBean.get(i).title)) {
                                Product.Classify.Des desd = conditionBean.get(i).des.get(j);
                                if ("全部".equals(desd.des)){
                                    desd.isSelect = true;
                                }
                            }else if ("检索时间".equals(conditionBean.get(i).title)) {
                                Product.Classify.Des desd = conditionBean.get(i).des.get(j);
                                if ("全部".equals(desd.des)){
                                    desd.isSelect = true;
                                }
                            }
                        }
                    }
                }
                // Redraws the list from the rewritten flags. The handler then zeroes the count and
                // calls the listener, which must have been set with setFilterEnsureListener
                // beforehand.
                productAdapter.notifyDataSetChanged();
                selectCount = 0;
                filterEnsureListener.onResetFilter();
            }
        });
        btEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First pass counts selected options in all groups. For example, one pick in each
                // of three groups gives selectCount 3, and two picks in one group count as 2.
                selectCount = 0;
                for (int m = 0; m < conditionBean.size(); m++) {
                    for (int n = 0; n < conditionBean.get(m).des.size(); n++) {
                        if (conditionBean.get(m).des.get(n).isSelect){
                            ++selectCount;
                        }
                    }
                }
                // Second pass maps each group to one data slot by its title. If several options in
                // a group are selected, the last one in list order overwrites the earlier ones.
                // Groups with other titles add nothing to the JSON.
                for (int i = 0; i < conditionBean.size(); i++) {
                    for (int j = 0; j < conditionBean.get(i).des.size(); j++) {
                        if (facilityDeclareListFilterBean != null) {
                            if ("工单类型".equals(conditionBean.get(i).title)) {
                                Product.Classify.Des des = conditionBean.get(i).des.get(j);
                                if (des.isSelect) {
                                    data1 = des.value;

                                }
                            }else if ("任务状态".equals(conditionBean.get(i).title)) {
                                Product.Classify.Des des = conditionBean.get(i).des.get(j);
                                if (des.isSelect) {
                                    data2 = des.value;
                                }
                            }else if ("检索时间".equals(conditionBean.get(i).title)) {
                                Product.Classify.Des des = conditionBean.get(i).des.get(j);
                                if (des.isSelect) {
                                    data3 = des.value;
                                }
                            }
                        }
                    }
                }
                // data1, data2 and data3 go under the keys deviceTypeCode, status and time
                // respectively. The listener receives the JSON text, then the popup closes.
                String saveMsg = JSON.toJSONString(setCommitData1(data1, data2, data3));
                LogUtils.d(TAG, selectCount + "selectCount" + saveMsg);
                filterEnsureListener.onEnsureFilter(saveMsg, selectCount);
                dismiss();
            }
        });

        // Tapping the area below the list closes the popup without reporting anything.
        viewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Sets selected to false on each item of the given list.
     */
    private void resetAdapteData(List<FilteTypeItemBean> abnormalInfoIdName) {
        for (int m = 0; m < abnormalInfoIdName.size();m++) {
            abnormalInfoIdName.get(m).setSelected(false);
        }
    }


    /**
     * Restores the activity alpha even when the popup is already hidden. When it is showing,
     * PopupWindow.dismiss also fires onDismiss, which restores it again with the same value.
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            if (null != mActivity) {
                WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        }

    }

    /**
     * mPopupWindow is always assigned in the constructor, so this returns whatever findViewById
     * gives, which is null for an id not in the content layout.
     */
    public View getItemView(int viewid) {
        if (mPopupWindow != null) {
            return contentview.findViewById(viewid);
        }
        return null;
    }

    public FacilityDeclareFilterPopupWindow showAtLocation(int rootviewid, int gravity, int x, int y) {
        if (mPopupWindow != null) {

            //get the root view
            View rootview = mContext instanceof Activity ? ((Activity) mContext).getWindow().getDecorView() : LayoutInflater.from(mContext).inflate(rootviewid, null);
            //show the popupwindow
            mPopupWindow.showAtLocation(rootview, gravity, x, y);
        }
        return this;
    }

    /**
     * Shows the popup as a drop down anchored to the activity's view with the given id.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public FacilityDeclareFilterPopupWindow showAsLaction(int targetviewId, int gravity, int offx, int offy) {
        if (mPopupWindow != null) {

            // Searches the activity's views first. If that finds nothing, or the context is not an
            // Activity, the id is treated as a layout resource and inflated unattached.
            View targetview = mContext instanceof Activity ? ((Activity) mContext).findViewById(targetviewId) : null;
            if (targetview == null) {
                targetview = LayoutInflater.from(mContext).inflate(targetviewId, null);
            }

            // The showAsDropDown overload that takes a gravity exists only from API 19, hence the
            // KITKAT requirement.
            mPopupWindow.showAsDropDown(targetview, offx, offy, gravity);
        }
        return this;
    }

    /**
     * Shows the popup as a drop down anchored to the given view.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public FacilityDeclareFilterPopupWindow showAsLaction(View targetview, int gravity, int offx, int offy) {

        if (mPopupWindow != null) {


            // Anchors directly to the caller's view, with the same API 19 gravity overload.
            mPopupWindow.showAsDropDown(targetview, offx, offy, gravity);
        }
        return this;
    }

    /**
     * The id must exist in the content layout; otherwise getItemView returns null and the next
     * call throws.
     */
    public void setOnFocusListener(int viewid, View.OnFocusChangeListener listener) {
        View view = getItemView(viewid);
        view.setOnFocusChangeListener(listener);
    }

    /**
     * Same precondition as setOnFocusListener: the id must be present in the inflated content
     * view.
     */
    public void setOnClickListener(int viewid, View.OnClickListener listener) {
        View view = getItemView(viewid);
        view.setOnClickListener(listener);
    }

    /**
     * Runs for every dismissal path, including outside touches that bypass dismiss(), so the dim
     * is always cleared when an activity was stored.
     */
    @Override
    public void onDismiss() {
        Log.d(TAG, "onDismiss: ");
        if (null != mActivity) {
            WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
            params.alpha = 1f;
            mActivity.getWindow().setAttributes(params);
        }
    }

    /**
     * Builds an eleven-key JSON object from its arguments. Its time key, like setCommitData1's,
     * carries the abnormalTime argument.
     */
    private JSONObject setCommitData(String deviceTypeCode, String status, String abnormalTime, String eventStatus,
                                     String eventType, String orderType, String faultType, String taskStatus,
                                     String planRate, String planStatus, String abnormalRightStatus) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceTypeCode", deviceTypeCode);
        jsonObject.put("status", status);
        jsonObject.put("time", abnormalTime);
        jsonObject.put("eventStatus", eventStatus);
        jsonObject.put("eventType", eventType);
        jsonObject.put("orderType", orderType);
        jsonObject.put("faultType", faultType);
        jsonObject.put("taskStatus", taskStatus);
        jsonObject.put("planRate", planRate);
        jsonObject.put("planStatus", planStatus);
        jsonObject.put("abnormalRightStatus", abnormalRightStatus);
        return jsonObject;
    }

    /**
     * Puts the three confirmed values into a fresh JSON object; null arguments are passed straight
     * to put.
     */
    private JSONObject setCommitData1(String deviceTypeCode,String status, String abnormalTime){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceTypeCode", deviceTypeCode);
        jsonObject.put("status", status);
        jsonObject.put("time", abnormalTime);
        return jsonObject;
    }
    /**
     * Fields default to 0, false or null, so an unset width or height triggers the WRAP_CONTENT
     * fallback and an unset alpha skips dimming.
     */
    public static class Builder {

        private int height;
        private int width;
        private int contentviewid;
        private boolean fouse;
        private boolean outsidecancel;
        private int animstyle;
        private float alpha;
        private Activity activity;
        private Context context;
        private List<Product.Classify> conditionBean;
        private WorkConditionBean workData;
        private ViewGroup viewGroup;
        private List<FacilityDeclareListFilterBean> sbShaixuanBean;

        /**
         * Supplies the option groups that the popup's list shows and the reset and confirm
         * handlers edit in place.
         */
        public Builder setData(List<Product.Classify> conditionBean) {
            this.conditionBean = conditionBean;
            return this;

        }

        public Builder setWorkData(WorkConditionBean workData) {
            this.workData = workData;
            return this;

        }

        /**
         * Stored as sbShaixuanBean and passed to the popup, which only tests it for null before
         * filling the confirmed values.
         */
        public Builder setWorkData1(List<FacilityDeclareListFilterBean> sbShaixuanBean) {
            this.sbShaixuanBean = sbShaixuanBean;
            return this;

        }
        public Builder() {
        }

        /**
         * Used for inflation and for anchoring; it must be set before builder() or
         * LayoutInflater.from fails.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;

        }

        public Builder setContentView(int contentviewid) {
            this.contentviewid = contentviewid;
            return this;

        }


        public Builder setwidth(int width) {
            this.width = width;
            return this;

        }

        public Builder setheight(int height) {
            this.height = height;
            return this;

        }

        public Builder setFouse(boolean fouse) {
            this.fouse = fouse;
            return this;

        }

        public Builder setOutSideCancel(boolean outsidecancel) {
            this.outsidecancel = outsidecancel;
            return this;

        }

        public Builder setAnimationStyle(int animstyle) {
            this.animstyle = animstyle;
            return this;

        }

        /**
         * The activity is kept only when alpha falls strictly between 0 and 1. The same activity
         * is then restored to full opacity on dismiss.
         */
        public Builder setBackGroudAlpha(Activity activity, float alpha) {
            this.activity = activity;
            this.alpha = alpha;
            return this;
        }

        /*
         *在设置完 Builder的弹窗属性后，调用该方法，builder()方法返回的就是一个已经设置好初始化属性的弹窗
         */
        public FacilityDeclareFilterPopupWindow builder() {
            // Constructs the popup immediately, inflating the layout and binding the data; showing
            // it is a separate call.
            return new FacilityDeclareFilterPopupWindow(this);

        }

    }


    /**
     * Callback for the two terminal actions. Confirm passes the JSON string and selected-option
     * count, and reset passes nothing.
     */
    public interface FilterEnsureListener {
        void onEnsureFilter(String data, int selectCount);

        void onResetFilter();
    }

}
