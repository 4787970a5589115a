/*
 * Shows one pick list for a device attribute and returns the picked entry to the screen that
 * started it. The integer extra type chooses the title and which presenter request runs, and id is
 * passed along with it. Each show method builds a fresh adapter over the list it receives and puts
 * it on the single ListView, replacing whatever was there. The adapters report taps back through
 * their item-click interfaces. Each click handler then packs the chosen item's id and display text
 * into an Intent, sets a result code specific to that list, and finishes.
 */
package com.tellara.pvms.ui.change;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.DeviceOtherContract;
import com.tellara.pvms.mvp.model.DeviceMgmtBean;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceMainBean;
import com.tellara.pvms.mvp.model.bean.DeviceModelBean;
import com.tellara.pvms.mvp.model.bean.DeviceTypeBean;
import com.tellara.pvms.mvp.model.bean.MainPersonBean;
import com.tellara.pvms.mvp.model.bean.OwnUnitBean;
import com.tellara.pvms.mvp.model.bean.PowerSupInfoBean;
import com.tellara.pvms.mvp.presenter.DeviceOtherConPresenter;
import com.tellara.pvms.ui.main.activity.ResponsibleListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceMainListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceMgmtListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceModelListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceOthersListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceOwnUnitListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceTypeListAdapter;
import com.tellara.pvms.ui.main.adapter.OwnResponListAdapter;
import com.tellara.pvms.ui.main.adapter.PowerListAdapter;

import java.util.List;

//修改设备OhterInfo页面
public class DeviceOtherInfoActivity extends BaseActivity<DeviceOtherConPresenter> implements DeviceOtherContract.View, DeviceOthersListAdapter.OnItemClickListener, DeviceTypeListAdapter.OnItemClickListener, DeviceModelListAdapter.OnItemClickListener, DeviceMainListAdapter.OnItemClickListener, DeviceMgmtListAdapter.OnItemClickListener, DeviceOwnUnitListAdapter.OnItemClickListener, ResponsibleListAdapter.OnItemClickListener, OwnResponListAdapter.OnItemClickListener, PowerListAdapter.OnItemClickListener {

