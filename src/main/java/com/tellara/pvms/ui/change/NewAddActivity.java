/*
 * Screen for adding a new device under a parent device: the user picks a manufacturer, then a
 * type, then a model from popup lists, then links a port of the new device to a port of the
 * parent, and save passes the collected values to DeviceChangeActivity. The selector rows ask the
 * presenter for lists, which arrive through showDeviceCS, showDeviceType and showDeviceModel and
 * come back as item clicks. The parent's port rows are built once from static counts and occupancy
 * maps in TopologyFrgment. The new device's rows are rebuilt on each model choice and click. Link
 * lines are drawn in deviceView from coordinates kept in fields, and a parent port can only be
 * chosen after a port of the new device.
 */
package com.tellara.pvms.ui.change;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.smartview.smart.DensityUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.NewAddDeviceContract;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceModelBean;
import com.tellara.pvms.mvp.model.bean.DeviceTypeBean;
import com.tellara.pvms.mvp.presenter.NewAddDevicePresenter;
import com.tellara.pvms.ui.main.adapter.DeviceModelListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceOthersListAdapter;
import com.tellara.pvms.ui.main.adapter.DeviceTypeListAdapter;
import com.tellara.pvms.ui.main.fragment.TopologyFrgment;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.NoDoubleClickListener;
import com.tellara.pvms.widget.CircleTextView;
import com.tellara.pvms.widget.CustomPopupWindow;
import com.tellara.pvms.widget.DeviceView;

import java.util.List;

/**
 * 设备新增页面
 */
