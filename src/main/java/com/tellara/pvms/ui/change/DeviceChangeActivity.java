/*
 * Lets the user edit one device record, either an existing device named by the DEVICE_CHANGE_CODE
 * extra or a new node described by the "newAddInfo" string array. The presenter loads the record
 * and returns it through showDeviceInfo, which fills the labels and the id fields. Each picker row
 * opens a chooser activity, and onActivityResult writes the chosen id and label back. Only the id
 * fields, not the label text, feed saveDeviceChange. Saving checks the required ids, builds a
 * one-element JSON array and sends it through saveAndSubmit when opened from a scan, else through
 * saveOrUpdateMidData.
 */
package com.tellara.pvms.ui.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.DeviceChangeContract;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.mvp.presenter.DeviceChangePresenter;
import com.tellara.pvms.ui.main.activity.MapToSelectActivity;
import com.tellara.pvms.ui.main.adapter.DeviceOthersListAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.NoDoubleClickListener;
import com.tellara.pvms.widget.CustomPopupWindow;
import com.tellara.pvms.widget.IPAddressView;

import java.util.List;

/**
 * Serves as the contract's View for presenter callbacks, as the click handler for back, cancel,
 * save and map, and as the item listener for the manufacturer popup list.
 */
public class DeviceChangeActivity extends BaseActivity<DeviceChangePresenter>
        implements DeviceChangeContract.View, View.OnClickListener, DeviceOthersListAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.et_device_name)
    TextView etDeviceName;
    @BindView(R.id.tv_device_area)
    TextView tvDeviceArea;
    @BindView(R.id.rl_device_cs)
    RelativeLayout rlDeviceCs;
    @BindView(R.id.tv_device_cs)
    TextView tvDeviceCs;
    @BindView(R.id.rl_device_type)
    RelativeLayout rlDeviceType;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.rl_device_model)
    RelativeLayout rlDeviceModel;
    @BindView(R.id.tv_device_model)
    TextView tvDeviceModel;
    @BindView(R.id.tv_main_un)
    TextView tvMainUn;
    @BindView(R.id.tv_main_respon)
    TextView tvMainRespon;
    @BindView(R.id.tv_manage_un)
    TextView tvManageUn;
    @BindView(R.id.tv_own_unit)
    TextView tvOwnUnit;
    @BindView(R.id.tv_own_respon)
    TextView tvOwnRespon;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.iv_openmap)
    ImageView ivOpenMap;
    @BindView(R.id.rl_main_un)
    RelativeLayout rlMainUn;
    @BindView(R.id.rl_main_respon)
    RelativeLayout rlMainRespon;
    @BindView(R.id.rl_manage_un)
    RelativeLayout rlManageUn;
    @BindView(R.id.rl_own_unit)
    RelativeLayout rlOwnUnit;
    @BindView(R.id.rl_own_respon)
    RelativeLayout rlOwnRespon;
    @BindView(R.id.bt_cacle)
    Button btCacle;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.tv_bind_net)
    TextView tvBindNet;
    @BindView(R.id.rv_repair_video)
    RecyclerView rv_repair_video;
    @BindView(R.id.rv_repair_image)
    RecyclerView rv_repair_image;
    @BindView(R.id.rl_device_area)
    RelativeLayout deviceArea;
    @BindView(R.id.rl_device_location)
    RelativeLayout rlDeviceLocation;
    @BindView(R.id.et_ip_device)
    IPAddressView etIpDevice;
    @BindView(R.id.rl_device_ip)
    RelativeLayout rlDeviceIp;
    @BindView(R.id.ll_topo_operate)
    LinearLayout llTopoOperate;


    /**
     * Manufacturer list from the last showDeviceCS call, shared with the popup adapter.
     */
    private List<DeviceCSBean.DataBean.ListBean> mDeviceOhters;
    /**
     * When false, showDeviceCS only updates the manufacturer label and opens no popup; the
     * new-node path sets it false before requesting the list.
     */
    private boolean isShowPop = true;
    private DeviceOthersListAdapter deviceOthersListAdapter;
    /**
     * These id and code strings, with the next two lines, are what the save payload carries; the
     * TextViews only display the matching names.
     */
    private String areaId, personLiableId, deviceTypeCode, newLoat = "", newLont = "", newSonPort, newSonPower, parentCode;
    private String mainId, mgmtId, ownerUnitId, deviceName, deviceIP, deviceOwner, facID, typeId, modelId, deviceCode, deviceId;
    /**
     * Picks which branch of showDeviceInfo runs, so it must be set before the presenter's reply
     * arrives.
     */
    private boolean isNewAdd;
    /**
     * New-node details read by fixed position, 0 through 14, in initEventAndData.
     */
    private String[] newAddInfos;
    private String parentPort, parentPowerPort, portOpeStatus, powerOpeStatus;
    /**
     * Chooses the presenter call in saveDeviceChange.
     */
    private int isFromScan = 0; // 0-不是从扫码进入的。1-是从扫码进入的

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_device_change;
    }

    @Override
    protected void initEventAndData() {
        tvUnityTitleName.setText("设备变更");
        String deviceCodeId = getIntent().getStringExtra(Constants.DEVICE_CHANGE_CODE);
        String dataType = getIntent().getStringExtra(Constants.DEVICE_CHANGE_SOURCE);
        isFromScan = getIntent().getIntExtra("ISFROMSCAN",0);
        // New-node path: the extras must hold a "newAddInfo" array with at least 15 entries, or
        // the reads below throw.
        if (TextUtils.isEmpty(deviceCodeId)) {//是新增的变更
            isShowPop = false;
            Bundle newAddInfo = getIntent().getExtras();
            //获取到新增节点的信息
            newAddInfos = newAddInfo.getStringArray("newAddInfo");
            // Positions 0, 2 and 5 are the manufacturer, type and model ids; positions 1, 3 and 4
            // are the names shown in the matching labels.
            facID = newAddInfos[0];
            typeId = newAddInfos[2];
            modelId = newAddInfos[5];
            // Loads the manufacturer list only so showDeviceCS can match facID to a name;
            // isShowPop is already false, so no popup opens.
            mPresenter.getDeviceOthers(0, "");
            tvDeviceCs.setText(newAddInfos[1]);
            tvDeviceType.setText(newAddInfos[3]);
            tvDeviceModel.setText(newAddInfos[4]);
            parentPort = newAddInfos[6];
            parentPowerPort = newAddInfos[7];
            portOpeStatus = newAddInfos[8];
            powerOpeStatus = newAddInfos[9];
            parentCode = newAddInfos[10];
            deviceTypeCode = newAddInfos[11];
            newSonPort = newAddInfos[12];
            newSonPower = newAddInfos[13];
            deviceId = newAddInfos[14];
            deviceName = "";//新增时名称置空
            // 设置新增的时候将默认的经纬度位置设置为一开始获取到的
            newLont = CommonUtil.getLocArray(1);
            newLoat = CommonUtil.getLocArray(0);
            tvLatitude.setText(newLoat);
            tvLongitude.setText(newLont);
            isNewAdd = true;
            // Looks up the record by the id at position 14. In this mode showDeviceInfo copies
            // only area, unit and responsibility data and then clears deviceId.
            mPresenter.getDeviceChangeInfo(deviceId, dataType);

            //如果新增的设备是外围设备的话需要将一部分的设置隐藏起来
            if (Constants.PERIPHERALS.equals(deviceTypeCode)) {
                rlDeviceIp.setVisibility(View.GONE);
                deviceArea.setVisibility(View.GONE);
                rlMainUn.setVisibility(View.GONE);
                rlManageUn.setVisibility(View.GONE);
                rlDeviceLocation.setVisibility(View.GONE);
                rlOwnRespon.setVisibility(View.GONE);
                rlMainRespon.setVisibility(View.GONE);
                rlOwnUnit.setVisibility(View.GONE);

            }
        } else {
            // Edit path: only parentCode comes from the intent, so parentPort, parentPowerPort and
            // the port statuses stay null in the payload.
            String ownDeviceCode=getIntent().getStringExtra("ParentDeviceCode");
            parentCode=ownDeviceCode;
        }
        
        // Same condition as the else branch above: an existing device is loaded by its code.
        if (!TextUtils.isEmpty(deviceCodeId)) {
            isNewAdd = false;
            mPresenter.getDeviceChangeInfo(deviceCodeId, dataType);
        }

        // Area picker result comes back as request 1001 with result code 2001.
        deviceArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DeviceChangeActivity.this, DeviceAreaActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        initListener();
    }

    /**
     * Each row opens DeviceOtherInfoActivity with a list type 0 to 7. Dependent lists pass the
     * parent choice: type gets facID, model gets typeId, main responsibility gets mainId and owner
     * responsibility gets ownerUnitId, so these are null until a parent is loaded or picked.
     */
    private void initListener() {
        rlDeviceCs.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(0, "");
            }
        });

        rlDeviceType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(1, facID);
            }
        });

        rlDeviceModel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(2, typeId);
            }
        });
        rlMainUn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(3, "");
            }
        });
        rlManageUn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(4, "");
            }
        });
        rlOwnUnit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(5, "");
            }
        });
        ivOpenMap.setOnClickListener(this);

        rlMainRespon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(6, mainId);
            }
        });
        rlOwnRespon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectDeviceOtherInfo(7, ownerUnitId);
            }
        });

        btCacle.setOnClickListener(this);
        btSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Sets the IP view's layout before any setTextIP or getIp call.
        etIpDevice.setLayout(R.layout.view_ip_address);

        //name
        etDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                deviceName = etDeviceName.getText().toString();

            }
        });
    }

    /**
     * Every chooser uses request code 1001; onActivityResult tells them apart only by result codes
     * 2002 to 2009.
     */
    private void selectDeviceOtherInfo(int i, String facID) {
        Intent intent = new Intent(this, DeviceOtherInfoActivity.class);
        intent.putExtra("type", i);
        intent.putExtra("id", facID);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void showDeviceInfo(DeviceInfoBean.DataBean deviceInfoBean) {
        if (isNewAdd) {//是新增进来的
            // The id used for the lookup is dropped, so a new node's payload carries an empty
            // deviceId and a null deviceCode.
            deviceId = "";
            areaId = deviceInfoBean.getAreaId();
            tvDeviceArea.setText(deviceInfoBean.getAreaName());
            tvMainUn.setText(deviceInfoBean.getMaintainName());
            mainId = deviceInfoBean.getMaintainId();
            tvMainRespon.setText(deviceInfoBean.getMaintainUser());
            personLiableId = deviceInfoBean.getPersonLiableId();
            tvManageUn.setText(deviceInfoBean.getMgmtUnitName());
            mgmtId = deviceInfoBean.getMgmtUnitId();
            tvOwnUnit.setText(deviceInfoBean.getOwnerName());
            ownerUnitId = deviceInfoBean.getOwnerUnitId();
            tvOwnRespon.setText(deviceInfoBean.getOwnerUser());
            deviceOwner = deviceInfoBean.getDeviceOwner();
        } else {//不是新增进来的
            deviceCode = deviceInfoBean.getDeviceCode();
            deviceTypeCode = deviceInfoBean.getDeviceTypeCode();
            deviceId = deviceInfoBean.getId();
            deviceName = deviceInfoBean.getDeviceName();
            deviceIP = deviceInfoBean.getIp();
            etIpDevice.setTextIP(deviceInfoBean.getIp());
            etDeviceName.setText(deviceInfoBean.getDeviceName());
            tvDeviceArea.setText(deviceInfoBean.getAreaName());
            tvDeviceCs.setText(deviceInfoBean.getFactoryName());
            tvDeviceType.setText(deviceInfoBean.getDeviceTypeName());
            tvDeviceModel.setText(deviceInfoBean.getModelName());
            tvMainUn.setText(deviceInfoBean.getMaintainName());
            tvManageUn.setText(deviceInfoBean.getMgmtUnitName());
            tvOwnUnit.setText(deviceInfoBean.getOwnerName());

            // Baidu coordinates win when BaiduX is non-empty. Only X is checked, so Y always comes
            // from the same pair. Example: BaiduX "" gives x and y from getX and getY.
            if (TextUtils.isEmpty(deviceInfoBean.getBaiduX())) {
                newLont = deviceInfoBean.getX();
                newLoat = deviceInfoBean.getY();
            } else {
                newLont = deviceInfoBean.getBaiduX();
                newLoat = deviceInfoBean.getBaiduY();
            }
            tvLatitude.setText(newLoat);
            tvLongitude.setText(newLont);
            tvMainRespon.setText(deviceInfoBean.getMaintainUser());
            tvOwnRespon.setText(deviceInfoBean.getOwnerUser());
            areaId = deviceInfoBean.getAreaId();
            facID = deviceInfoBean.getFacId();
            typeId = deviceInfoBean.getDeviceTypeId();
            modelId = deviceInfoBean.getModelId();
            mainId = deviceInfoBean.getMaintainId();
            mgmtId = deviceInfoBean.getMgmtUnitId();
            ownerUnitId = deviceInfoBean.getOwnerUnitId();
            personLiableId = deviceInfoBean.getPersonLiableId();
            deviceOwner = deviceInfoBean.getDeviceOwner();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void finishView() {
        // Also closes the activity that opened this one for a new node, through its static
        // reference, so both leave together once the presenter reports success.
        if (NewAddActivity.newAddActivity != null) {
            NewAddActivity.newAddActivity.finish();
        }
        finish();
    }

    @Override
    public void showDeviceCS(DeviceCSBean.DataBean dataBean) {
        mDeviceOhters = dataBean.getList();
        for (int i = 0; i < mDeviceOhters.size(); i++) {
            if (mDeviceOhters.get(i).getId().equals(facID)) {
                String fac_name = mDeviceOhters.get(i).getFac_name();
                tvDeviceCs.setText(fac_name);
            }
        }
        if (isShowPop) {
            // The popup is anchored below the manufacturer row, shifted right by half the row
            // width; for example, a width of 400 gives an offset of 200.
            CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                    .setContext(this)
                    .setContentView(R.layout.pop_device_area)
                    .setwidth(WindowManager.LayoutParams.WRAP_CONTENT)
                    .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                    .setFouse(true)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                    .setBackGroudAlpha(this, 0.7f)
                    .builder()
                    .showAsLaction(rlDeviceCs, Gravity.BOTTOM, rlDeviceCs.getWidth() - rlDeviceCs.getWidth() / 2, 0);
            ListView areaListView = (ListView) popupWindow.getItemView(R.id.area_listview);
            // Passing this as listener routes taps to onItemClick.
            deviceOthersListAdapter = new DeviceOthersListAdapter(this, mDeviceOhters, this);
            areaListView.setAdapter(deviceOthersListAdapter);
            deviceOthersListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CommonUtil.hideInput(this);
                finish();
                break;
            case R.id.bt_cacle:
                finish();
                break;
            // The IP is read from the view only here, at save time.
            case R.id.bt_save:
                CommonUtil.hideInput(this);
                deviceIP = etIpDevice.getIp();
                if (Constants.PERIPHERALS.equals(deviceTypeCode)) {
                    if (TextUtils.isEmpty(deviceName)) {
                        ToastUtils.showShort("请将信息填写完整");
                    } else {
                        saveDeviceChange();
                    }
                } else {
                    // Non-peripherals need name, IP, area, main unit, management unit and owner
                    // unit; personLiableId and deviceOwner are not checked and may go out null.
                    if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceIP) ||
                            TextUtils.isEmpty(areaId) || TextUtils.isEmpty(mainId) ||
                            TextUtils.isEmpty(mgmtId) || TextUtils.isEmpty(ownerUnitId)) {
                        ToastUtils.showShort("请将信息填写完整");
                    } else {
                        saveDeviceChange();
                    }
                }

                break;
            case R.id.iv_openmap:
                Intent intent = new Intent(this, MapToSelectActivity.class);
                intent.putExtra("Lat", newLoat);
                intent.putExtra("Lng", newLont);
                // Hands the current coordinate strings to the map. The picked point returns under
                // REQUESTCODE_FROM_MAP_SELECTED.
                startActivityForResult(intent, REQUESTCODE_FROM_MAP_SELECTED);
                break;
        }
    }

    /**
     * Arguments are positional and must follow setUpDateMidData's parameter order. The literal "1"
     * fills deviceOpeStatus, newLont fills x and newLoat fills y.
     */
    private void saveDeviceChange() {
    //保存当前的设备相关信息
        JSONArray jsonArray = setUpDateMidData(parentCode, parentPort, deviceCode, newSonPort, newSonPower, Constants.PRO_ID, parentPowerPort, deviceTypeCode,
                portOpeStatus, powerOpeStatus, Constants.NEW_UID, "1", deviceId, deviceName, deviceIP, areaId, facID, typeId, modelId, mainId, mgmtId,
                newLont, newLoat, ownerUnitId, personLiableId, deviceOwner);
        String string = JSON.toJSONString(jsonArray);
        if (isFromScan == 1) { //是从扫码进来的
            mPresenter.saveAndSubmit(string);
        } else { //不是从扫码进来的
            mPresenter.saveOrUpdateMidData(string);
        }
    }

    /**
     * Puts every value into one JSONObject under fixed keys and wraps it in a single-element
     * array. Fastjson by default leaves null values out when serializing, so unset fields are
     * absent from the string rather than sent as null.
     */
    private JSONArray setUpDateMidData(String parentCode, String parentPort, String deviceCode, String port, String powerPort, String proId,
                                       String parentPowerPort, String deviceTypeCode, String portOpeStatus, String powerOpeStatus, String uid,
                                       String deviceOpeStatus, String deviceId, String deviceName, String ip, String areaId, String facId,
                                       String deviceTypeId, String modelId, String maintainId, String mgmtUnitId, String x, String y,
                                       String ownerUnitId, String personId, String devOwner) {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("parentCode", parentCode);
        object.put("parentPort", parentPort);
        object.put("deviceCode", deviceCode);
        object.put("port", port);
        object.put("powerPort", powerPort);
        object.put("proId", proId);
        object.put("parentPowerPort", parentPowerPort);
        object.put("deviceTypeCode", deviceTypeCode);
        object.put("portOpeStatus", portOpeStatus);
        object.put("powerOpeStatus", powerOpeStatus);
        object.put("uid", uid);
        object.put("deviceOpeStatus", deviceOpeStatus);
        object.put("deviceId", deviceId);
        object.put("deviceName", deviceName);
        object.put("ip", ip);
        object.put("areaId", areaId);
        object.put("facId", facId);
        object.put("deviceTypeId", deviceTypeId);
        object.put("modelId", modelId);
        object.put("maintainId", maintainId);
        object.put("mgmtUnitId", mgmtUnitId);
        object.put("x", x);
        object.put("y", y);
        object.put("ownerUnitId", ownerUnitId);
        object.put("personLiableId", personId);
        object.put("deviceOwner", devOwner);
        jsonArray.add(object);
        return jsonArray;
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
    }

    @Override
    public void onItemClick(int position, List<DeviceCSBean.DataBean.ListBean> dataList) {
        facID = dataList.get(position).getId();
        tvDeviceCs.setText(dataList.get(position).getFac_name());
        deviceOthersListAdapter.setSelected(position);
        deviceOthersListAdapter.notifyDataSetChanged();
    }

    /**
     * Kept apart from 1001 so map results and chooser results reach separate switch cases.
     */
    public final int REQUESTCODE_FROM_MAP_SELECTED = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUESTCODE_FROM_MAP_SELECTED: // 地址选择
                if (resultCode == RESULT_OK) { //选择地址成功
                    // Missing extras give 0, and the string form follows Java double formatting;
                    // for example, 30.5 becomes "30.5".
                    double Lat = data.getDoubleExtra("SELECTED_LAT", 0);
                    double Longt = data.getDoubleExtra("SELECTED_LONGT", 0);
                    newLoat = Lat + "";
                    newLont = Longt + "";
                    tvLatitude.setText(Lat + "");
                    tvLongitude.setText(Longt + "");
                }
                break;
            case 1001:
                if (resultCode == 2001) {//设备区域
                    String dev_are = data.getStringExtra("device_are");
                    // The area comes back as "name--id"; "North--17" gives name "North" and id
                    // "17". Without the separator, split[1] throws.
                    String[] split = dev_are.split("--");
                    String areaName = split[0];
                    areaId = split[1];
                    tvDeviceArea.setText(areaName);
                } else if (resultCode == 2002) {//设备厂商
                    String fac_id = data.getStringExtra("fac_id");
                    String fac_name = data.getStringExtra("fac_name");
                    facID = fac_id;
                    tvDeviceCs.setText(fac_name);
                } else if (resultCode == 2003) {//设备类型
                    // Changing the type also replaces deviceTypeCode, which changes the save
                    // check, but it does not re-hide or re-show the peripheral rows.
                    typeId = data.getStringExtra("typeId");
                    deviceTypeCode = data.getStringExtra("deviceTypeCode");
                    String tvDeviceTypeName = data.getStringExtra("tvDeviceTypeName");
                    tvDeviceType.setText(tvDeviceTypeName);
                } else if (resultCode == 2004) {//设备型号
                    modelId = data.getStringExtra("modelId");
                    String modelName = data.getStringExtra("modelName");
                    tvDeviceModel.setText(modelName);
                } else if (resultCode == 2005) {//主维护单位
                    mainId = data.getStringExtra("mainId");
                    String mainName = data.getStringExtra("mainName");
                    tvMainUn.setText(mainName);
                } else if (resultCode == 2006) {//管理单位
                    mgmtId = data.getStringExtra("mgmtId");
                    String manageUn = data.getStringExtra("tvManageUn");
                    tvManageUn.setText(manageUn);
                } else if (resultCode == 2007) {//产权单位
                    ownerUnitId = data.getStringExtra("ownerUnitId");
                    String ownUnit = data.getStringExtra("ownUnit");
                    tvOwnUnit.setText(ownUnit);
                } else if (resultCode == 2008) {//维护责任
                    // Result code 2008 carries the main-responsibility person into personLiableId;
                    // code 2009 below fills deviceOwner for the owner side.
                    personLiableId = data.getStringExtra("personLiableId");
                    String mainPespon = data.getStringExtra("mainPespon");
                    tvMainRespon.setText(mainPespon);
                } else if (resultCode == 2009) {//产权责任
                    deviceOwner = data.getStringExtra("deviceOwner");
                    String ownRespon = data.getStringExtra("ownRespon");
                    tvOwnRespon.setText(ownRespon);
                }
                break;
        }
    }
}