  /**
   * These three views are filled through ButterKnife.bind in onCreate, and the binding class
   * writes them by exactly these names.
   */
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.area_listview)
  ListView mListview;
  @BindView(R.id.tv_unity_title_name)
  TextView tvUnityTitleName;

  //设置厂商adapter
  private DeviceOthersListAdapter deviceOthersListAdapter;
  /**
   * Each list field holds the data of the last matching show call; the list and its adapter are
   * replaced together on every call.
   */
  private List<DeviceCSBean.DataBean.ListBean> mDeviceOhters;
  //设置类型adapter
  private DeviceTypeListAdapter deviceTypeListAdapter;
  private List<DeviceTypeBean.DataBean.ListBean> mDeviceTybe;
  //设置型号adapter
  private DeviceModelListAdapter deviceModelListAdapter;
  private List<DeviceModelBean.DataBean.ListBean> mDeviceModel;
  //设置维护单位adapter
  private DeviceMainListAdapter deviceMainListAdapter;
  private List<DeviceMainBean.DataBean.ListBean> mDeviceMain;
  //设置管辖单位adapter
  private DeviceMgmtListAdapter deviceMgmtListAdapter;
  private List<DeviceMgmtBean.DataBean.ListBean> mDeviceMgmt;
  //设置归属单位adapter
  private DeviceOwnUnitListAdapter deviceOwnUnitListAdapter;
  private List<OwnUnitBean.DataBean.ListBean> mDeviceOwnUnit;
  //设置责任人adapter
  private ResponsibleListAdapter responsibleListAdapter;
  /**
   * Shared by both person lists, so whichever of showDevicePersonUnit or showDeviceMigtPersonUnit
   * ran last owns its contents.
   */
  private List<MainPersonBean.DataBean.ResultBean> mMainPersonBean;
  //设置业主责任人adapter
  private OwnResponListAdapter ownResponListAdapter;
  //设置供电点adapter
  private PowerListAdapter powerListAdapter;

  @Override
  protected int getLayout() {
    return R.layout.activity_device_other_info;
  }

  /**
   * Reads the launch extras: type defaults to -1 when absent, and id may be null. For example,
   * type 2 sets the model title and calls getDeviceOhterInfo(2, id). Any value outside 0 to 8,
   * including -1, leaves the title as the layout set it but still goes to getDeviceOhterInfo.
   */
  @Override
  protected void initEventAndData() {
    int type = getIntent().getIntExtra("type", -1);
    String id = getIntent().getStringExtra("id");
    switch (type) {
      case 0:
        tvUnityTitleName.setText("设备厂商");
        break;
      case 1:
        tvUnityTitleName.setText("设备类型");
        break;
      case 2:
        tvUnityTitleName.setText("设备型号");
        break;
      case 3:
        tvUnityTitleName.setText("维护单位");
        break;
      case 4:
        tvUnityTitleName.setText("管理单位");
        break;
      case 5:
        tvUnityTitleName.setText("业主单位");
        break;
      case 6:
        tvUnityTitleName.setText("维修责任人");
        break;
      case 7:
        tvUnityTitleName.setText("业主责任人");
        break;
      case 8:
        tvUnityTitleName.setText("供电点");
        break;
    }
    // Power supply points use a separate presenter request that takes only id; every other type,
    // known or not, goes through getDeviceOhterInfo.
    if (type == 8) {
      mPresenter.getPowerSupInfoList(id);
    } else {
      mPresenter.getDeviceOhterInfo(type, id);
    }

  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  public void showError(String msg) {
  }

  @Override
  public void finishView(String msg) {
  }

  @Override
  public void showDeviceArea() {

  }

  /**
   * The adapter gets the list and this activity as its click listener, so taps come back to
   * onItemClick with that same list; setting it replaces any adapter shown before.
   */
  @Override
  public void showDeviceCS(DeviceCSBean.DataBean data) {
    // data must be non-null or this line throws.
    mDeviceOhters = data.getList();
    deviceOthersListAdapter = new DeviceOthersListAdapter(this, mDeviceOhters, this);
    mListview.setAdapter(deviceOthersListAdapter);
    deviceOthersListAdapter.notifyDataSetChanged();
  }

  /**
   * Same pattern as showDeviceCS; taps return through onTypeItemClick.
   */
  @Override
  public void showDeviceType(DeviceTypeBean.DataBean data) {
    mDeviceTybe = data.getList();
    deviceTypeListAdapter = new DeviceTypeListAdapter(this, mDeviceTybe, this);
    mListview.setAdapter(deviceTypeListAdapter);
    deviceTypeListAdapter.notifyDataSetChanged();
  }

  /**
   * Taps return through onModelItemClick.
   */
  @Override
  public void showDeviceModel(DeviceModelBean.DataBean data) {
    mDeviceModel = data.getList();
    deviceModelListAdapter = new DeviceModelListAdapter(this, mDeviceModel, this);
    mListview.setAdapter(deviceModelListAdapter);
    deviceModelListAdapter.notifyDataSetChanged();
  }

  /**
   * Taps return through onMainItemClick.
   */
  @Override
  public void showDeviceMain(DeviceMainBean.DataBean data) {
    mDeviceMain = data.getList();
    deviceMainListAdapter = new DeviceMainListAdapter(this, mDeviceMain, this);
    mListview.setAdapter(deviceMainListAdapter);
    deviceMainListAdapter.notifyDataSetChanged();
  }

  /**
   * Taps return through onMgmtItemClick.
   */
  @Override
  public void showDeviceMgmt(DeviceMgmtBean.DataBean data) {
    mDeviceMgmt = data.getList();
    deviceMgmtListAdapter = new DeviceMgmtListAdapter(this, mDeviceMgmt, this);
    mListview.setAdapter(deviceMgmtListAdapter);
    deviceMgmtListAdapter.notifyDataSetChanged();
  }

  /**
   * Unlike the first five lists, this one and the three after it also switch the ListView to
   * single-choice mode before setting the adapter; taps return through onOwnUnitItemClick.
   */
  @Override
  public void showDeviceOwnUnit(OwnUnitBean.DataBean data) {
    mDeviceOwnUnit = data.getList();
    mListview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    deviceOwnUnitListAdapter = new DeviceOwnUnitListAdapter(this, mDeviceOwnUnit, this);
    mListview.setAdapter(deviceOwnUnitListAdapter);
    deviceOwnUnitListAdapter.notifyDataSetChanged();
  }

  /**
   * Fills mMainPersonBean from getResult rather than getList; taps return through
   * onResponsibleItemClick.
   */
  @Override
  public void showDevicePersonUnit(MainPersonBean.DataBean data) {
    mMainPersonBean = data.getResult();
    mListview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    responsibleListAdapter = new ResponsibleListAdapter(this, mMainPersonBean, this);
    mListview.setAdapter(responsibleListAdapter);
    responsibleListAdapter.notifyDataSetChanged();
  }

  /**
   * Uses the same bean type and field as showDevicePersonUnit but a different adapter, so taps
   * return through onOwnResponsibleItemClick and produce a different result code.
   */
  @Override
  public void showDeviceMigtPersonUnit(MainPersonBean.DataBean data) {
    mMainPersonBean = data.getResult();
    mListview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    ownResponListAdapter = new OwnResponListAdapter(this, mMainPersonBean, this);
    mListview.setAdapter(ownResponListAdapter);
    ownResponListAdapter.notifyDataSetChanged();
  }

  /**
   * The list is read through msg.getData(), so a response without data throws here; nothing is
   * kept in a field, and only the adapter holds the list.
   */
  @Override
  public void showPowerSupInfo(PowerSupInfoBean msg) {
    List<PowerSupInfoBean.DataBean.GetPowerGetInfoListBean> getPowerGetInfoList = msg.getData().getGetPowerGetInfoList();
    mListview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    powerListAdapter = new PowerListAdapter(this, getPowerGetInfoList, this);
    mListview.setAdapter(powerListAdapter);
    powerListAdapter.notifyDataSetChanged();
  }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }


  /**
   * The back arrow closes the screen without calling setResult, so the caller receives
   * RESULT_CANCELED with no data.
   */
  @OnClick({R.id.iv_back})
  public void onViewClicked() {
    finish();
  }

  /**
   * Each click handler reads the item at position from the list the adapter passed, so position
   * must be a valid index into that list. Result codes run from 2002 here to 2010 for power
   * points, one per list, so a caller can tell the lists apart by code and read the extras named
   * in each handler.
   */
  @Override
  public void onItemClick(int position, List<DeviceCSBean.DataBean.ListBean> dataList) {
    String facId = dataList.get(position).getId();
    String fac_name = dataList.get(position).getFac_name();
    Intent intent = new Intent();
    intent.putExtra("fac_id", facId);
    intent.putExtra("fac_name", fac_name);
    setResult(2002, intent);
    finish();
  }

  /**
   * Returns three values: the type's id, its device_type code and its display name.
   */
  @Override
  public void onTypeItemClick(int position, List<DeviceTypeBean.DataBean.ListBean> dataList) {
    String typeId = dataList.get(position).getId();
    String deviceTypeCode = dataList.get(position).getDevice_type();
    String tvDeviceTypeName = dataList.get(position).getType_name();
    Intent intent = new Intent();
    intent.putExtra("typeId", typeId);
    intent.putExtra("tvDeviceTypeName", tvDeviceTypeName);
    intent.putExtra("deviceTypeCode", deviceTypeCode);
    setResult(2003, intent);
    finish();
  }

  @Override
  public void onModelItemClick(int position, List<DeviceModelBean.DataBean.ListBean> dataList) {
    String modelId = dataList.get(position).getId();
    String modelName = dataList.get(position).getModel_name();
    Intent intent = new Intent();
    intent.putExtra("modelId", modelId);
    intent.putExtra("modelName", modelName);
    setResult(2004, intent);
    finish();
  }

  /**
   * Unit records expose ID and DEPARTMENTNAME getters, and the extras carry them under keys
   * specific to each list.
   */
  @Override
  public void onMainItemClick(int position, List<DeviceMainBean.DataBean.ListBean> dataList) {
    String mainId = dataList.get(position).getID();
    String mainName = dataList.get(position).getDEPARTMENTNAME();
    Intent intent = new Intent();
    intent.putExtra("mainId", mainId);
    intent.putExtra("mainName", mainName);
    setResult(2005, intent);
    finish();
  }

  /**
   * The name goes out under the key tvManageUn, not under a key built from mgmt.
   */
  @Override
  public void onMgmtItemClick(int position, List<DeviceMgmtBean.DataBean.ListBean> dataList) {
    String mgmtId = dataList.get(position).getID();
    String manageUn = dataList.get(position).getDEPARTMENTNAME();
    Intent intent = new Intent();
    intent.putExtra("mgmtId", mgmtId);
    intent.putExtra("tvManageUn", manageUn);
    setResult(2006, intent);
    finish();
  }

  @Override
  public void onOwnUnitItemClick(int position, List<OwnUnitBean.DataBean.ListBean> dataList) {
    String ownerUnitId = dataList.get(position).getID();
    String ownUnit = dataList.get(position).getDEPARTMENTNAME();
    Intent intent = new Intent();
    intent.putExtra("ownerUnitId", ownerUnitId);
    intent.putExtra("ownUnit", ownUnit);
    setResult(2007, intent);
    finish();
  }

  /**
   * Code 2008 separates this person list from the owner list, which uses code 2009 with the same
   * getId and getText getters.
   */
  @Override
  public void onResponsibleItemClick(int position, List<MainPersonBean.DataBean.ResultBean> dataList) {
    String personLiableId = dataList.get(position).getId();
    String mainPespon = dataList.get(position).getText();
    Intent intent = new Intent();
    intent.putExtra("personLiableId", personLiableId);
    intent.putExtra("mainPespon", mainPespon);
    setResult(2008, intent);
    finish();
  }

  @Override
  public void onOwnResponsibleItemClick(int position, List<MainPersonBean.DataBean.ResultBean> dataList) {
    String deviceOwner = dataList.get(position).getId();
    String ownRespon = dataList.get(position).getText();
    Intent intent = new Intent();
    intent.putExtra("deviceOwner", deviceOwner);
    intent.putExtra("ownRespon", ownRespon);
    setResult(2009, intent);
    finish();
  }

  /**
   * The point's address goes out as powerAdd alongside powerID under code 2010.
   */
  @Override
  public void onPowerItemClick(int position, List<PowerSupInfoBean.DataBean.GetPowerGetInfoListBean> dataList) {
    String powerAdd = dataList.get(position).getPowerAdd();
    String powerID = dataList.get(position).getId();
    Intent intent = new Intent();
    intent.putExtra("powerAdd", powerAdd);
    intent.putExtra("powerID", powerID);
    setResult(2010, intent);
    finish();
  }
}
