/*
 * Lets the user link a child device's network and power ports to ports on an upper-level device,
 * draw that link, and save it. initEventAndData reads the child's details from an intent string
 * array. It then builds the upper device's port rows from the counts and occupancy maps held in
 * static fields of TopologyFrgment, and builds one row each of child network and power ports. The
 * user must tap a child port first, which stores its anchor point. Tapping an upper port then
 * stores that port's centre, records the port number and asks dvNewView to draw a line between the
 * two points. save packs the collected fields into a one-element JSON array for the presenter,
 * which reports back through showError or closeView.
 */
package com.tellara.pvms.ui.change;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.smartview.smart.DensityUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.LinkLineContract;
import com.tellara.pvms.mvp.presenter.LinkLinePresenter;
import com.tellara.pvms.ui.main.fragment.TopologyFrgment;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.CircleTextView;
import com.tellara.pvms.widget.DeviceView;

/**连接变更
 * 选择子设备的网口/电口与上级设备的网口/电口进行连线并保存
 */
public class LinkLineActivity extends BaseActivity<LinkLinePresenter> implements LinkLineContract.View, View.OnClickListener {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_unity_title_name)
    TextView tvTitle;
    @BindView(R.id.tv_son_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_own_name)
    TextView tvOwnName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bt_cacle)
    Button btCacle;
    @BindView(R.id.bt_save)
    Button btSave;
    /**
     * llWk1, llWk2 and llWk3 hold the upper device's network ports 1-4, 5-8 and 9 onwards, as
     * filled by showNetAndPower.
     */
    @BindView(R.id.ll_wk_1) //网口布局1
    LinearLayout llWk1;
    @BindView(R.id.ll_wk_2)
    LinearLayout llWk2;
    @BindView(R.id.ll_wk_3)
    LinearLayout llWk3;
    /**
     * llDk1, llDk2 and llDk3 hold the upper device's power ports, split into rows the same way as
     * the network ports.
     */
    @BindView(R.id.ll_dk_1) //电口布局1
    LinearLayout llDk1;
    @BindView(R.id.ll_dk_2) //电口布局2
            LinearLayout llDk2;
    @BindView(R.id.ll_dk_3) //电口布局3
            LinearLayout llDk3;
    @BindView(R.id.ll_topo_operate)
    LinearLayout llTopoOperate;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.tv_own_type)
    TextView tvOwnType;
    /**
     * llNewWK and llNewDK hold the child device's ports, and tapping one sets the child anchor
     * point used for the line.
     */
    @BindView(R.id.ll_new_wk) //新设备网口布局
    LinearLayout llNewWK;
    @BindView(R.id.ll_new_dk) //新设备电口布局
    LinearLayout llNewDK;

    /**
     * Takes the two end points of each link and draws the network or power line in its own view.
     */
    @BindView(R.id.dv_new_view) //新设备连线的view
    DeviceView dvNewView;
    /**
     * The getLeft and getTop values of these cards are added to a port's own position in selectWk
     * and in the power-port click, to get the upper end point passed to dvNewView.
     */
    @BindView(R.id.link_card_wk) //网口部分
    CardView linkCardWk;
    @BindView(R.id.link_card_ve)
    CardView cardVe;
    @BindView(R.id.link_card_dk)
    CardView linkCardDk;
    /**
     * Child anchor points. newWKX or newDKX stays 0 until a child port of that kind is tapped, and
     * while it is 0 the matching upper ports refuse selection. For example, llNewWK top 100 with a
     * button spanning 40 to 110 gives newWKY = 100 + 40 + 35 = 175.
     */
    private int newWKX,newDKX,newWKY,newDKY; //新设备网口和电口位置参数
    /**
     * Centre of the chosen upper port. A value above 0 means an upper port is already chosen, so a
     * later tap on a child port redraws the line at once.
     */
    private int wkLeft,dkLeft,wkTop,dkTop;

    /**
     * parentCode and the device fields come from the intent, while parentPort and parentPowerPort
     * are set only when an upper port is picked.
     */
    private  String parentCode,sonDeviceId,sonDeviceName,parentPort,deviceCode,deviceTypeCode,sonPictureName;
    private  String parentPowerPort;
    private  String ownPictureName,ownDeviceName;

    /**
     * Port counts kept as strings from the intent and turned into ints with Integer.parseInt when
     * the child rows are built.
     */
    private  String mSonPortNum; //子网口端口数量
    private  String mSonPowerNum; //子电口端口数量
    private  String mOwnDeviceTypeName;
    /**
     * 1-based child port numbers as strings. They stay null until a child port is tapped and are
     * sent as they stand.
     */
    private String sonSelectPort;
    private String sonSelectPowerPort;


    /*
     portOpeStatus  网口操作类型，选中上级网口后为"1"
     powerOpeStatus  电口操作类型，选中上级电口后为"1"
     */
    private  String portOpeStatus  ="0";
    private  String powerOpeStatus ="0";
    /**
     * Set only when an upper port is confirmed, and save needs at least one of them to be true.
     */
    private boolean isNetPortSelected = false;
    private boolean isPowerPortSelected = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_link_line;
    }

    @Override
    protected void initEventAndData() {
        parentCode =   getIntent().getStringExtra(Constants.DEVICE_CODE); //上级code
        // This image is replaced right away by showDevicePic using the child's picture name.
        ivDevice.setImageResource(R.mipmap.video);
        tvTitle.setText("连接变更");
        Bundle newAddInfo = getIntent().getExtras();
        String[] newAddInfos = newAddInfo.getStringArray("deviceLink");
        if (newAddInfos != null){
            deviceCode = newAddInfos[0];
            deviceTypeCode = newAddInfos[1];
            sonDeviceId = newAddInfos[2];
            sonDeviceName = newAddInfos[3];
            sonPictureName = newAddInfos[4];

            ownPictureName = newAddInfos[6];
            ownDeviceName = newAddInfos[7];
            //子设备网口数
            mSonPortNum =  newAddInfos[8];
            mSonPowerNum =  newAddInfos[9];
            mOwnDeviceTypeName = newAddInfos[10];
        }
        // Peripherals hide the child network row, but addSonNetAndPower still fills it.
        if (Constants.PERIPHERALS.equals(deviceTypeCode)){
            llNewWK.setVisibility(View.GONE); //外设隐藏网口
        }else {
            llNewWK.setVisibility(View.VISIBLE); //显示网口
        }
        showDevicePic(sonPictureName,ivDevice);
        showDevicePic(ownPictureName,ivIcon);
        tvOwnType.setText(mOwnDeviceTypeName);
        tvDeviceName.setText(sonDeviceName);
        tvDeviceName.setSelected(true);
        tvOwnName.setText(ownDeviceName);
        tvOwnName.setSelected(true);
        initListener();
        // Upper rows are built before the child rows, and both must exist before any tap can
        // compute coordinates.
        showNetAndPower();

        //添加子设备的网口和电口
        addSonNetAndPower(Integer.parseInt(mSonPortNum),Integer.parseInt(mSonPowerNum));

        // INVISIBLE hides the power card but keeps its layout space, so the positions of the other
        // cards do not move.
        if ("VE".equals(ownPictureName)){
            linkCardDk.setVisibility(View.INVISIBLE);
        }else {
            linkCardDk.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 添加子设备的网口和电口
     * @param sonPort
     * @param sonPowerNum
     */
    private void addSonNetAndPower(int sonPort, int sonPowerNum) {
        for (int i =0;i < sonPort;i++){  //对应个数的网口
            CircleTextView netTextView = new CircleTextView(this);
            netTextView.setText(""+(i+1));
            netTextView.setWidth(DensityUtils.dp2px(this,25));
            netTextView.setHeight(DensityUtils.dp2px(this,25));
            netTextView.setTextSize(15);
            netTextView.setBackColor(Color.WHITE);
            netTextView.setMyStorkColor(Color.WHITE);
            netTextView.setMyTextColor(Color.parseColor("#3BD134"));
            netTextView.setStorkWidth(DensityUtils.dp2px(this,3));
            netTextView.setGravity(Gravity.CENTER);

            // Copies made final so the anonymous listener can capture the loop index and the view.
            final int finalI = i;
            final TextView  finalNetTextView = netTextView;
            netTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int wkLeft = llNewWK.getLeft();//父控件的左边距
                    sonSelectPort = "" + (finalI + 1); //选中子端口
                    int wkTop = llNewWK.getTop() + finalNetTextView.getTop();
                    newWKX = llNewWK.getLeft();
                    // The vertical midpoint of the tapped button in llNewWK's parent space, while
                    // x is simply the row's left edge.
                    newWKY = llNewWK.getTop() + finalNetTextView.getTop() + (finalNetTextView.getBottom() - finalNetTextView.getTop())/2;//计算坐标
                    // Rebuilds the whole row, which detaches the tapped view, so its coordinates
                    // must be read before this call.
                    upDateWKState(sonPort,finalI); //重新绘制子网口的状态
                    // If an upper network port was already chosen, the line is redrawn from the
                    // new child point to the stored upper centre.
                    if (LinkLineActivity.this.wkLeft > 0) {
                        dvNewView.setNewDeviceWKLink(newWKX, newWKY, LinkLineActivity.this.wkLeft, LinkLineActivity.this.wkTop, Color.GREEN);
                    }
                }
            });

            // Transparent spacer of 20 by 5 dp that keeps the round buttons apart.
            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this,20));
            emptyText.setHeight(DensityUtils.dp2px(this,5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);
            llNewWK.addView(netTextView);
            llNewWK.addView(emptyText);
        }
        // Same construction for power ports, and a tap here sets newDKX and newDKY instead.
        for (int i =0;i < sonPowerNum;i++){  //对应个数的电口
            CircleTextView pawerTextView = new CircleTextView(this);
            pawerTextView.setText(""+(i+1));
            pawerTextView.setWidth(DensityUtils.dp2px(this,25));
            pawerTextView.setHeight(DensityUtils.dp2px(this,25));
            pawerTextView.setTextSize(15);
            pawerTextView.setBackColor(Color.WHITE);
            pawerTextView.setMyStorkColor(Color.WHITE);
            pawerTextView.setMyTextColor(Color.parseColor("#E43F19"));
            pawerTextView.setStorkWidth(DensityUtils.dp2px(this,3));
            pawerTextView.setGravity(Gravity.CENTER);
            final int finalI = i;
            final TextView  finalPawerTextView = pawerTextView;
            pawerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int wkLeft = llNewDK.getLeft();//父控件的左边距
                    sonSelectPowerPort = "" + (finalI + 1);
                    int wkTop = llNewDK.getTop() + finalPawerTextView.getTop();
                    newDKX = llNewDK.getLeft();
                    newDKY = llNewDK.getTop() + finalPawerTextView.getTop() + (finalPawerTextView.getBottom() - finalPawerTextView.getTop())/2;//计算坐标点

                    upDateDKState(sonPowerNum,finalI);
                    // Redraws the power line only when an upper power port has already been
                    // chosen.
                    if (LinkLineActivity.this.dkLeft > 0) {
                        dvNewView.setNewDeviceDKLink(newDKX, newDKY, LinkLineActivity.this.dkLeft, LinkLineActivity.this.dkTop, Color.RED);
                    }
                }
            });
            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this,20));
            emptyText.setHeight(DensityUtils.dp2px(this,5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);
            llNewDK.addView(pawerTextView);
            llNewDK.addView(emptyText);
        }

    }

    /**
     * Maps a picture name to a drawable. Null or unknown names fall back to the video icon.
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
        }else if ("server".equals(pictureName)) { //服务器
            childImage.setImageResource(R.mipmap.server);
        }else if ("network".equals(pictureName)) { //网络设备
            childImage.setImageResource(R.mipmap.net);
        } else {
            childImage.setImageResource(R.mipmap.video);
        }
    }
    /**
     * Lays out TopologyFrgment.ownPortNum upper network ports in rows of four. Up to 4 go into row
     * 1, 5-8 fill row 1 and put the rest in row 2, and more than 8 fill rows 1 and 2 and put the
     * rest in row 3. For example, 10 ports give rows 1-4, 5-8 and 9-10. Power ports follow the
     * same split, and a count of zero or less draws nothing.
     */
    private void showNetAndPower() {
        llWk1.removeAllViews();//清空所有的网点数
        LogUtils.d(TopologyFrgment.ownPortNum+"---"+ TopologyFrgment.ownPowerPortNum );
        if (TopologyFrgment.ownPortNum > 4 && TopologyFrgment.ownPortNum <= 8) { //设备的点数在4-8之间
            for (int i = 0; i < 4; i++) {
                showWKText(i,1,llWk1);
            }
            for (int i = 0; i < TopologyFrgment.ownPortNum - 4; i++) {
                showWKText(i,5,llWk2);
            }
        } else if (TopologyFrgment.ownPortNum <= 4){ //不多于4个端口
            for (int i = 0; i < TopologyFrgment.ownPortNum; i++) {
                showWKText(i,1,llWk1);
            }
        }else{ //源设备的端口大于8
            for (int i = 0; i < 4; i++) {
                showWKText(i,1,llWk1);
            }
            for (int i = 0; i < 4; i++) {
                showWKText(i,5,llWk2);
            }
            for (int i = 0; i < TopologyFrgment.ownPortNum - 8; i++) {
                showWKText(i,9,llWk3);
            }
        }

        // Same row split for power ports, using ownPowerPortNum.
        if (TopologyFrgment.ownPowerPortNum > 4 && TopologyFrgment.ownPowerPortNum <= 8) { //设备的点数在4-8之间
            for (int i = 0; i < 4; i++) {
                showDKText(i,1,llDk1);
            }
            for (int i = 0; i < TopologyFrgment.ownPowerPortNum - 4; i++) {
                showDKText(i,5,llDk2);
            }
        } else if (TopologyFrgment.ownPowerPortNum <= 4){ //不多于4个端口
            for (int i = 0; i < TopologyFrgment.ownPowerPortNum; i++) {
                showDKText(i,1,llDk1);
            }
        }else{ //源设备的端口大于8
            for (int i = 0; i < 4; i++) {
                showDKText(i,1,llDk1);
            }
            for (int i = 0; i < 4; i++) {
                showDKText(i,5,llDk2);
            }
            for (int i = 0; i < TopologyFrgment.ownPowerPortNum - 8; i++) {
                showDKText(i,9,llDk3);
            }
        }

    }

    /**
     * num is the index within the row and txt is the row's first port number, so the label is num
     * + txt (for example, index 2 in the second row gives "7"). A port is drawn gray when portMaps
     * already holds its label as a value.
     */
    private void showWKText(int num,int txt,LinearLayout view) {
        final   String portNum = "" + (num + txt);
        final CircleTextView netTextView = new CircleTextView(this);
        netTextView.setText(portNum);
        netTextView.setWidth(DensityUtils.dp2px(this,25));
        netTextView.setHeight(DensityUtils.dp2px(this,25));
        netTextView.setTextSize(15);
        netTextView.setBackColor(Color.parseColor("#3BD134"));
        netTextView.setMyStorkColor(Color.parseColor("#21B91A"));
        netTextView.setMyTextColor(Color.parseColor("#ffffff"));
        netTextView.setStorkWidth(DensityUtils.dp2px(this,3));
        // Occupancy is checked by string value, so the map values must be port labels in the same
        // decimal form.
        boolean b = TopologyFrgment.portMaps.containsValue(portNum);
        if ( b){
            netTextView.setBackColor(Color.GRAY);
            netTextView.setMyStorkColor(Color.GRAY);
        }else {
            netTextView.setBackColor(Color.parseColor("#3BD134"));
            netTextView.setMyStorkColor(Color.parseColor("#21B91A"));
        }
        TextView emptyText = new TextView(this);
        emptyText.setWidth(DensityUtils.dp2px(this,20));
        emptyText.setHeight(DensityUtils.dp2px(this,5));
        emptyText.setBackgroundColor(Color.TRANSPARENT);
        view.addView(netTextView);
        view.addView(emptyText);
        netTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The port equal to Constants.PARENT_PORT can never be chosen.
                if (portNum.equals(Constants.PARENT_PORT)){ //上级端口不能操作
                    CommonUtil.showChenterMessage(LinkLineActivity.this,"不可以选择此网口");
                }else if (LinkLineActivity.this.newWKX ==0){
                    if (!"06".equals(deviceTypeCode)){
                        CommonUtil.showChenterMessage(LinkLineActivity.this,"请先选择右侧设备网口");
                    }
                }else{
                    // Occupancy is read again at tap time. An occupied port needs confirmation in
                    // a dialog, and cancelling keeps any earlier selection.
                    boolean b = TopologyFrgment.portMaps.containsValue(portNum);
                    if (b){
                        AlertDialog.Builder builder = new AlertDialog.Builder(LinkLineActivity.this);
                        builder.setMessage("此端口已经被占用是否继续?");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectWk(view,netTextView,portNum);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }else{
                        selectWk(view,netTextView,portNum);
                    }
                }
            }
        });
    }

    /**
     * Records the chosen upper network port and draws the green line. The x value is the sum of
     * the container offsets plus right minus half the width, which is the button's centre. For
     * example, row left 10, card lefts 20 and 30, and a button from 40 to 110 give 10 + 20 + 30 +
     * 110 - 35 = 135. The y value is built the same way from the tops. portOpeStatus becomes "1"
     * for the save payload.
     */
    private void selectWk(LinearLayout view,CircleTextView netTextView,String portNum) {
        wkLeft = view.getLeft() + linkCardWk.getLeft() + cardVe.getLeft() + netTextView.getRight() - (netTextView.getRight() - netTextView.getLeft())/2;
        wkTop = linkCardWk.getTop() + cardVe.getTop() + view.getTop() + netTextView.getTop() + (netTextView.getBottom() - netTextView.getTop())/2;
        parentPort = portNum;
        portOpeStatus = "1";
        isNetPortSelected = true;
        dvNewView.setNewDeviceWKLink(newWKX, newWKY, wkLeft, wkTop, Color.GREEN);
    }

    /**
     * Builds an upper power port button like showWKText does, but occupied power ports are only
     * grayed. They need no confirmation and have no PARENT_PORT check.
     */
    private void showDKText(int num,int txt,LinearLayout view) {
        CircleTextView netTextView = new CircleTextView(this);
        netTextView.setText("" + (num + txt));
        netTextView.setWidth(DensityUtils.dp2px(this,25));
        netTextView.setHeight(DensityUtils.dp2px(this,25));
        netTextView.setTextSize(15);
        netTextView.setBackColor(Color.parseColor("#E43F19"));
        netTextView.setMyStorkColor(Color.parseColor("#CA300D"));
        netTextView.setMyTextColor(Color.parseColor("#ffffff"));
        netTextView.setStorkWidth(DensityUtils.dp2px(this,3));
        netTextView.setGravity(Gravity.CENTER);
        boolean b = TopologyFrgment.powerMaps.containsValue("" + (num + txt));
        if ( b){
            netTextView.setBackColor(Color.GRAY);
            netTextView.setMyStorkColor(Color.GRAY);
        }else {
            netTextView.setBackColor(Color.parseColor("#E43F19"));
            netTextView.setMyStorkColor(Color.parseColor("#CA300D"));
        }
        TextView emptyText = new TextView(this);
        emptyText.setWidth(DensityUtils.dp2px(this,20));
        emptyText.setHeight(DensityUtils.dp2px(this,5));
        emptyText.setBackgroundColor(Color.TRANSPARENT);
        view.addView(netTextView);
        view.addView(emptyText);
        netTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An upper power port can only be picked after a child power port has set newDKX.
                if (newDKX ==0) {
                    CommonUtil.showChenterMessage(LinkLineActivity.this, "请先选择右侧设备电口");
                }else{
                    // The centre of the tapped upper power port, computed with the same sum as
                    // selectWk but using linkCardDk instead of linkCardWk.
                    LinkLineActivity.this.dkLeft = view.getLeft() + LinkLineActivity.this.linkCardDk.getLeft() + LinkLineActivity.this.cardVe.getLeft() + netTextView.getRight() - (netTextView.getRight() - netTextView.getLeft()) / 2;
                    LinkLineActivity.this.dkTop = LinkLineActivity.this.linkCardDk.getTop() + LinkLineActivity.this.cardVe.getTop() + view.getTop() + netTextView.getTop() + (netTextView.getBottom() - netTextView.getTop()) / 2;
                    isPowerPortSelected = true;
                    parentPowerPort = "" + (num + txt);
                    powerOpeStatus = "1";
                    dvNewView.setNewDeviceDKLink(newDKX, newDKY, LinkLineActivity.this.dkLeft, LinkLineActivity.this.dkTop, Color.GREEN);
                }
            }
        });
    }

    private void initListener() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Saves only if at least one upper port was confirmed. Fields never chosen go into the payload
     * as null. The result comes back through showError or closeView.
     */
    @OnClick(R.id.bt_save)
    public void save(){
       if (!isNetPortSelected && !isPowerPortSelected){
           CommonUtil.showChenterMessage(this,"请先选择网口或者电口");
       }else{
           JSONArray jsonArray = setUpDateMidData(sonDeviceId, sonDeviceName, parentCode, parentPort, deviceCode, sonSelectPort, sonSelectPowerPort,Constants.PRO_ID,parentPowerPort,deviceTypeCode,portOpeStatus,powerOpeStatus,Constants.NEW_UID);
           String string = JSON.toJSONString(jsonArray);
           mPresenter.saveOrUpdateMidData(string);
       }
    }

    @OnClick(R.id.iv_back)
    public void setIvBack(){
        finish();
    }
    @OnClick(R.id.bt_cacle)
    public void cancel(){
       finish();
    }

    /**
     * Builds a one-element array holding a single link record. Under fastjson's default settings,
     * toJSONString leaves out keys whose value is null, so unchosen ports are missing from the
     * sent string rather than null.
     */
    private JSONArray setUpDateMidData(String deviceId, String deviceName, String parentCode, String parentPort, String deviceCode, String port, String powerPort, String proId, String parentPowerPort, String deviceTypeCode, String portOpeStatus, String powerOpeStatus, String uid) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId",deviceId); //设备Id
        jsonObject.put("deviceName",deviceName); //设备名称
        jsonObject.put("parentCode",parentCode); //父设备code
        jsonObject.put("parentPort",parentPort); //父设备网口
        jsonObject.put("deviceCode",deviceCode); //CODE
        jsonObject.put("port",port);//端口
        jsonObject.put("powerPort", powerPort);
        jsonObject.put("proId",proId); //项目
        jsonObject.put("parentPowerPort", parentPowerPort);//父设备电口
        jsonObject.put("deviceTypeCode", deviceTypeCode); //设备类型
        jsonObject.put("portOpeStatus", portOpeStatus); //操作类型
        jsonObject.put("powerOpeStatus", powerOpeStatus); //操作类型
        jsonObject.put("uid",uid);
        jsonArray.add(jsonObject);
        return jsonArray;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * A successful save shows the message and closes this screen.
     */
    @Override
    public void closeView(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }
    /**
     * Clears the selection flags when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
       this. isNetPortSelected = false;
        this. isPowerPortSelected = false;
    }
    /**
     * Rebuilds the child network row with only button finalI highlighted. Each new button gets a
     * listener that calls back into this method, so every tap rebuilds the row again and keeps
     * exactly one button highlighted.
     */
    private void upDateWKState(int portNum, int finalI) {
        llNewWK.removeAllViews();//清空所有的网点数
        for (int i = 0; i < portNum; i++) {
            CircleTextView netTextView = new CircleTextView(this);
            netTextView.setText("" + (i + 1));
            netTextView.setWidth(DensityUtils.dp2px(this, 25));
            netTextView.setHeight(DensityUtils.dp2px(this, 25));
            netTextView.setTextSize(15);
            if (i == finalI){
                netTextView.setBackColor( Color.parseColor("#3BD134"));
                netTextView.setMyStorkColor(Color.parseColor("#21B91A"));
                netTextView.setMyTextColor(Color.parseColor("#ffffff"));
            }else{
                netTextView.setBackColor(Color.WHITE);
                netTextView.setMyStorkColor(Color.WHITE);
                netTextView.setMyTextColor(Color.parseColor("#3BD134"));
            }
            netTextView.setStorkWidth(DensityUtils.dp2px(this, 3));
            netTextView.setGravity(Gravity.CENTER);
            final int finalI1 = i;
            final CircleTextView finalNetTextView = netTextView;
            netTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int wkLeft = llNewWK.getLeft();//父控件的左边距
                    int wkTop = llNewWK.getTop() + finalNetTextView.getTop();
                    sonSelectPort = "" + (finalI1 + 1);
                    newWKX = llNewWK.getLeft();
                    // The anchor point is recomputed from the tapped button before the row is
                    // replaced, in the same way as in addSonNetAndPower.
                    newWKY = llNewWK.getTop() + finalNetTextView.getTop() + (finalNetTextView.getBottom() - finalNetTextView.getTop())/2;
                    upDateWKState(portNum,finalI1);
                    // The line is redrawn only once an upper network port has a stored centre.
                    if (LinkLineActivity.this.wkLeft > 0) {
                        dvNewView.setNewDeviceWKLink(newWKX, newWKY, LinkLineActivity.this.wkLeft, LinkLineActivity.this.wkTop, Color.GREEN);
                    }
                }
            });

            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this, 20));
            emptyText.setHeight(DensityUtils.dp2px(this, 5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);
            llNewWK.addView(netTextView);
            llNewWK.addView(emptyText);
        }
    }
    /**
     * Power-row version of upDateWKState. It rebuilds every button, highlights finalJ and
     * reinstalls listeners that update newDKX, newDKY and sonSelectPowerPort.
     */
    private void upDateDKState(int powerPortNum, int finalJ) {
        llNewDK.removeAllViews();
        for (int j = 0; j < powerPortNum; j++) {
            CircleTextView pawerTextView = new CircleTextView(this);
            pawerTextView.setText("" + (j + 1));
            pawerTextView.setWidth(DensityUtils.dp2px(this, 25));
            pawerTextView.setHeight(DensityUtils.dp2px(this, 25));
            pawerTextView.setTextSize(15);
            if (j == finalJ){
                pawerTextView.setBackColor(Color.parseColor("#E43F19"));
                pawerTextView.setMyStorkColor(Color.parseColor("#CA300D"));
                pawerTextView.setMyTextColor(Color.parseColor("#ffffff"));
            }else{
                pawerTextView.setBackColor(Color.WHITE);
                pawerTextView.setMyStorkColor(Color.WHITE);
                pawerTextView.setMyTextColor(Color.parseColor("#E43F19"));
            }
            pawerTextView.setStorkWidth(DensityUtils.dp2px(this, 3));
            pawerTextView.setGravity(Gravity.CENTER);
            final int finalJ1 = j;
            final TextView finalPawerTextView = pawerTextView;
            pawerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sonSelectPowerPort = "" + (finalJ1 + 1);
                    int wkLeft = llNewDK.getLeft();//父控件的左边距
                    newDKX = llNewDK.getLeft();
                    newDKY = llNewDK.getTop() + finalPawerTextView.getTop() + (finalPawerTextView.getBottom() - finalPawerTextView.getTop())/2;
                    upDateDKState(powerPortNum,finalJ1);
                    // When an upper power port is already chosen, the line is redrawn to the
                    // stored dkLeft and dkTop.
                    if (LinkLineActivity.this.dkLeft > 0) {
                        dvNewView.setNewDeviceDKLink(newDKX, newDKY, LinkLineActivity.this.dkLeft, LinkLineActivity.this.dkTop, Color.RED);
                    }
                }
            });
            TextView emptyText = new TextView(this);
            emptyText.setWidth(DensityUtils.dp2px(this, 20));
            emptyText.setHeight(DensityUtils.dp2px(this, 5));
            emptyText.setBackgroundColor(Color.TRANSPARENT);
            llNewDK.addView(pawerTextView);
            llNewDK.addView(emptyText);
        }
    }


}
