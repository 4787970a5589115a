/*
 * Shows a filter panel in a PopupWindow and reports the user's choice as a JSON string. The
 * Builder gathers the layout, size, focus, outside-touch, animation, optional dimming and the
 * filter groups, and its builder() method calls the constructor. The constructor creates the
 * window, dims the host activity if asked, and wires a RecyclerView plus reset, ensure and
 * bottom-area handlers. Reset restores default selections and calls onResetFilter. Ensure counts
 * the selections, turns two groups' chosen values into JSON and passes it to onEnsureFilter before
 * dismissing, which sets the activity's alpha back to 1.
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

import java.util.List;

/**
 * Acts as its own dismiss listener, so the activity's alpha is restored however the window closes,
 * whether by dismiss(), an outside touch or a back press.
 */
public class FacilityConstructionFilterPopupWindow implements PopupWindow.OnDismissListener {
    private static final String TAG = "WorkFilterPopupWindow";
    private Context mContext;
    private Activity mActivity;
    private View contentview;
    private FilterEnsureListener filterEnsureListener;
    /**
     * Total of selected entries across all groups, recomputed on each ensure click and set to 0 on
     * reset.
     */
    private int selectCount = 0;
    private ProductAdapter productAdapter;
    /**
     * These hold the last chosen values between ensure clicks: a group with nothing selected
     * leaves its previous value in place instead of clearing it.
     */
    private String data1="";
    private String data2="";
    private String data3="";
    private PopupWindow mPopupWindow;

    // 可选可不选的builder模式，

