/*
 * Shows a device's basic information. The device id from the DEV_DEVICEID extra is sent to the
 * presenter, and its answer arrives in showDeviceInfo. That method copies maintainer, vendor,
 * type, install date, IP and owner fields into the text views.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.DeviceBasicContract;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.mvp.presenter.DeviceBasicPresenter;

public class DeviceBasicsActivity extends BaseActivity<DeviceBasicPresenter> implements DeviceBasicContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rl_unity_title)
    RelativeLayout rlUnityTitle;
    @BindView(R.id.tv_maintainer_name)
    TextView tvMaintainerName;

    @BindView(R.id.tv_responsible_man)
    TextView tvResponsibleMan;
    @BindView(R.id.tv_production_vendor)
    TextView tvProductionVendor;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_install_time)
    TextView tvInstallTime;
    @BindView(R.id.tv_device_ip)
    TextView tvDeviceIp;
    @BindView(R.id.tv_owner_unit)
    TextView tvOwnerUnit;
    @BindView(R.id.tv_owner_responsible)
    TextView tvOwnerResponsible;

    @Override
    protected int getLayout() {
        return R.layout.activity_device_basics;
    }

    @Override
    protected void initEventAndData() {

        // Null if the extra is absent; it is passed on unchanged, with an empty string as the
        // second argument.
        String deviceid = getIntent().getStringExtra("DEV_DEVICEID");
        //在者执行请求
        mPresenter.getDeviceInfosById(deviceid,"");


        // Sets the title and the back arrow, which only finishes the activity.
        initView();
    }

    private void initView() {

        tvUnityTitleName.setText("设备基础信息");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();


            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showDeviceInfo(DeviceInfoBean.DataBean dataBean) {

        tvMaintainerName.setText(dataBean.getMaintainName());//维护单位
        tvResponsibleMan.setText(dataBean.getMaintainUser());//维护责任人
        tvProductionVendor.setText(dataBean.getFactoryName());//生产厂商
        tvDeviceType.setText(dataBean.getDeviceTypeName());//设备类型
        tvInstallTime.setText(dataBean.getInstallDate());//安装时间
        tvDeviceIp.setText(dataBean.getIp());//设备IP
        tvOwnerUnit.setText(dataBean.getOwnerName());//ownerName
        tvOwnerResponsible.setText(dataBean.getOwnerUser());//ownerUser



    }
}
