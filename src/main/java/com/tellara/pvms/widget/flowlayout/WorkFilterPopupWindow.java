/*
 * Builds and shows a PopupWindow where the user picks filter options arranged in titled groups,
 * then reports the picks as a JSON string. The Builder gathers the context, layout id, size,
 * focus, outside-dismiss, animation, background dimming and two data sources, and its builder()
 * call runs the constructor. The constructor inflates the layout, configures the window and wires
 * the reset, confirm and close controls around a vertical RecyclerView fed by ProductAdapter. The
 * same list of Product.Classify groups goes to the adapter and to the click handlers, which change
 * its isSelect flags and then call notifyDataSetChanged. The caller must attach a
 * FilterEnsureListener before either button is tapped, then open the window with a show method.
 */
package com.tellara.pvms.widget.flowlayout;

import android.app.Activity;
import android.content.Context;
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

import java.util.List;

/**
 * 1.定义builder模式
 * 2.将PopupWindow的相关操作以统一的方式处理
 * 3.通过回调将点击事件返回
 */

public class WorkFilterPopupWindow implements PopupWindow.OnDismissListener {
    private static final String TAG = "WorkFilterPopupWindow";
    private PopupWindow mPopupWindow;
    private View contentview;
    private Activity mActivity;
    private Context mContext;
    private ProductAdapter productAdapter;
    private FilterEnsureListener filterEnsureListener;
    /**
     * Counts the selected options across all groups. It is recounted on every confirm, set to 0 on
     * reset, and handed to onEnsureFilter together with the JSON.
     */
    private int selectCount = 0;

    /**
     * Holds the same list object that the constructor passes to initData, so the confirm handler
     * sees the same groups and flags whether it reads mCondition or conditionBean.
     */
    private List<Product.Classify> mCondition;

    /**
     * On confirm, the first non-null getter on this bean decides which group titles are read into
     * the data fields. It must be supplied through setWorkData, or confirm throws a
     * NullPointerException.
     */
    private WorkConditionBean mWorktionBean;

    /**
     * The layout named by the builder must contain bt_reset, bt_ensuer, view_bottom and recy_view,
     * because initData looks them up and uses them without null checks.
     */
    public WorkFilterPopupWindow(Builder builder) {
        mContext = builder.context;
        mCondition = builder.conditionBean;
        mWorktionBean = builder.workData;
        contentview = LayoutInflater.from(mContext).inflate(builder.contentviewid, null);
        // A zero in either dimension makes both dimensions wrap content. For example,
        // setwidth(600) with no setheight gives a wrap-content by wrap-content window, because
        // height keeps its default of 0.
        if (builder.width == 0 || builder.height == 0) {
            mPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.fouse);
            //设置默认大小
        } else {
            mPopupWindow = new PopupWindow(contentview, builder.width, builder.height, builder.fouse);
        }
        mPopupWindow.setOutsideTouchable(builder.outsidecancel);
        // Supplies a fully transparent, non-null background, which setOutsideTouchable needs to
        // take effect on older platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00));
        mPopupWindow.setAnimationStyle(builder.animstyle);
        // Dimming applies only for an alpha strictly between 0 and 1. A value of 0.5f dims the
        // activity to half opacity, while the default 0 or 1.0f leaves it unchanged. mActivity is
        // assigned only here, so dismiss and onDismiss restore the alpha only when dimming was
        // applied.
        if (builder.alpha > 0 && builder.alpha < 1.0f) {
            mActivity = builder.activity;
            WindowManager.LayoutParams lp = builder.activity.getWindow().getAttributes();
            lp.alpha = builder.alpha;
            builder.activity.getWindow().setAttributes(lp);
        }
        // Registering this object lets onDismiss restore the activity's alpha however the window
        // closes, including an outside touch that never goes through dismiss().
        mPopupWindow.setOnDismissListener(this);

