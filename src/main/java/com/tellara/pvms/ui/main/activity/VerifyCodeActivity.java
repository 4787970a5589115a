/*
 * Shows the details of one power supply point. initEventAndData sets a fixed title, reads an id
 * from the intent and asks the presenter for the record. The presenter answers through
 * showPowerDeviceInfo, which fills the text views, keeps the image path and builds an AreaDataBean
 * holding the coordinates. Clicks then finish the screen, open MapToSelectActivity with those
 * coordinates, or show the stored image. Taps made before the data arrives find areaDataBean null
 * or imagePath empty.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ForgetInfoContract;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;
import com.tellara.pvms.mvp.model.bean.PowerDeviceInfo;
import com.tellara.pvms.mvp.presenter.main.ForgetInfoPresenter;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.widget.TypesetTextView;

/**
 * Implements the contract's view so the presenter can deliver its result to showPowerDeviceInfo
 * and report problems to stateError.
 */
public class VerifyCodeActivity extends BaseActivity<ForgetInfoPresenter> implements ForgetInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_location)
    TypesetTextView tvDeviceLocation;
    @BindView(R.id.iv_openmap)
    ImageView ivOpenmap;
    @BindView(R.id.rl_device_lon)
    RelativeLayout rlDeviceLon;
    @BindView(R.id.iv_device_detail)
    ImageView ivDeviceDetail;
    @BindView(R.id.rl_device_pic)
    RelativeLayout rlDevicePic;
    @BindView(R.id.tv_device_cs)
    TextView tvDeviceCs;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_device_ip)
    TextView tvDeviceIp;
    @BindView(R.id.tv_power_type)
    TextView tvPowerType;
    @BindView(R.id.tv_power_price)
    TextView tvPowerPrice;
    @BindView(R.id.tv_power_remark)
    TextView tvPowerRemark;
    @BindView(R.id.tv_maintrain_unit)
    TextView tvMaintrainUnit;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_server_open_time)
    TextView tvServerOpenTime;
    @BindView(R.id.tv_owner_unit)
    TextView tvOwnerUnit;
    @BindView(R.id.tv_change_man)
    TextView tvChangeMan;
    /**
     * Stays null until showPowerDeviceInfo runs, and the map click checks for that.
     */
    private AreaDataBean areaDataBean;
    /**
     * Replaced with the loaded record's path; the image click reads whatever value is here at that
     * moment.
     */
    private String imagePath="";
    @Override
    protected int getLayout() {
        // Every @BindView id above must exist in this layout, because the binding requires each
        // one.
        return R.layout.activity_power_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        tvUnityTitleName.setText("供电点详情");
        // The id is passed on unchecked, so a missing extra reaches the presenter as null.
        String id = getIntent().getStringExtra("POWER_DEVICE_POWERID");
        // The result comes back later through showPowerDeviceInfo rather than as a return value.
        mPresenter.getPowerGetInfo(id);
    }


    /**
     * Errors are dropped, so on failure the screen keeps its empty fields and the map click stays
     * inert.
     */
    @Override
    public void stateError(String msg) {

    }


    /**
     * One handler serves the three ids, and the switch picks the action from the clicked view.
     */
    @OnClick({R.id.iv_back, R.id.rl_device_lon, R.id.iv_device_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_device_lon:
                // Without the loaded record there are no coordinates to send, so the tap is
                // ignored.
                if (areaDataBean!=null){
                    Intent intent = new Intent(mContext, MapToSelectActivity.class);
                    intent.putExtra("ISSELECT", 99);
                    // Lat and Lng carry the strings stored in areaDataBean, which come from the
                    // record's Baidu fields.
                    intent.putExtra("Lat", areaDataBean.getLat());
                    intent.putExtra("Lng", areaDataBean.getLont());
                    startActivity(intent);
                }
                break;
            case R.id.iv_device_detail:
                // Uses the last stored imagePath, not the view's current drawable.
                ImageLoader.showImage(mContext,1,1,imagePath,ivDeviceDetail);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPowerDeviceInfo(PowerDeviceInfo powerDeviceInfo) {
        // Each view gets the getter shown on its line; several view names differ from the data
        // they display, such as tvChangeMan showing getRationCnt.
        tvDeviceName.setText(powerDeviceInfo.getPowerAdd());
        tvDeviceLocation.setText(powerDeviceInfo.getInstallationAddress());
        // Kept so that a later tap on the picture can show the same image that is loaded here.
        imagePath=powerDeviceInfo.getImagePath();
        ImageLoader.loadImageForDefault(mContext, powerDeviceInfo.getImagePath(), ivDeviceDetail);
        tvDeviceCs.setText(powerDeviceInfo.getDoorNo());
        tvDeviceType.setText(powerDeviceInfo.getDoorName());
        tvDeviceNum.setText(powerDeviceInfo.getAreaName());
        tvDeviceIp.setText(powerDeviceInfo.getPowerSupplyStation());
        tvPowerType.setText(powerDeviceInfo.getPowerTypeName());
        tvPowerPrice.setText(powerDeviceInfo.getElectricityPrice());
        tvPowerRemark.setText(powerDeviceInfo.getRemarks());
        tvMaintrainUnit.setText(powerDeviceInfo.getMaintainName());
        tvCreateMan.setText(powerDeviceInfo.getPersonLiableName());
        tvServerOpenTime.setText(powerDeviceInfo.getUseTime());
        tvOwnerUnit.setText(powerDeviceInfo.getOwnerUnitName());
        tvChangeMan.setText(powerDeviceInfo.getRationCnt());
        // getBaiduX is used as the longitude and getBaiduY as the latitude.
        String lon=powerDeviceInfo.getBaiduX();
        String lat=powerDeviceInfo.getBaiduY();
        if(TextUtils.isEmpty(lat)||TextUtils.isEmpty(lon)){
            lon=powerDeviceInfo.getBaiduX();
            lat=powerDeviceInfo.getBaiduY();
        }
        // Built again on every result, so the map click always sends the coordinates from the most
        // recent record; lat is passed before lon.
        areaDataBean=new AreaDataBean(powerDeviceInfo.getAreaCode(),powerDeviceInfo.getAreaName(),0,lat,lon,powerDeviceInfo.getAreaId());
    }
}
