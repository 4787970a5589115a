/*
 * Shows a read-only summary of a replacement or dismantle work order, chosen by the typeOrder
 * extra. initEventAndData picks the title and backend command, then either asks the presenter for
 * details with a boId directly, or first asks it to turn an orderBoId into a boId, which arrives
 * in setupBoid and triggers the same detail request. The presenter answers through
 * displayDetailsInfo, which closes the loading indicator and fills the text views. cmd is written
 * once at startup and read by both request paths.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.repair.MaintenanceDetailsSimpleContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceDetailSimpleBean;
import com.tellara.pvms.mvp.presenter.repair.MaintenanceDetailsSimplePresenter;
import com.tellara.pvms.widget.TypesetTextView;

/**
 * 运维工单详情摘要页面
 */
public class MaintenanceDetailsSimpleActivity extends BaseActivity<MaintenanceDetailsSimplePresenter>
        implements MaintenanceDetailsSimpleContract.View {

    @BindView(R.id.tv_maintenance_detail_simple_title)
    TextView tv_title;
    @BindView(R.id.tv_maintenance_detail_simple_name)
    TypesetTextView tv_name;
    @BindView(R.id.tv_maintenance_detail_simple_no)
    TextView tv_no;
    @BindView(R.id.tv_maintenance_detail_simple_1)
    TypesetTextView tv_value_1;
    @BindView(R.id.tv_maintenance_detail_simple_2)
    TextView tv_value_2;
    @BindView(R.id.tv_maintenance_detail_simple_3)
    TextView tv_value_3;
    @BindView(R.id.tv_maintenance_detail_simple_4)
    TextView tv_value_4;
    @BindView(R.id.tv_maintenance_detail_simple_5)
    TextView tv_value_5;
    @BindView(R.id.tv_maintenance_detail_simple_6)
    TextView tv_value_6;
    @BindView(R.id.tv_maintenance_detail_simple_7)
    TextView tv_value_7;
    @BindView(R.id.tv_maintenance_detail_simple_8_title)
    TextView tv_value_8_title;
    @BindView(R.id.tv_maintenance_detail_simple_8)
    TextView tv_value_8;
    @BindView(R.id.tv_maintenance_detail_simple_9_title)
    TextView tv_value_9_title;
    @BindView(R.id.tv_maintenance_detail_simple_9)
    TextView tv_value_9;
    @BindView(R.id.tv_maintenance_detail_simple_10)
    TextView tv_value_10;
    @BindView(R.id.tv_maintenance_detail_simple_11)
    TextView tv_value_11;
    @BindView(R.id.tv_maintenance_detail_simple_12)
    TextView tv_value_12;
    @BindView(R.id.tv_maintenance_detail_simple_13_title)
    TextView tv_value_13_title;
    @BindView(R.id.tv_maintenance_detail_simple_13)
    TextView tv_value_13;

    /**
     * Record id for the detail request, taken from the intent or filled in later by setupBoid.
     */
    private String boId;
    /**
     * Backend command name; it stays null when typeOrder is neither "1" nor "3".
     */
    private String cmd;
    private String orderBoId;
    /**
     * Order kind from the intent, "1" for replacement and "3" for dismantle; it drives both the
     * request command and the labels shown.
     */
    private String typeOrder;

    @Override
    protected void initInject() {
        // Must run before mPresenter is used, since initEventAndData and setupBoid call it without
        // a null check.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_maintenance_details_simple;
    }

    @Override
    protected void initEventAndData() {
        // The indicator is closed only in displayDetailsInfo, so it stays up until the presenter
        // reports a result.
        showLoading("加载中");

        Intent intent = getIntent();
        boId = intent.getStringExtra("boId");
        typeOrder = intent.getStringExtra("typeOrder");
        orderBoId = intent.getStringExtra("orderBoId");
        // Any other value, or a missing extra, leaves the layout's title and a null cmd.
        if (typeOrder != null) {
            if (typeOrder.equals("3")) {
                tv_title.setText("拆除工单详情");
                cmd = "com.actionsoft.apps.ivsom_getDismantleDetail";
            } else if (typeOrder.equals("1")) {
                tv_title.setText("更换工单详情");
                cmd = "com.actionsoft.apps.ivsom_getReplaceDetail";
            }
        }

        // Exactly one of the two ids must be present; with both or neither, no request is sent.
        if (boId != null && orderBoId == null) {
            mPresenter.getMaintenanceDetailsInfo(boId, cmd);
        } else if (boId == null && orderBoId != null) {
            mPresenter.changeBoid(orderBoId);
        }
    }

    @OnClick(R.id.btn_maintenance_detail_simple_back)
    public void goBack() {
        finish();
    }

    @Override
    public void displayDetailsInfo(final MaintenanceDetailSimpleBean detailSimpleBean) {
        // Dismissed before the null check so the indicator closes even when no data came back.
        dismissLoading();
        if (detailSimpleBean == null) {
            return;
        }
        // With equals called on the constant, a null typeOrder simply matches neither branch; for
        // any other value the labels of rows 8, 9 and 13 keep their layout text and those rows
        // stay unfilled.
        if ("1".equals(typeOrder)) {
            tv_title.setText("更换工单详情");
            tv_value_8_title.setText("更换人");
            tv_value_8.setText(detailSimpleBean.getWorkerName());
            tv_value_9_title.setText("更换时间");
            tv_value_9.setText(detailSimpleBean.getWorkTime());
            tv_value_13_title.setText("更换理由");
            // The replacement branch reads getReplaceReason, while the dismantle branch reads
            // getReason.
            tv_value_13.setText(detailSimpleBean.getReplaceReason());
        } else if ("3".equals(typeOrder)) {
            tv_title.setText("拆除工单详情");
            tv_value_8_title.setText("拆除人");
            tv_value_8.setText(detailSimpleBean.getWorkerName());
            tv_value_9_title.setText("拆除时间");
            tv_value_9.setText(detailSimpleBean.getWorkTime());
            tv_value_13_title.setText("拆除理由");
            tv_value_13.setText(detailSimpleBean.getReason());
        }

        tv_no.setText(detailSimpleBean.getBusNo());
        // The two adaptive-text views are updated through post, so their text is applied on a
        // later turn of the UI thread, after work already queued such as layout, rather than at
        // once like the other rows.
        tv_name.post(new Runnable() {
            @Override
            public void run() {
                tv_name.setAdaptiveText(detailSimpleBean.getTitle());
            }
        });
        tv_value_1.post(new Runnable() {
            @Override
            public void run() {
                tv_value_1.setAdaptiveText(detailSimpleBean.getDeviceName());
            }
        });
        tv_value_2.setText(detailSimpleBean.getAbnormalReasonId());
        tv_value_3.setText(detailSimpleBean.getAbnormalName());
        tv_value_4.setText(detailSimpleBean.getInitiatorName());
        tv_value_5.setText(detailSimpleBean.getInitiatorTime());
        tv_value_6.setText(detailSimpleBean.getDispatcherName());
        tv_value_7.setText(detailSimpleBean.getDispatchTime());

        tv_value_10.setText(detailSimpleBean.getConfirmName());
        tv_value_11.setText(detailSimpleBean.getConfirmTime());
        tv_value_12.setText(detailSimpleBean.getTaskStatusDesc());
    }

    @Override
    public void setupBoid(MaintenanceBoidToIdBean idBean) {
        // A null bean is ignored and no request follows; otherwise the converted id is stored and
        // the request uses the cmd chosen at startup.
        if (idBean != null) {
            boId = idBean.getId();
            mPresenter.getMaintenanceDetailsInfo(boId, cmd);
        }
    }
}