        // Runs after inflation so that initData can find the child views in contentview.
        initData(builder.conditionBean);
    }

    public void setFilterEnsureListener(FilterEnsureListener filterEnsureListener) {
        this.filterEnsureListener = filterEnsureListener;
    }

    /**
     * Every handler below walks conditionBean directly, so group titles and option texts must
     * exactly match the string literals compared in the loops.
     */
    private void initData(List<Product.Classify> conditionBean) {
        Button btReset = contentview.findViewById(R.id.bt_reset);
        Button btEnsure = contentview.findViewById(R.id.bt_ensuer);
        View viewBottom = contentview.findViewById(R.id.view_bottom);
        RecyclerView recyclerView = contentview.findViewById(R.id.recy_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        productAdapter = new ProductAdapter(mContext, conditionBean);
        recyclerView.setAdapter(productAdapter);
        //重置
        btReset.setOnClickListener(new View.OnClickListener() {
            // Clears every option in every group, then selects one default option per known group,
            // so the screen returns to its starting filter without building a new list.
            @Override
            public void onClick(View view) {
                for (int m = 0; m < conditionBean.size(); m++) {
                    for (int n = 0; n < conditionBean.get(m).des.size(); n++) {
                        conditionBean.get(m).des.get(n).isSelect = false;
                        // The tag selects a screen's set of groups, and each title listed under it
                        // gets one default option. A group whose tag or title is not listed ends
                        // with every option cleared. For example, a tag "2" group titled "报修状态"
                        // keeps only "未结案" selected, while a tag "4" group titled "计划状态" keeps
                        // only "全部".
                        if ("1".equals(conditionBean.get(m).tag)) {
                            if ("处理状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("异常待处理".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("设备类型".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("检索时间".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("当前状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            }
                        } else if ("2".equals(conditionBean.get(m).tag)) {
                            if ("报修状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("未结案".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("处理状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("检索时间".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            }
                        } else if ("3".equals(conditionBean.get(m).tag)) {
                            if ("任务状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("未完成".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("工单类型".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("检索时间".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("故障分类".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            }
                        } else if ("4".equals(conditionBean.get(m).tag)) {
                            if ("巡检频率".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            } else if ("计划状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if ("全部".equals(des.des)) {
                                    des.isSelect = true;
                                }
                            }
                        }

                    }
                }
                // Redraws the rows so the cleared flags and restored defaults become visible.
                productAdapter.notifyDataSetChanged();
                // The count is set to 0 even though defaults are now selected; the next confirm
                // recounts them. The data fields are left as they were.
                selectCount = 0;
                // Throws a NullPointerException if setFilterEnsureListener was never called.
                filterEnsureListener.onResetFilter();
            }
        });

        //确定
        btEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first pass counts every selected option in every group, defaults included.
                // For example, three groups with one selection each give 3.
                selectCount = 0;
                for (int m = 0; m < conditionBean.size(); m++) {
                    for (int n = 0; n < conditionBean.get(m).des.size(); n++) {
                        if (conditionBean.get(m).des.get(n).isSelect == true) {
                            selectCount++;
                        }
                    }
                }
                // The second pass copies each selected option's value into the data field for its
                // group title. A group with nothing selected leaves that field holding its
                // previous value.
                for (int m = 0; m < conditionBean.size(); m++) {
                    for (int n = 0; n < conditionBean.get(m).des.size(); n++) {
                        // The branch is chosen per option by the first non-null getter, checked in
                        // this order: deviceTypeCode, eventStatus, orderType, planRate. A bean
                        // with all four null copies nothing.
                        if (mWorktionBean.getDeviceTypeCode() != null) {
                            if ("设备类型".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    // If more than one option in a group is selected, the last one
                                    // in list order wins, because each selected option overwrites
                                    // the field.
                                    data1 = des.value;
                                }
                            } else if ("处理状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data2 = des.value;
                                }

                            } else if ("检索时间".equals(conditionBean.get(m).title)) {
                                // Each branch sends the "检索时间" group to the same field, data3,
                                // which becomes the "time" key.
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data3 = des.value;
                                }

                            } else if ("当前状态".equals(conditionBean.get(m).title)) {
                                Product.Classify.Des des = conditionBean.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data11 = des.value;
                                }

                            }
                        } else if (mWorktionBean.getEventStatus() != null) {
                            if ("报修状态".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data4 = des.value;
                                }

                            } else if ("处理状态".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data5 = des.value;
                                }
                            } else if ("检索时间".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data3 = des.value;

                                }

                            }
                        } else if (mWorktionBean.getOrderType() != null) {
                            if ("工单类型".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data6 = des.value;
                                }
                            } else if ("故障分类".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data7 = des.value;
                                }
                            } else if ("任务状态".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data8 = des.value;
                                }
                            } else if ("检索时间".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data3 = des.value;
                                }
                            }
                        } else if (mWorktionBean.getPlanRate() != null) {
                            if ("巡检频率".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data9 = des.value;
                                }

                            } else if ("计划状态".equals(mCondition.get(m).title)) {
                                Product.Classify.Des des = mCondition.get(m).des.get(n);
                                if (des.isSelect == true) {
                                    data10 = des.value;
                                }

                            }
                        }

                    }
                }

                // The eleven fields are serialised together, so keys from branches that were not
                // taken still appear, holding "" or an earlier value.
                String s = JSON.toJSONString(setCommitData(data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11));
                LogUtils.d(TAG, selectCount + "selectCount" + s);
                filterEnsureListener.onEnsureFilter(s, selectCount);
                // The listener runs before the window closes, so it sees the popup still showing.
                dismiss();
            }

        });
        //关闭弹窗
        viewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the bottom area closes the window without calling either listener
                // method, so the flag changes made in the list are kept.
                dismiss();
            }
        });


    }

    /**
     * These fields persist for the whole life of the window and across confirms. In order they
     * feed deviceTypeCode, status, time, eventStatus, eventType, orderType, faultType, taskStatus,
     * planRate, planStatus and abnormalRightStatus in setCommitData.
     */
    private String data1 = "";
    private String data2 = "";
    private String data3 = "";
    private String data4 = "";
    private String data5 = "";
    private String data6 = "";
    private String data7 = "";
    private String data8 = "";
    private String data9 = "";
    private String data10 = "";
    private String data11 = "";

    private void resetAdapteData(List<FilteTypeItemBean> abnormalInfoIdName) {
        for (int m = 0; m < abnormalInfoIdName.size(); m++) {
            abnormalInfoIdName.get(m).setSelected(false);
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // Hides the window only if it is showing, then resets the activity alpha to 1.0f. Calling
        // it on a closed window is harmless and only repeats the alpha reset.
        if (mPopupWindow != null) {
            if (mPopupWindow != null && mPopupWindow.isShowing())
                mPopupWindow.dismiss();
            if (mActivity != null) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().setAttributes(lp);
            }
        }

    }

    /**
     * 获取弹窗布局中的子控件
     */
    public View getItemView(int viewid) {
        // Searches the inflated content view, so it can return views before the window has been
        // shown. It returns null when the id is not in the layout.
        if (mPopupWindow != null) {
            return contentview.findViewById(viewid);
        }
        return null;
    }

    /**
     * 相对于父控件的位置显示
     */
    public WorkFilterPopupWindow showAtLocation(int rootviewid, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            // The window is placed relative to the decor view of mContext, which must be an
            // Activity, otherwise the cast throws a ClassCastException.
            View rootview = ((Activity) mContext).getWindow().getDecorView();
            mPopupWindow.showAtLocation(rootview, gravity, x, y);
        }
        return this;
    }

    /**
     * 以…为锚点（相对于某个控件的位置）（有偏移）
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public WorkFilterPopupWindow showAsLaction(int targetviewId, int gravity, int offx, int offy) {
        if (mPopupWindow != null) {
            // The target is looked up in the activity's own view tree, not in the popup's content.
            // The gravity argument of showAsDropDown needs API 19, which the annotation declares.
            View targetview = ((Activity) mContext).findViewById(targetviewId);
            mPopupWindow.showAsDropDown(targetview, offx, offy, gravity);
        }
        return this;
    }

    /**
     * Same drop-down placement, for callers that already hold the anchor view and do not need an
     * id lookup.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public WorkFilterPopupWindow showAsLaction(View targetview, int gravity, int offx, int offy) {
        if (mPopupWindow != null) {

            mPopupWindow.showAsDropDown(targetview, offx, offy, gravity);
        }
        return this;
    }

    /**
     * 为弹窗布局中的子控件设置焦点监听
     */
    public void setOnFocusListener(int viewid, View.OnFocusChangeListener listener) {
        // The id must exist in the content layout, because getItemView returns null otherwise and
        // the next call would throw.
        View view = getItemView(viewid);
        view.setOnFocusChangeListener(listener);
    }

    /**
     * 为弹窗布局中的子控件设置点击监听
     */
    public void setOnClickListener(int viewid, View.OnClickListener listener) {
        // The id must exist in the content layout, for the same reason as setOnFocusListener.
        View view = getItemView(viewid);
        view.setOnClickListener(listener);
    }

    /**
     * 当PopupWindow关闭时候的监听
     */
    @Override
    public void onDismiss() {
        // Called by PopupWindow on every close. It repeats the alpha restore from dismiss() so
        // that outside touches and back presses also undim the activity.
        Log.d(TAG, "onDismiss: ");
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            mActivity.getWindow().setAttributes(lp);
        }

    }

    /**
     * Chained setters return the same Builder. Context, setContentView, setData and setWorkData
     * are needed before builder(), since the constructor and the click handlers use them without
     * null checks.
     */
    public static class Builder {
        private float alpha = 0.0f;
        private Activity activity;
        private Context context;
        private int contentviewid;  //获取弹窗布局
        private int width;
        private int height;
        /**
         * Passed as the focusable argument of the PopupWindow constructor.
         */
        private boolean fouse;
        private boolean outsidecancel;  //是否能够点击弹窗外部取消弹窗
        private int animstyle;
        private List<Product.Classify> conditionBean;
        private ViewGroup viewGroup;
        private WorkConditionBean workData;

        public Builder() {
        }

        public Builder setData(List<Product.Classify> conditionBean) {
            this.conditionBean = conditionBean;
            return this;
        }

        public Builder setWorkData(WorkConditionBean workData) {
            this.workData = workData;
            return this;
        }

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

        //设置屏幕背景透明度
        public Builder setBackGroudAlpha(Activity activity, float alpha) {
            // The activity is only stored here. Its window is dimmed by the constructor when alpha
            // lies strictly between 0 and 1.
            this.activity = activity;
            this.alpha = alpha;
            return this;
        }


        /**
         * Each call creates a new window, inflating the layout again and wiring its buttons to the
         * same condition list.
         */
        public WorkFilterPopupWindow builder() {
            return new WorkFilterPopupWindow(this);
        }


    }

    /**
     * 筛选确定与重置的回调
     */
    public interface FilterEnsureListener {
        /**
         * saveMsg is the JSON text built by setCommitData, and selectCount is the number of
         * selected options at the moment confirm was tapped.
         */
        void onEnsureFilter(String saveMsg, int selectCount);

        void onResetFilter();
    }

    /**
     * Maps each positional argument to a fixed key. The handleStatus1 argument (data2) goes to
     * "status" and handleStatus (data5) goes to "eventType", so argument order must match the call
     * in the confirm handler.
     */
    private JSONObject setCommitData(String deviceType1, String handleStatus1, String time1, String reportStatus, String handleStatus
            , String orderType, String faultType, String taskStatus1, String checkRate, String checkState, String abnormalState) {
        //创建JSON对象
        JSONObject json = new JSONObject();
        json.put("deviceTypeCode", deviceType1);
        json.put("status", handleStatus1);
        json.put("time", time1);
        json.put("eventStatus", reportStatus);
        json.put("eventType", handleStatus);
        json.put("orderType", orderType);
        json.put("faultType", faultType);
        json.put("taskStatus", taskStatus1);
        json.put("planRate", checkRate);
        json.put("planStatus", checkState);
        json.put("abnormalRightStatus", abnormalState);
        return json;
    }


}