    public FacilityConstructionFilterPopupWindow(Builder builder) {

        mContext = builder.context;
        contentview = LayoutInflater.from(mContext).inflate(builder.contentviewid, null);

        // A zero in either dimension makes both wrap content, so setwidth(600) without setheight
        // gives a 0 height, and the window wraps its content both ways.
        if (builder.width == 0 || builder.height == 0) {
            //未指定宽高时使用自适应大小
            builder.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            builder.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The last argument is the focus flag from setFouse.
        mPopupWindow = new PopupWindow(contentview, builder.width, builder.height, builder.fouse);
        //设置各项属性
        mPopupWindow.setOutsideTouchable(builder.outsidecancel);
        //开启动画的pupwindow的背景必须不能为空，
        //如果本身有背景请设置背景为透明色，或者设置背景为透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(builder.animstyle);
        // Dimming applies only for an alpha strictly between 0 and 1; mActivity is set only here,
        // so 0 or 1.0 leaves the window undimmed, and dismiss/onDismiss then skip the restore.
        if (builder.alpha > 0 && builder.alpha < 1.0f) {
            mActivity = builder.activity;
            WindowManager.LayoutParams attributes = builder.activity.getWindow().getAttributes();
            attributes.alpha = builder.alpha;
            builder.activity.getWindow().setAttributes(attributes);

        }
        mPopupWindow.setOnDismissListener(this);
        // builder.setData must have been called, because initData and the click handlers call
        // size() on this list.
        initData(builder.conditionBean);
    }

    public void setFilterEnsureListener(FilterEnsureListener filterEnsureListener) {
        this.filterEnsureListener = filterEnsureListener;
    }

    /**
     * 初始化数据
     */

    private void initData(List<Product.Classify> conditionBean) {
        // These ids must exist in the inflated layout, or the setOnClickListener calls below
        // throw.
        Button btReset = contentview.findViewById(R.id.bt_reset);
        Button btEnsure = contentview.findViewById(R.id.bt_ensuer);
        View viewBottom = contentview.findViewById(R.id.view_bottom);

        RecyclerView recyclerView = contentview.findViewById(R.id.recy_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter and the click handlers share this list, so selections made in the rows are
        // what the handlers read, and the reset writes are seen by the adapter after
        // notifyDataSetChanged.
        productAdapter = new ProductAdapter(mContext, conditionBean);
        recyclerView.setAdapter(productAdapter);
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry is cleared before its default check, so after reset only defaults are
                // selected. In a tag "1" group titled 任务状态 only the 待施工 and 待复核 entries stay on;
                // groups with another tag end with nothing selected.
                for (int i = 0; i < conditionBean.size(); i++) {
                    for (int j = 0; j < conditionBean.get(i).des.size(); j++) {
                        conditionBean.get(i).des.get(j).isSelect = false;
                        if ("1".equals(conditionBean.get(i).tag)) {
                            if ("工单类型".equals( conditionBean.get(i).title)) {
                                if ("施工单".equals( conditionBean.get(i).des.get(j).des)) {
                                    conditionBean.get(i).des.get(j).isSelect = true;
                                }
                            } else if ("任务状态".equals( conditionBean.get(i).title)) {
                                if ("待施工".equals( conditionBean.get(i).des.get(j).des)) {
                                    conditionBean.get(i).des.get(j).isSelect = true;
                                } else if ("待复核".equals(conditionBean.get(i).des.get(j).des)) {
                                    conditionBean.get(i).des.get(j).isSelect = true;
                                }
                            }
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
                // Set to 0 even though the defaults above are selected; the count is only
                // recomputed on the next ensure click.
                selectCount=0;
                filterEnsureListener.onResetFilter();
            }
        });


        btEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCount = 0;
                // Counts entries in every group, not only the two read below; groups with 1 and 2
                // selections give selectCount 3.
                for (int m = 0; m < conditionBean.size(); m++) {
                    for (int n = 0; n < conditionBean.get(m).des.size(); n++) {
                        if (conditionBean.get(m).des.get(n).isSelect) {
                            selectCount++;
                        }
                    }
                }
                // Only groups titled 工单类型 and 任务状态 feed the result. If a group has several
                // selections, whichever selected entry comes last in list order wins, because each
                // match overwrites the field.
                for (int i = 0; i < conditionBean.size(); i++) {
                    for (int j = 0; j < conditionBean.get(i).des.size(); j++) {
                        if (conditionBean != null) {
                            if ("工单类型".equals( conditionBean.get(i).title)) {
                                Product.Classify.Des des = conditionBean.get(i).des.get(j);
                                if (des.isSelect) {
                                    data1 =des.value;
                                }
                            } else if ("任务状态".equals( conditionBean.get(i).title)) {
                                Product.Classify.Des des = conditionBean.get(i).des.get(j);
                                if (des.isSelect) {
                                    data2 = des.value;
                                }
                            }
                        }
                    }
                }
                // The JSON carries two keys: data1 under deviceTypeCode and data2 under status.
                String saveMsg = JSON.toJSONString(setCommitData2(data1, data2));
                LogUtils.d(TAG,selectCount+"selectCount"+saveMsg);
                filterEnsureListener.onEnsureFilter(saveMsg,selectCount);
                dismiss();
            }
        });
        // Clicking the view_bottom area closes the panel without reporting anything.
        viewBottom.setOnClickListener(v -> dismiss());

    }

    /**
     * Clears the selected flag on every item of the given list.
     */
    private void resetAdapteData(List<FilteTypeItemBean> abnormalInfoIdName) {
        for (int m = 0; m < abnormalInfoIdName.size(); m++) {
            abnormalInfoIdName.get(m).setSelected(false);
        }
    }

    /**
     * Every field starts at 0, false or null until its setter runs; context, the content layout id
     * and the data list are required before builder().
     */
    public static class Builder {
        private Activity activity;
        private Context context;
        private int contentviewid;

        private int width;//popupwindow设置的宽度

        private int height;//popupwindow 设置的高度

        private boolean fouse;//popupwindow 是否获取焦点

        private boolean outsidecancel;//外部点击是否关闭

        private int animstyle;//popupwindow 的动画

        /**
         * Only a value strictly between 0 and 1 dims the activity; see the constructor.
         */
        private float alpha;

        private List<Product.Classify> conditionBean;


        public Builder setData(List<Product.Classify> conditionBean) {
            this.conditionBean = conditionBean;
            return this;
        }

        /**
         * 初始化pupupwindow 所必须的要素，1，context 2，contentview
         *
         * @param context     运行环境
         * @return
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

        /**
         * @param fouse 是否可以获取焦点
         * @return
         */

        public Builder setFouse(boolean fouse) {

            this.fouse = fouse;
            return this;
        }

        /**
         * @param outsidecancel 是否外部点击事件
         * @return
         */
        public Builder setOutSideCancel(boolean outsidecancel) {

            this.outsidecancel = outsidecancel;
            return this;
        }

        /**
         * @param animstyle 设置popupwindow的动画
         * @return
         */
        public Builder setAnimationStyle(int animstyle) {

            this.animstyle = animstyle;
            return this;
        }


        /**
         * 如果需要设置背景颜色的渐变请加上这个方法。
         *
         * @param activity 将要开启popuwindow 的 activity，
         * @param alpha    设置透明度的值
         * @return
         */
        public Builder setBackGroudAlpha(Activity activity, float alpha) {

            this.activity = activity;
            this.alpha = alpha;
            return this;
        }


        /**
         * 创建popupwindow
         *
         * @return
         */
        public FacilityConstructionFilterPopupWindow builder() {

            return new FacilityConstructionFilterPopupWindow(this);

        }
    }


    /**
     * mPopupWindow.dismiss() also fires onDismiss, so the alpha reset below can run twice, which
     * is harmless. It also runs when the window is not showing.
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }


            //如果需要设置渐变的background，请设置alpha > 0

            if (mActivity != null) {
                WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                mActivity.getWindow().setAttributes(attributes);
            }

        }
    }

    /**
     * @param viewid 获取contentview上的所有布局视图控件
     * @return 返回一个view
     */
    public View getItemView(int viewid) {
        // The constructor always assigns mPopupWindow, so this returns the lookup result, which is
        // null only when the id is absent from the content layout.
        if (mPopupWindow != null) {
            return contentview.findViewById(viewid);
        }
        return null;
    }

    /**
     * 返回popuwindow
     *
     * @param rootviewid 用于延展的父容器（如果你只想要一个相对父容器的位置设置拉伸距离，请将offx = 0，offy = 0）
     * @param gravity    pupupwindow 相对父容器展开的位置
     * @param offx       x轴的偏移量\
     * @param offy       y轴的偏移量
     * @return
     */
    public FacilityConstructionFilterPopupWindow showAtLocation(int rootviewid, int gravity, int offx, int offy) {
        if (mPopupWindow != null) {
            // With an Activity context the decor view is the anchor and rootviewid is ignored;
            // otherwise a freshly inflated, unattached copy of that layout serves as the anchor.
            View rootview = mContext instanceof Activity ? ((Activity) mContext).getWindow().getDecorView() : LayoutInflater.from(mContext).inflate(rootviewid, null);
            mPopupWindow.showAtLocation(rootview, gravity, offx, offy);
        }
        return this;
    }


    /**
     * 需要sdk版本在19以上 即android 4。4^模式
     *
     * @param targetviewId 目标视图，以该视图展开,但是不可设置为父窗口，否则无法展开
     * @param gravity      在目标视图上展开的具体位置
     * @param offx         x轴的偏移量
     * @param offy         y轴的偏移量
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public FacilityConstructionFilterPopupWindow showAsLaction(int targetviewId, int gravity, int offx, int offy) {

        if (mPopupWindow != null) {
            // Looks the id up in the activity first and falls back to inflating it as a layout.
            View targetview = mContext instanceof Activity ? ((Activity) mContext).findViewById(targetviewId) : null;
            if (targetview == null) {
                targetview = LayoutInflater.from(mContext).inflate(targetviewId, null);
            }
            // The four-argument showAsDropDown with a gravity argument exists only from API 19
            // (KITKAT), hence the annotation.
            mPopupWindow.showAsDropDown(targetview, offx, offy, gravity);

        }
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public FacilityConstructionFilterPopupWindow showAsLaction(View targetview, int gravity, int offx, int offy) {


        if (mPopupWindow != null) {

            mPopupWindow.showAsDropDown(targetview, offx, offy, gravity);

        }
        return this;
    }


    /**
     * 设置相关的焦点监听
     *
     * @param viewid    焦点监听的控件Id
     * @param onFocusCn 焦点监听所需要实现的监听
     */
    public void setOnFocusListener(int viewid, View.OnFocusChangeListener onFocusCn) {

        // viewid must exist in the content layout; otherwise getItemView returns null and the next
        // call throws.
        View view = getItemView(viewid);
        view.setOnFocusChangeListener(onFocusCn);

    }

    public void setOnClickListener(int viewid, View.OnClickListener onCn) {
        View view = getItemView(viewid);
        view.setOnClickListener(onCn);
    }

    @Override
    public void onDismiss() {
        Log.d("WorkFilterPopupWindow", "onDismiss: ");

        // Restores full opacity only when the constructor dimmed the activity.
        if (mActivity != null) {
            WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
            attributes.alpha = 1.0f;
            mActivity.getWindow().setAttributes(attributes);
        }
    }

    /**
     * Puts each argument under one key in order: code to deviceTypeCode, deviceStatus to status,
     * abnormalTime to time, abnormalStatus to eventStatus, osdType to eventType, faultType to
     * orderType, abnormalCause to faultType, nowState to taskStatus, processing to planRate,
     * abnormalCheck to planStatus, rectificationScheme to abnormalRightStatus.
     */
    private JSONObject setCommitData(String code, String deviceStatus, String abnormalTime, String abnormalStatus, String osdType, String faultType, String abnormalCause, String nowState, String processing, String abnormalCheck, String rectificationScheme) {
        JSONObject commitData = new JSONObject();
        commitData.put("deviceTypeCode", code);
        commitData.put("status", deviceStatus);
        commitData.put("time", abnormalTime);
        commitData.put("eventStatus", abnormalStatus);
        commitData.put("eventType", osdType);
        commitData.put("orderType", faultType);
        commitData.put("faultType", abnormalCause);
        commitData.put("taskStatus", nowState);
        commitData.put("planRate", processing);
        commitData.put("planStatus", abnormalCheck);
        commitData.put("abnormalRightStatus", rectificationScheme);
        return commitData;
    }


    /**
     * Same keys as the first three of setCommitData.
     */
    private JSONObject setCommitData1(String code, String deviceStatus, String abnormalTime) {
        JSONObject commitData = new JSONObject();
        commitData.put("deviceTypeCode", code);
        commitData.put("status", deviceStatus);
        commitData.put("time", abnormalTime);
        return commitData;
    }

    /**
     * The ensure handler calls this with the 工单类型 value as data and the 任务状态 value as data1.
     */
    private JSONObject setCommitData2(String data, String data1) {
        JSONObject commitData = new JSONObject();
        commitData.put("deviceTypeCode", data);
        commitData.put("status", data1);
        return commitData;
    }

    /**
     * onEnsureFilter receives the JSON string and the selection count. onResetFilter fires on
     * reset, and the panel stays open.
     */
    public interface FilterEnsureListener {
        void onEnsureFilter(String saveMsg, int selectCount);
        void onResetFilter();
    }


}