public class NewAddActivity extends BaseActivity<NewAddDevicePresenter> implements NewAddDeviceContract.View, DeviceTypeListAdapter.OnItemClickListener,
        DeviceModelListAdapter.OnItemClickListener, View.OnClickListener, DeviceOthersListAdapter.OnItemClickListener {
    /**
     * Icon of the new device; onTypeItemClick sets it from the chosen type's picture name.
     */
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    /**
     * Icon of the parent device, set once in initView from the ownPictureName extra.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_own_name)
    TextView tvOwnName;
    @BindView(R.id.tv_own_type)
    TextView tvOwnType;
    @BindView(R.id.tv_device_model)
    TextView tvDeviceModel;
    @BindView(R.id.tv_device_tycs)
    TextView tvDeviceTycs;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;

    /**
     * Adapter of the manufacturer popup; it is kept so onItemClick can refresh it after a choice.
     */
    private DeviceOthersListAdapter deviceCsListAdapter;
    @BindView(R.id.rl_device_tvcs)
    RelativeLayout rlDeviceTycs;
    @BindView(R.id.rl_device_type)
    RelativeLayout rlDeviceType;
    @BindView(R.id.rl_device_model)
    RelativeLayout rlDeviceModel;
    /**
     * Row holding the port buttons of the new device's power side; it is cleared and refilled by
     * onModelItemClick and upDateDKState.
     */
    @BindView(R.id.ll_newadd_power)
    LinearLayout llNewaddPower;
    /**
     * Row holding the port buttons of the new device's network side; it is cleared and refilled by
     * onModelItemClick and upDateWKState.
     */
    @BindView(R.id.ll_newadd_net)
    LinearLayout llNewaddNet;
    @BindView(R.id.tv_unity_title_name)
    TextView tvTitle;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cacle)
    Button btCacle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.link_card_wk)
    CardView linkCardWk;
    @BindView(R.id.link_card_dk)
    CardView linkCardDK;
    /**
     * Custom view that draws the link lines between a port of the new device and a port of the
     * parent. It is given coordinates computed by hand from view offsets.
     */
    @BindView(R.id.dv_new_view)
    DeviceView deviceView;
    @BindView(R.id.link_card_ve)
    CardView cardVE;
    @BindView(R.id.rl_ve)
    RelativeLayout rlVe;
    @BindView(R.id.ll_topo_operate)
    LinearLayout llTopoOperate;
    @BindView(R.id.ll_wk_1)
    LinearLayout llWk1;
    @BindView(R.id.ll_wk_2)
    LinearLayout llWk2;
    @BindView(R.id.ll_wk_3)
    LinearLayout llWk3;
    @BindView(R.id.ll_dk_1)
    LinearLayout llDk1;
    @BindView(R.id.ll_dk_2)
    LinearLayout llDk2;
    @BindView(R.id.ll_dk_3)
    LinearLayout llDk3;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Device type code of the chosen type, sent at index 11 of the save array; it stays null until
     * a type is picked.
     */
    private String deviceTypeCode;
    private String facName;

    /**
     * Lists of the last popup for each selector. Each is replaced whenever its popup is shown
     * again.
     */
    private List<DeviceCSBean.DataBean.ListBean> mDeviceCs;
    private List<DeviceTypeBean.DataBean.ListBean> mDeviceTybe;
    private List<DeviceModelBean.DataBean.ListBean> mDeviceModel;
    /**
     * Single popup field shared by all three selectors: each showDevice* call overwrites it, and
     * each item-click handler dismisses whatever popup it holds.
     */
    private CustomPopupWindow customPopupWindow;
    private DeviceTypeListAdapter deviceTypeListAdapter;
    private DeviceModelListAdapter deviceModelListAdapter;
    private String modelName;
    private String typeName;
    private String typeId;
    private String parentPort;
    private String parentPowerPort;
    /**
     * Center of the chosen parent network port, computed in selectWk. A value of 0 means no parent
     * port is chosen yet, and the new-device click handlers test wkLeft > 0 before redrawing the
     * link.
     */
    private int wkLeft;
    private int wkTop;
    /**
     * Center of the chosen parent power port, computed in the showDKText click handler; dkLeft > 0
     * is the "already chosen" test.
     */
    private int dkLeft;
    private int dkTop;
    /**
     * Save requires both the type flag and the model flag. Choosing a type clears the model flag,
     * and choosing a manufacturer clears both.
     */
    private boolean isModeleSelected = false;
    private boolean isTypeSelected = false;
    private boolean isNetPortSelected = false;
    private boolean isPowerPortSelected = false;
    private String portOpeStatus = "0";// 为1时表示占用，为0时表示未占用
    private String powerOpeStatus = "0";
    /**
     * Port numbers (1-based) of the new device, sent as strings; "-1" means none was chosen, and
     * onModelItemClick resets them to that.
     */
    private String newSonPort = "-1";
    private String newSonPower = "-1";
    /**
     * Point on the new device's side where a link line starts. newWKX or newDKX equal to 0 is read
     * as "no port of the new device picked", which blocks choosing a parent port.
     */
    private int newWKX;
    private int newWKY;
    private int newDKX;
    private int newDKY;
    private String ownPictureName;
    private String deviceOwnName;
    private String deviceOwnType;
    private String ownerDeviceId;
    private String modelId;
    private String facID;
    private String parentCode;
    /**
     * Static handle to the running screen, assigned in initEventAndData.
     */
    public static NewAddActivity newAddActivity=null;
    @Override
    protected int getLayout() {
        return R.layout.activity_new_add;
    }

    @Override
    protected void initEventAndData() {
        // The static handle is set before anything else so that other code can reach this screen
        // once it has started.
        newAddActivity=this;
        // The extra under DEVICE_CODE is the parent's code, sent at index 10 of the save array.
        // The extra under DEVICE_CHANGE_CODE is sent at index 14.
        String deviceCode = getIntent().getStringExtra(Constants.DEVICE_CODE);
        parentCode = deviceCode;//父级的.
        ownerDeviceId = getIntent().getStringExtra(Constants.DEVICE_CHANGE_CODE);
        ownPictureName = getIntent().getStringExtra("ownPictureName");//设备图标
        deviceOwnName = getIntent().getStringExtra("deviceOwnName");//设备名称
        deviceOwnType = getIntent().getStringExtra("deviceOwnType");//设备型号
        // initView fills the parent header and initData builds the parent's port rows. Neither
        // depends on the listeners, which only fetch popup data later.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        tvTitle.setText("设备新增");
        showDevicePic(ownPictureName, ivIcon);
        tvOwnName.setText(deviceOwnName);
        tvOwnName.setSelected(true);
        tvOwnType.setText(deviceOwnType);
        // INVISIBLE rather than GONE keeps the power-port card's space in the layout, so the
        // offsets of the other cards used in the link coordinates do not shift.
        if ("VE".equals(ownPictureName)) {
            linkCardDK.setVisibility(View.INVISIBLE);
        } else {
            linkCardDK.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a picture name to an icon; any unknown or null name falls to the last branch, because
     * the literal's equals returns false for null.
     */
    private void showDevicePic(String pictureName, ImageView childImage) {
        if ("video".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.video);
        } else if ("VN".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.icon_vnn);
        } else if ("VM".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.vm);
        } else if ("VE".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.icon_ve);
        } else if ("opticalTerminal".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.opticalterminal);
        } else if ("flashLight".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.flashlight);
        } else if ("fillLight".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.filllight);
        } else if ("fan".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.fan);
        } else if ("distributionServer".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.distributionserver);
        } else if ("server".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.server);
        } else if ("network".equals(pictureName)) {
            childImage.setImageResource(R.mipmap.net);
        } else {
            childImage.setImageResource(R.mipmap.video);
        }
    }

    /**
     * Lays out the parent's ports in rows of at most four, numbered across rows. Example:
     * ownPortNum 10 gives row one 1-4, row two 5-8 and row three 9-10, because the third loop runs
     * twice with an offset of 9. The third row has no cap, so 14 ports would put six buttons
     * there. A count of zero or below goes to the one-row branch and makes no buttons.
     */
    private void initData() {
        //本设备网口
        if (TopologyFrgment.ownPortNum > 4 && TopologyFrgment.ownPortNum <= 8) {//显示2排
            for (int i = 0; i < 4; i++) {
                showWKText(i, 1, llWk1);
            }
            for (int i = 0; i < TopologyFrgment.ownPortNum - 4; i++) {
                showWKText(i, 5, llWk2);
            }
        } else if (TopologyFrgment.ownPortNum <= 4) {//显示一排
            for (int i = 0; i < TopologyFrgment.ownPortNum; i++) {
                showWKText(i, 1, llWk1);
            }
        } else if (TopologyFrgment.ownPortNum > 8) {//显示三排
            for (int i = 0; i < 4; i++) {
                showWKText(i, 1, llWk1);
            }
            for (int i = 0; i < 4; i++) {
                showWKText(i, 5, llWk2);
            }
            for (int i = 0; i < TopologyFrgment.ownPortNum - 8; i++) {
                showWKText(i, 9, llWk3);
            }
        }
        //本设备电口
        if (TopologyFrgment.ownPowerPortNum > 4 && TopologyFrgment.ownPowerPortNum <= 8) {//显示2排
            for (int i = 0; i < 4; i++) {
                showDKText(i, 1, llDk1);
            }
            for (int i = 0; i < TopologyFrgment.ownPowerPortNum - 4; i++) {
                showDKText(i, 5, llDk2);
            }
        } else if (TopologyFrgment.ownPowerPortNum <= 4) {//显示一排
            for (int i = 0; i < TopologyFrgment.ownPowerPortNum; i++) {
                showDKText(i, 1, llDk1);
            }
        } else if (TopologyFrgment.ownPowerPortNum > 8) {//显示三排
            for (int i = 0; i < 4; i++) {
                showDKText(i, 1, llDk1);
            }
            for (int i = 0; i < 4; i++) {
                showDKText(i, 5, llDk2);
            }
            for (int i = 0; i < TopologyFrgment.ownPowerPortNum - 8; i++) {
                showDKText(i, 9, llDk3);
            }
        }
    }

    /**
     * Each selector asks the presenter for a list. The manufacturer list takes an empty key, the
     * type list takes facID and the model list takes typeId, so the keys are null until the
     * earlier step has been chosen.
     */
    private void initListener() {
        rlDeviceTycs.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The first argument picks which list to load; the popup is then built in the
                // matching showDevice* callback.
                mPresenter.getDeviceOthers(0, "");
            }
        });
        rlDeviceType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPresenter.getDeviceOthers(1, facID);
            }
        });
        rlDeviceModel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPresenter.getDeviceOthers(2, typeId);
            }
        });
    }

    /**
     * Builds one parent power-port button in the given row. Its label is num + txt: the int sum is
     * formed before the string join, so num 2 with txt 5 gives "7", not "25".
     */
    private void showDKText(int num, int txt, LinearLayout view) {
        CircleTextView netTextView = new CircleTextView(this);
        netTextView.setText(num + txt + "");
        netTextView.setWidth(DensityUtils.dp2px(this, 25));
        netTextView.setHeight(DensityUtils.dp2px(this, 25));
        netTextView.setTextSize(15);
        netTextView.setBackColor(Color.parseColor("#E43F19"));
        netTextView.setMyStorkColor(Color.parseColor("#CA300D"));
        netTextView.setMyTextColor(Color.parseColor("#ffffff"));
        netTextView.setStorkWidth(DensityUtils.dp2px(this, 3));
        netTextView.setGravity(Gravity.CENTER);

        // A port shows gray when TopologyFrgment.powerMaps already holds its number as a value.
        // This only colors it; the click handler below still lets it be chosen.
        boolean occupied = TopologyFrgment.powerMaps.containsValue((num + txt) + "");
        if (occupied) {
            netTextView.setBackColor(Color.GRAY);
            netTextView.setMyStorkColor(Color.GRAY);
        } else {
            netTextView.setBackColor(Color.parseColor("#E43F19"));
            netTextView.setMyStorkColor(Color.parseColor("#CA300D"));
        }

        // Transparent spacer that sits after each button and sets the gap between buttons in the
        // row.
        TextView emptyText = new TextView(this);
        emptyText.setWidth(DensityUtils.dp2px(this, 20));
        emptyText.setHeight(DensityUtils.dp2px(this, 5));
        emptyText.setBackgroundColor(Color.TRANSPARENT);

        view.addView(netTextView);
        view.addView(emptyText);

        netTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new-device power port must be clicked first, because the line needs both ends.
                if (newDKX == 0) {
                    CommonUtil.showChenterMessage(NewAddActivity.this, "请先选择右侧设备电口");
                } else {
                    // X is the sum of the left offsets of the row, its card, cardVE and rlVe, plus
                    // the button's horizontal center. getRight minus half the width equals (left +
                    // right) / 2, so left 40 and right 90 give 65.
                    dkLeft = view.getLeft() + linkCardDK.getLeft() + cardVE.getLeft() + rlVe.getLeft() + netTextView.getRight()
                            - (netTextView.getRight() - netTextView.getLeft()) / 2;
                    // Y uses the same chain of top offsets plus the button's vertical center, so
                    // the line ends mid-button.
                    dkTop = linkCardDK.getTop() + cardVE.getTop() + rlVe.getTop() + view.getTop() + netTextView.getTop() + (netTextView.getBottom() - netTextView.getTop()) / 2;
                    isPowerPortSelected = true;
                    parentPowerPort = (num + txt) + "";
                    // Marks the chosen parent power port as occupied in the save data (index 9),
                    // without asking whether it is already taken.
                    powerOpeStatus = "1";
                    deviceView.setNewDeviceDKLink(newDKX, newDKY, dkLeft, dkTop, Color.GREEN);
                }
            }
        });
    }

    /**
     * Builds one parent network-port button. portNum is computed once and captured by the
     * listener, so the label, the occupancy check and the saved value all use the same string.
     */
    private void showWKText(int num, int txt, LinearLayout view) {
        String portNum = (num + txt) + "";
        CircleTextView netTextView = new CircleTextView(this);
        netTextView.setText(portNum);
        netTextView.setWidth(DensityUtils.dp2px(this, 25));
        netTextView.setHeight(DensityUtils.dp2px(this, 25));
        netTextView.setTextSize(15);
        netTextView.setBackColor(Color.parseColor("#3BD134"));
        netTextView.setMyStorkColor(Color.parseColor("#21B91A"));
        netTextView.setMyTextColor(Color.parseColor("#ffffff"));
        netTextView.setStorkWidth(DensityUtils.dp2px(this, 3));

        // Occupancy at build time only sets the color; the click handler checks portMaps again, so
        // the dialog reflects the map as it is at click time.
        boolean occupied = TopologyFrgment.portMaps.containsValue(portNum);

        if (occupied) {
            netTextView.setBackColor(Color.GRAY);
            netTextView.setMyStorkColor(Color.GRAY);
        } else {
            netTextView.setBackColor(Color.parseColor("#3BD134"));
            netTextView.setMyStorkColor(Color.parseColor("#21B91A"));
        }

        TextView emptyText = new TextView(this);
        emptyText.setWidth(DensityUtils.dp2px(this, 20));
        emptyText.setHeight(DensityUtils.dp2px(this, 5));
        emptyText.setBackgroundColor(Color.TRANSPARENT);

        view.addView(netTextView);
        view.addView(emptyText);

        netTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The port equal to Constants.PARENT_PORT cannot be chosen. This check comes
                // before the new-device check, so that message wins even when nothing else is
                // selected.
                if (portNum.equals(Constants.PARENT_PORT)) {
                    CommonUtil.showChenterMessage(NewAddActivity.this, "不可以选择此网口");
                } else if (newWKX == 0) {
                    CommonUtil.showChenterMessage(NewAddActivity.this, "请先选择右侧设备网口");
                } else {
                    boolean occupied = TopologyFrgment.portMaps.containsValue(portNum);
                    // An occupied port can still be chosen, but only after the user confirms;
                    // cancelling leaves all selection state as it was.
                    if (occupied) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewAddActivity.this);
                        builder.setMessage("此端口已经被占用是否继续?");
                        // 设置正面按钮
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectWk(view, netTextView, portNum);
                                dialog.dismiss();
                            }
                        });

                        // 设置反面按钮
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        selectWk(view, netTextView, portNum);
                    }
                }
            }
        });
    }

    /**
     * Records the chosen parent network port and draws the link from the new device's point to
     * this button's center. The coordinates are formed the same way as for power ports, but
     * through linkCardWk. It sets portOpeStatus to "1" (index 8 of the save array) and the
     * net-port flag that save checks.
     */
    private void selectWk(LinearLayout view, CircleTextView netTextView, String portNum) {
        wkLeft = view.getLeft() + linkCardWk.getLeft() + cardVE.getLeft() + rlVe.getLeft() + netTextView.getRight()
                - (netTextView.getRight() - netTextView.getLeft()) / 2;
        wkTop = linkCardWk.getTop() + cardVE.getTop() + rlVe.getTop() + view.getTop() + netTextView.getTop() + (netTextView.getBottom() - netTextView.getTop()) / 2;
        parentPort = portNum;
        portOpeStatus = "1";
        isNetPortSelected = true;
        deviceView.setNewDeviceWKLink(newWKX, newWKY, wkLeft, wkTop, Color.GREEN);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.bt_cacle)
    public void cancel() {
        finish();
    }

    /**
     * Packs the selection into a positional string array under "newAddInfo" and opens
     * DeviceChangeActivity. Any value not yet chosen is sent as null, or as "-1" for new-device
     * ports, so the position of each entry is what the receiver goes by.
     */
    @OnClick(R.id.bt_save)
    public void save() {
        // The array is built before validation from the current fields; reordering it changes what
        // each index carries.
        String[] info = {//所有的数据
                facID,//厂商id,弹出框接口获取
                facName,//厂商名称
                typeId,//类型id
                typeName,//类型
                modelName,// 型号
                modelId,//型号id
                parentPort,// 父级端口 弹出框,端口占用,弹出框警告
                parentPowerPort,//父级电口
                portOpeStatus,// 父级端口是否被占用标识
                powerOpeStatus,// 父级电口是否被占用标识
                parentCode,//父级设备code,上级传过来的
                deviceTypeCode,//设备code值,弹出框动态获取,设备类型code
                newSonPort,//新增设备网口
                newSonPower, //新增设备电口
                ownerDeviceId,//父级.的设备id

        };

        // Both a type and a model are required. If the parent has no power ports, a network port
        // is required; otherwise either a network or a power port is enough. This screen stays
        // open after starting the next one.
        if ((isModeleSelected && isTypeSelected)) {
            if (TopologyFrgment.ownPowerPortNum == 0) {
                if (isNetPortSelected) {
                    Intent intent = new Intent(NewAddActivity.this, DeviceChangeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("newAddInfo", info);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    CommonUtil.showChenterMessage(NewAddActivity.this, "请先选择网口");
                }
            } else {
                if (isNetPortSelected || isPowerPortSelected) {
                    Intent intent = new Intent(NewAddActivity.this, DeviceChangeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("newAddInfo", info);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    CommonUtil.showChenterMessage(NewAddActivity.this, "请先选择网口或者电口");
                }
            }
        } else {
            CommonUtil.showChenterMessage(NewAddActivity.this, "请先选择设备类型或者型号");

        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showDeviceType(DeviceTypeBean.DataBean dataBean) {
        mDeviceTybe = dataBean.getList();
        customPopupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_device_area)
                .setwidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .setBackGroudAlpha(NewAddActivity.this, 0.7f)
                .builder()
                .showAsLaction(rlDeviceType, Gravity.BOTTOM, rlDeviceType.getWidth() - rlDeviceType.getWidth() / 2, 0);
        ListView areaListView = (ListView) customPopupWindow.getItemView(R.id.area_listview);
        deviceTypeListAdapter = new DeviceTypeListAdapter(NewAddActivity.this, mDeviceTybe, NewAddActivity.this);
        areaListView.setAdapter(deviceTypeListAdapter);
        deviceTypeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeviceCS(DeviceCSBean.DataBean dataBean) {
        mDeviceCs = dataBean.getList();
        customPopupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_device_area)
                .setwidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .setBackGroudAlpha(NewAddActivity.this, 0.7f)
                .builder()
                .showAsLaction(rlDeviceTycs, Gravity.BOTTOM, rlDeviceTycs.getWidth() - rlDeviceTycs.getWidth() / 2, 0);
        ListView areaListView = (ListView) customPopupWindow.getItemView(R.id.area_listview);
        deviceCsListAdapter = new DeviceOthersListAdapter(NewAddActivity.this, mDeviceCs, NewAddActivity.this);
        areaListView.setAdapter(deviceCsListAdapter);
        deviceCsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeviceModel(DeviceModelBean.DataBean dataBean) {
        mDeviceModel = dataBean.getList();
        customPopupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_device_area)
                .setwidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .setBackGroudAlpha(NewAddActivity.this, 0.7f)
                .builder()
                .showAsLaction(rlDeviceModel, Gravity.BOTTOM, rlDeviceModel.getWidth() - rlDeviceModel.getWidth() / 2, 0);

        ListView areaListView = (ListView) customPopupWindow.getItemView(R.id.area_listview);
        deviceModelListAdapter = new DeviceModelListAdapter(NewAddActivity.this, mDeviceModel, NewAddActivity.this);
        areaListView.setAdapter(deviceModelListAdapter);
        deviceModelListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTypeItemClick(int position, List<DeviceTypeBean.DataBean.ListBean> dataList) {
        isTypeSelected = true;
        isModeleSelected = false;
        customPopupWindow.dismiss();
        // Every value is read from the clicked entry of the list passed in by the adapter, so
        // position must index that same list.
        deviceTypeCode = dataList.get(position).getDevice_type();//获取type类型后传给允许添加的那个入口,弹出框数据.
        typeName = dataList.get(position).getType_name();
        tvDeviceType.setText(typeName);
        typeId = dataList.get(position).getId();
        String picture_name = dataList.get(position).getPicture_name();//设备图标
        // Same picture-name mapping as showDevicePic, applied to the new device's icon.
        if ("video".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.video);
        } else if ("VN".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.icon_vnn);
        } else if ("VM".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.vm);
        } else if ("VE".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.icon_ve);
        } else if ("opticalTerminal".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.opticalterminal);
        } else if ("flashLight".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.flashlight);
        } else if ("fillLight".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.filllight);
        } else if ("fan".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.fan);
        } else if ("distributionServer".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.distributionserver);
        } else if ("server".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.server);
        } else if ("network".equals(picture_name)) {
            ivDevice.setImageResource(R.mipmap.net);
        } else {
            ivDevice.setImageResource(R.mipmap.video);
        }
        tvDeviceModel.setText("");
        // The selected mark lives in the adapter, so it persists only while this adapter instance
        // is reused.
        deviceTypeListAdapter.setSelected(position);
        deviceTypeListAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onModelItemClick(int position, List<DeviceModelBean.DataBean.ListBean> dataList) {
        customPopupWindow.dismiss();
        deviceModelListAdapter.setSelected(position);
        deviceModelListAdapter.notifyDataSetChanged();
        wkLeft = dkLeft = 0;
        isNetPortSelected = isPowerPortSelected = false;
        parentPort = parentPowerPort = null;
        newSonPort = newSonPower = "-1";
        newWKX = newDKX = 0;
        portOpeStatus = powerOpeStatus = "0";
        deviceView.setNewDeviceDKLink(0, 0, 0, 0, 0);
        deviceView.setNewDeviceWKLink(0, 0, 0, 0, 0);
        llNewaddPower.removeAllViews();
        llNewaddNet.removeAllViews();

        isModeleSelected = true;

        modelName = dataList.get(position).getModel_name();
        modelId = dataList.get(position).getId();
        tvDeviceModel.setText(modelName);

        // One button per network port of the model, labeled from 1. A count of zero leaves the row
        // empty, which means no network-side link can be made.
        int portNum = dataList.get(position).getPort_num();
        for (int i = 0; i < portNum; i++) {
            CircleTextView netTextView = new CircleTextView(this);
            netTextView.setText((i + 1) + "");
            netTextView.setWidth(DensityUtils.dp2px(this, 25));
            netTextView.setHeight(DensityUtils.dp2px(this, 25));
            netTextView.setTextSize(15);
            netTextView.setBackColor(Color.WHITE);
            netTextView.setMyStorkColor(Color.WHITE);
            netTextView.setMyTextColor(Color.parseColor("#3BD134"));
            netTextView.setStorkWidth(DensityUtils.dp2px(this, 3));
            netTextView.setGravity(Gravity.CENTER);

            // Copies into effectively final locals so the click handler can capture the index and
            // the view.
            int finalI = i;
            TextView finalNetTextView = netTextView;
            netTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int netLeft = llNewaddNet.getLeft();
                    int netTop = llNewaddNet.getTop() + finalNetTextView.getTop();
                    newSonPort = (finalI + 1) + "";

                    // The link starts at the row's left edge, at the clicked button's vertical
                    // center. The top of the button is relative to the row, so the row's own top
                    // is added.
                    newWKX = llNewaddNet.getLeft();
                    newWKY = llNewaddNet.getTop() + finalNetTextView.getTop() + (finalNetTextView.getBottom() - finalNetTextView.getTop()) / 2;

                    // The row is rebuilt to highlight the chosen port. The clicked view is
                    // discarded, but its coordinates were already read.
                    upDateWKState(portNum, finalI);
                    // If a parent port is already chosen, the line is redrawn to the new start
                    // point; otherwise the parent-port click will draw it later.
                    if (wkLeft > 0) {
                        deviceView.setNewDeviceWKLink(newWKX, newWKY, wkLeft, wkTop, Color.GREEN);
                    }
                }
            });

            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this, 20));
            emptyText.setHeight(DensityUtils.dp2px(this, 5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);

            llNewaddNet.addView(netTextView);
            llNewaddNet.addView(emptyText);
        }

        // Power ports of the model are built the same way, in red.
        int powerPortNum = dataList.get(position).getPowerPortNum();
        for (int j = 0; j < powerPortNum; j++) {
            CircleTextView pawerTextView = new CircleTextView(this);
            pawerTextView.setText((j + 1) + "");
            pawerTextView.setWidth(DensityUtils.dp2px(this, 25));
            pawerTextView.setHeight(DensityUtils.dp2px(this, 25));
            pawerTextView.setTextSize(15);
            pawerTextView.setBackColor(Color.WHITE);
            pawerTextView.setMyStorkColor(Color.WHITE);
            pawerTextView.setMyTextColor(Color.parseColor("#E43F19"));
            pawerTextView.setStorkWidth(DensityUtils.dp2px(this, 3));
            pawerTextView.setGravity(Gravity.CENTER);

            int finalJ = j;
            TextView finalPawerTextView = pawerTextView;
            pawerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newSonPower = (finalJ + 1) + "";

                    int powerLeft = llNewaddPower.getLeft();
                    newDKX = llNewaddPower.getLeft();
                    newDKY = llNewaddPower.getTop() + finalPawerTextView.getTop() + (finalPawerTextView.getBottom() - finalPawerTextView.getTop()) / 2;

                    upDateDKState(powerPortNum, finalJ);

                    // When the new-device side changes, the power link is redrawn in red; the
                    // parent-side handler draws it in green.
                    if (dkLeft > 0) {
                        deviceView.setNewDeviceDKLink(newDKX, newDKY, dkLeft, dkTop, Color.RED);
                    }
                }
            });
            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this, 20));
            emptyText.setHeight(DensityUtils.dp2px(this, 5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);

            llNewaddPower.addView(pawerTextView);
            llNewaddPower.addView(emptyText);
        }
    }

    /**
     * Removes and rebuilds every power button of the new device, filling only the index finalJ.
     * Each new button's handler calls this method again, so every click rebuilds the whole row and
     * the previous highlight is dropped.
     */
    private void upDateDKState(int powerPortNum, int finalJ) {
        llNewaddPower.removeAllViews();
        for (int j = 0; j < powerPortNum; j++) {
            CircleTextView pawerTextView = new CircleTextView(this);
            pawerTextView.setText((j + 1) + "");
            pawerTextView.setWidth(DensityUtils.dp2px(this, 25));
            pawerTextView.setHeight(DensityUtils.dp2px(this, 25));
            pawerTextView.setTextSize(15);
            if (j == finalJ) {
                pawerTextView.setBackColor(Color.parseColor("#E43F19"));
                pawerTextView.setMyStorkColor(Color.parseColor("#CA300D"));
                pawerTextView.setMyTextColor(Color.parseColor("#ffffff"));
            } else {
                pawerTextView.setBackColor(Color.WHITE);
                pawerTextView.setMyStorkColor(Color.WHITE);
                pawerTextView.setMyTextColor(Color.parseColor("#E43F19"));
            }

            pawerTextView.setStorkWidth(DensityUtils.dp2px(this, 3));
            pawerTextView.setGravity(Gravity.CENTER);
            int finalJ1 = j;
            TextView finalPawerTextView = pawerTextView;
            pawerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the clicked button's position before the rebuild below replaces it.
                    newSonPower = (finalJ1 + 1) + "";

                    int powerLeft = llNewaddPower.getLeft();
                    newDKX = llNewaddPower.getLeft();
                    newDKY = llNewaddPower.getTop() + finalPawerTextView.getTop() + (finalPawerTextView.getBottom() - finalPawerTextView.getTop()) / 2;
                    upDateDKState(powerPortNum, finalJ1);

                    if (dkLeft > 0) {
                        deviceView.setNewDeviceDKLink(newDKX, newDKY, dkLeft, dkTop, Color.RED);
                    }
                }
            });
            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this, 20));
            emptyText.setHeight(DensityUtils.dp2px(this, 5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);

            llNewaddPower.addView(pawerTextView);
            llNewaddPower.addView(emptyText);
        }
    }

    /**
     * Rebuilds the new device's network row with the button at finalI filled green and the rest
     * white. Each new button's handler calls this method again, so the highlight moves on each
     * click, and newSonPort and the link start are updated first.
     */
    private void upDateWKState(int portNum, int finalI) {
        llNewaddNet.removeAllViews();
        for (int i = 0; i < portNum; i++) {
            CircleTextView netTextView = new CircleTextView(this);
            netTextView.setText((i + 1) + "");

            netTextView.setWidth(DensityUtils.dp2px(this, 25));
            netTextView.setHeight(DensityUtils.dp2px(this, 25));
            netTextView.setTextSize(15);
            if (i == finalI) {
                netTextView.setBackColor(Color.parseColor("#3BD134"));
                netTextView.setMyStorkColor(Color.parseColor("#21B91A"));
                netTextView.setMyTextColor(Color.parseColor("#ffffff"));
            } else {
                netTextView.setBackColor(Color.WHITE);
                netTextView.setMyStorkColor(Color.WHITE);
                netTextView.setMyTextColor(Color.parseColor("#3BD134"));
            }
            netTextView.setStorkWidth(DensityUtils.dp2px(this, 3));
            netTextView.setGravity(Gravity.CENTER);

            int finalI1 = i;
            CircleTextView finalNetTextView = netTextView;
            netTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int netLeft = llNewaddNet.getLeft();
                    int netTop = llNewaddNet.getTop() + finalNetTextView.getTop();
                    newSonPort = (finalI1 + 1) + "";

                    newWKX = llNewaddNet.getLeft();
                    newWKY = llNewaddNet.getTop() + finalNetTextView.getTop() + (finalNetTextView.getBottom() - finalNetTextView.getTop()) / 2;

                    upDateWKState(portNum, finalI1);

                    if (wkLeft > 0) {
                        deviceView.setNewDeviceWKLink(newWKX, newWKY, wkLeft, wkTop, Color.GREEN);
                    }
                }
            });

            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this, 20));
            emptyText.setHeight(DensityUtils.dp2px(this, 5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);
            llNewaddNet.addView(netTextView);
            llNewaddNet.addView(emptyText);
        }
    }

    /**
     * Scales a view from 1.0 to 1.3 around its center over 500 ms. fillAfter on both the animation
     * and the set keeps the enlarged size after it ends.
     */
    private void toBig(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation animation =
                new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.setFillAfter(true);

        // Clearing any running animation first makes the enlargement start from normal size
        // instead of blending with one in progress.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Reverse of toBig: scales from 1.3 back to 1.0 around the center, also over 500 ms.
     */
    private void toSmall(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation animation =
                new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onItemClick(int position, List<DeviceCSBean.DataBean.ListBean> dataList) {
        customPopupWindow.dismiss();
        facName = dataList.get(position).getFac_name();
        tvDeviceTycs.setText(dataList.get(position).getFac_name());
        facID = dataList.get(position).getId();
        isTypeSelected = isModeleSelected = false;
        typeId = modelId = null;
        tvDeviceType.setText("");
        tvDeviceModel.setText("");
        deviceCsListAdapter.notifyDataSetChanged();
    }
}
