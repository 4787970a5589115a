/*
 * Shows one device's link topology and lets the user inspect or edit it. The presenter loads a
 * device by code, and the result arrives in showBusDetail, which fills a parent card, the device's
 * own card with its port grids, and a row of generated child cards. Port numbers from the data are
 * turned into pixel positions read from the laid-out views and handed to DeviceView to draw lines.
 * Long presses open bottom popups whose items launch other screens or send one-element JSON arrays
 * through the presenter. Which device loads depends on static state shared with other classes:
 * TopologyActivity.mPosition, TopologyActivity.topoCode and Constants.parDeviceCode, and
 * showBusDetail rewrites the last of these itself.
 */
package com.tellara.pvms.ui.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.smartview.smart.DensityUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.ToPolgoyContract;
import com.tellara.pvms.mvp.model.bean.BusinessDetailBean;
import com.tellara.pvms.mvp.model.bean.TopoLineBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.ToPologPresenter;
import com.tellara.pvms.ui.change.DeviceChangeActivity;
import com.tellara.pvms.ui.change.DeviceOtherInfoActivity;
import com.tellara.pvms.ui.change.LinkLineActivity;
import com.tellara.pvms.ui.change.NewAddActivity;
import com.tellara.pvms.ui.change.TopologyActivity;
import com.tellara.pvms.ui.main.activity.HistoryExceptionListActivity;
import com.tellara.pvms.ui.main.activity.PowerRelationActivity;
import com.tellara.pvms.ui.main.activity.ScanResultActivity;
import com.tellara.pvms.ui.main.activity.VerifyCodeActivity;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.NoDoubleClickListener;
import com.tellara.pvms.widget.CircleTextView;
import com.tellara.pvms.widget.DeviceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its contract overrides (hindOrShow, showBusDetail, showCount, upCornerMark, isHaveNextLink,
 * showError) receive results. It is also the click listener for the popup items, which onClick
 * dispatches by view id.
 */
public class TopologyFrgment extends BaseFragment<ToPologPresenter> implements ToPolgoyContract.View, View.OnClickListener {


    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_topo_data)
    LinearLayout llTopoData;
    @BindView(R.id.ll_topo_operate)
    LinearLayout llTopoOperate;
    @BindView(R.id.bt_cacle)
    Button btCacle;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_par_type)
    TextView tvParType;
    @BindView(R.id.iv_par)
    ImageView ivPar;
    @BindView(R.id.tv_par_name)
    TextView tvParName;
    @BindView(R.id.card_parent_view)
    CardView cardViewPar;
    @BindView(R.id.tv_mine)
    TextView btMine;
    @BindView(R.id.tv_others)
    TextView btOthers;
    @BindView(R.id.tv_beforechange)
    TextView btBeforechange;
    @BindView(R.id.tv_hint_mine)
    TextView tvHintMine;
    @BindView(R.id.tv_hint_others)
    TextView tvHintOthers;
    @BindView(R.id.dv_view)
    DeviceView deviceView;
    @BindView(R.id.container)
    LinearLayout deviceContainer;
    @BindView(R.id.tv_own_name)
    TextView tvOwnName;
    @BindView(R.id.tv_own_type)
    TextView tvOwnType;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.src_view)
    ScrollView scrollView;
    @BindView(R.id.rl_ve)
    RelativeLayout rlVE;
    @BindView(R.id.card_ve)
    CardView cardVE;
    @BindView(R.id.card_wk)
    CardView cardWk;
    @BindView(R.id.card_dk)
    CardView cardDk;
    @BindView(R.id.tv_wk_1)
    TextView tvWk1;
    @BindView(R.id.tv_wk_2)
    TextView tvWk2;
    @BindView(R.id.tv_wk_3)
    TextView tvWk3;
    @BindView(R.id.tv_wk_4)
    TextView tvWk4;
    @BindView(R.id.tv_wk_5)
    TextView tvWk5;
    @BindView(R.id.tv_wk_6)
    CircleTextView tvWk6;
    @BindView(R.id.tv_wk_7)
    CircleTextView tvWk7;
    @BindView(R.id.tv_wk_8)
    CircleTextView tvWk8;
    @BindView(R.id.tv_wk_9)
    CircleTextView tvWk9;
    @BindView(R.id.tv_wk_10)
    CircleTextView tvWk10;
    @BindView(R.id.tv_wk_11)
    CircleTextView tvWk11;
    @BindView(R.id.tv_wk_12)
    CircleTextView tvWk12;
    @BindView(R.id.ll_wk_1)
    LinearLayout llWk1;
    @BindView(R.id.ll_wk_2)
    LinearLayout llWk2;
    @BindView(R.id.ll_wk_3)
    LinearLayout llWk3;
    @BindView(R.id.card_power_name)
    CardView cardPowerName;
    @BindView(R.id.tv_power_name)
    TextView tvPowerName;
    @BindView(R.id.tv_dk_1)
    TextView tvDk1;
    @BindView(R.id.tv_dk_2)
    TextView tvDk2;
    @BindView(R.id.tv_dk_3)
    TextView tvDk3;
    @BindView(R.id.tv_dk_4)
    TextView tvDk4;
    @BindView(R.id.tv_dk_5)
    TextView tvDk5;
    @BindView(R.id.tv_dk_6)
    CircleTextView tvDk6;
    @BindView(R.id.tv_dk_7)
    CircleTextView tvDk7;
    @BindView(R.id.tv_dk_8)
    CircleTextView tvDk8;
    @BindView(R.id.tv_dk_9)
    CircleTextView tvDk9;
    @BindView(R.id.tv_dk_10)
    CircleTextView tvDk10;
    @BindView(R.id.tv_dk_11)
    CircleTextView tvDk11;
    @BindView(R.id.tv_dk_12)
    CircleTextView tvDk12;
    @BindView(R.id.ll_dk_1)
    LinearLayout llDk1;
    @BindView(R.id.ll_dk_2)
    LinearLayout llDk2;
    @BindView(R.id.ll_dk_3)
    LinearLayout llDk3;
    @BindView(R.id.rl_topo_fragment)
    RelativeLayout rlTopoFragment;
    Unbinder unbinder2;
    /**
     * Set only by hindOrShow. It decides whether a child long press opens a menu and which items
     * the own-device menu offers.
     */
    private boolean changeState;//标示此操作台是处于编辑状态还是查看状态
    /**
     * Reused for every navigation; each handler overwrites it just before startActivity.
     */
    private Intent intent;
    private int addViewNum = 0;
    /**
     * Argument key read in setUserVisibleHint. Its int value is copied into
     * TopologyActivity.mPosition, where 0 and 1 select which code to load and any other value
     * loads nothing.
     */
    public static final String INTENT_POSITION = "intent_position";
    private String ownDeviceCode;//记录自己的设备编码
    private String ownDeviceName;
    private String ownDeviceTypeCode;
    private String ownPictureName;
    /**
     * Public and static, so it is shared across instances and readable from other classes.
     * showBusDetail clears it, then stores the parent's port followed by each child's tag port,
     * each under its counter value minus one.
     */
    public static HashMap<Integer, String> portMaps = new HashMap<>();
    /**
     * Filled the same way as portMaps, but from the children's power port tags only; the parent
     * adds nothing here.
     */
    public static HashMap<Integer, String> powerMaps = new HashMap<>();
    /**
     * Source value of the current tab: "0", "1" or "2". The tab handlers set it, onResume resets
     * it to "0", and the menus forward it to ScanResultActivity and DeviceChangeActivity.
     */
    private String dataType = "0";
    /**
     * Counters behind the map keys. Only setUserVisibleHint resets them, so a later showBusDetail
     * continues counting from where the previous one stopped.
     */
    private int portCountKey = 0;
    private int powerCountKey = 0;
    /**
     * Rebuilt by each showBottomMapList call; onClick dismisses whichever popup this field held
     * last.
     */
    private View mapListView;
    private PopupWindow mapListPop;
    /**
     * Id passed into showBottomMapList, kept in a field so the popup's click handlers can still
     * read it after that call returns.
     */
    private String operateCode;
    private String sonTargetPort;
    /**
     * Public static copies of the own device's port counts, written by showBusDetail and passed to
     * hindWKAndDk.
     */
    public static int ownPortNum = 0;
    /**
     * Details of the child whose menu was opened most recently. onClick's link and delete items
     * and deleateSonDevice read them, so they always describe the last long-pressed card.
     */
    private String sonDeviceCode;
    private String sonTypeCode;
    private String sonDeviceId;
    private String sonDeviceName;
    private String sonPictureName;
    private int mSonPortNum;
    private int mSonPowerPortNum;
    public static int ownPowerPortNum = 0;
    /**
     * Swipe-hint state for the root touch listener: the number of qualifying move events, the time
     * of the last toast, and in secondTims the latest touch-down time.
     */
    private int tipsTimes = 0;
    private long firstTims = 0;
    private long secondTims = 0;
    private View powerListView;
    private PopupWindow powerListPop;
    /**
     * Line records for the children. addView's layout listeners append to it asynchronously, and
     * showBusDetail clears it at the start of each rebuild.
     */
    private ArrayList<TopoLineBean> lineBeans = new ArrayList<>();
    /**
     * Holds the id getIntCode produced for the most recently added child card.
     */
    private int sonItemId;
    /**
     * Captured from the scroll view in showBusDetail, then used as the base point for each child
     * line's end.
     */
    private int sonDeviceY;//下级设备上边距高
    private int sonDeviceX;//下级设备左边距高
    private String ownerDeviceId;//记录自己的设备ID
    private String ownerPowerId;//记录供电点ID
    private String ownTypeName;


    /**
     * Hands this instance to the fragment component for injection.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_topo;
    }

    /**
     * Runs whenever the fragment's visibility hint changes, for example while paging. When it
     * becomes visible, it copies the position argument into the static TopologyActivity.mPosition
     * and zeroes both map-key counters before reloading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            TopologyActivity.mPosition = getArguments().getInt(INTENT_POSITION);
            portCountKey = 0;
            powerCountKey = 0;
            // Position 0 loads the device held in Constants.parDeviceCode and position 1 loads
            // TopologyActivity.topoCode. Each load is the detail request with source "0" plus the
            // linkHaveMidOrCheck request.
            if (TopologyActivity.mPosition == 0) {
                // Only null is skipped here. An empty string, which showBusDetail stores when
                // there is no parent, is still requested.
                if (Constants.parDeviceCode != null) {
                    mPresenter.getLinkDetail(Constants.parDeviceCode, "0", "", TopologyActivity.mPosition);
                    mPresenter.linkHaveMidOrCheck(Constants.parDeviceCode);
                }
            } else if (TopologyActivity.mPosition == 1) {
                // Of the two branches, only this one checks mPresenter for null.
                if (mPresenter != null) {
                    mPresenter.getLinkDetail(TopologyActivity.topoCode, "0", "", TopologyActivity.mPosition);
                    mPresenter.linkHaveMidOrCheck(TopologyActivity.topoCode);
                }
            }
        }
    }

    /**
     * Selects the first tab, starts the same load as setUserVisibleHint, then wires the
     * long-press, swipe-hint and commit listeners.
     */
    @Override
    protected void initEventAndData() {
        btMine.setSelected(true);
        if (TopologyActivity.mPosition == 0) {
            if (Constants.parDeviceCode != null) {
                mPresenter.getLinkDetail(Constants.parDeviceCode, "0", "", TopologyActivity.mPosition);
                mPresenter.linkHaveMidOrCheck(Constants.parDeviceCode);
            }
        } else if (TopologyActivity.mPosition == 1) {
            if (mPresenter != null) {
                mPresenter.getLinkDetail(TopologyActivity.topoCode, "0", "", TopologyActivity.mPosition);
                mPresenter.linkHaveMidOrCheck(TopologyActivity.topoCode);
            }
        }

        //自己长按进入设备编辑列表
        cardVE.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // All three own-device cards open the same menu with the own device id and no
                // card, so the popup's dismiss handler skips the colour reset. changeState is
                // passed as it stands at the moment of the press.
                showBottomMapList("own", ownerDeviceId, "", "", "", "", "", null, 0, 0, changeState);
                // Returning false leaves the long press unconsumed, so Android may also deliver an
                // ordinary click when the finger lifts.
                return false;
            }
        });
        //自己长按进入设备编辑列表
        cardWk.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBottomMapList("own", ownerDeviceId, "", "", "", "", "", null, 0, 0, changeState);
                return false;
            }
        });
        //自己长按进入设备编辑列表
        cardDk.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBottomMapList("own", ownerDeviceId, "", "", "", "", "", null, 0, 0, changeState);
                return false;
            }
        });
        //供电点编辑
        cardPowerName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Device type code "06" gets a centred message instead of the power menu. The edit
                // path in showBottomMapList refuses the same code.
                if ("06".equals(ownDeviceTypeCode)) {
                    CommonUtil.showChenterMessage(getActivity(), "不可修改,外设无此功能");
                } else {

                    showPowerSet();
                }
                return false;
            }
        });

        // Consumes every touch on the root layout and uses it only to show a hint toast on a
        // rightward swipe.
        rlTopoFragment.setOnTouchListener(new View.OnTouchListener() {
            // Declared inside the anonymous listener so the start and end positions persist
            // between the down and move events of one gesture.
            int startX = 0, startY = 0, endX, endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        secondTims = System.currentTimeMillis();
                        // A new gesture more than 2000 ms after the last toast resets the counter,
                        // so the hint can show again. Within that window it stays silent.
                        if (secondTims - firstTims > 2000) {
                            tipsTimes = 0;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endX = (int) event.getX();
                        endY = (int) event.getY();
                        // A move qualifies when the finger is more than 100 px right of the
                        // touch-down point and less than 100 px lower, which includes any upward
                        // movement. For example, start (10,50) and now (150,60) give dx 140 and dy
                        // 10, so the move counts.
                        if ((endX - startX) > 100 && (endY - startY < 100)) {
                            tipsTimes++;
                            // Only the first qualifying move shows the toast and stamps firstTims.
                            // Later moves, in this gesture or in following ones, only raise the
                            // count until the 2000 ms reset.
                            if (tipsTimes == 1) {
                                //记录时间
                                firstTims = System.currentTimeMillis();
                                ToastUtils.showShort("没有上级设备");
                            }
                        }
                        break;
                }
                // Returning true claims the whole gesture, so the later move events keep arriving
                // at this listener.
                return true;
            }
        });

        //提交数据
        btCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Commit sends only the user id and project id. The loading indicator shown here
                // is dismissed by showError or another callback.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid", Constants.NEW_UID);
                jsonObject.put("proId", Constants.PRO_ID);
                showLoading("提交中...");
                mPresenter.submitCheck(jsonObject.toJSONString());
            }
        });
    }

    /**
     * Inflates and shows a new power-point popup at the bottom on each call and routes all six of
     * its items to onClick. powerListPop is overwritten each time, so onClick acts on the newest
     * popup.
     */
    private void showPowerSet() {

        powerListView = LayoutInflater.from(getActivity()).inflate(R.layout.popwind_topo_power, null);
        powerListPop = new PopupWindow(powerListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        powerListPop.setFocusable(true);
        // Setting a background drawable together with setOutsideTouchable lets a tap outside the
        // popup dismiss it.
        powerListPop.setBackgroundDrawable(new BitmapDrawable());
        powerListPop.setOutsideTouchable(true);
        powerListPop.setTouchable(true);
        powerListPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        powerListPop.showAtLocation(powerListView, Gravity.BOTTOM, 0, 0);

        TextView tvCheck = powerListView.findViewById(R.id.tv_power_check);
        TextView tvToPo = powerListView.findViewById(R.id.tv_power_topo);
        TextView tvChange = powerListView.findViewById(R.id.tv_power_change);
        TextView tvNewAdd = powerListView.findViewById(R.id.tv_power_add);
        TextView tvDelate = powerListView.findViewById(R.id.tv_power_delate);
        TextView tvCancel = powerListView.findViewById(R.id.tv_cacel);

        tvCheck.setOnClickListener(this);
        tvToPo.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvNewAdd.setOnClickListener(this);
        tvDelate.setOnClickListener(this);
    }

    //获取自己的数据
    @OnClick(R.id.tv_mine)
    public void getMineData() {
        // The tab highlight is set here and again by showBusDetail from the returned source. The
        // request uses ownDeviceCode, which stays null until the first showBusDetail fills it.
        btMine.setSelected(true);
        btOthers.setSelected(false);
        btBeforechange.setSelected(false);
        // dataType is kept so that screens opened later from the menus receive the same source
        // value as this request.
        dataType = "0";
        mPresenter.getLinkDetail(ownDeviceCode, "0", "", TopologyActivity.mPosition);
    }

    //获取他人数据
    @OnClick(R.id.tv_others)
    public void getOhtersData() {
        btOthers.setSelected(true);
        btBeforechange.setSelected(false);
        btMine.setSelected(false);
        // "2" is both the stored dataType and the source argument. showBusDetail treats any source
        // other than "0" and "1" as this tab.
        dataType = "2";
        mPresenter.getLinkDetail(ownDeviceCode, "2", "", TopologyActivity.mPosition);
    }

    //获取变更前数据
    @OnClick(R.id.tv_beforechange)
    public void getBeforeChangeData() {
        btBeforechange.setSelected(true);
        btMine.setSelected(false);
        btOthers.setSelected(false);
        // showBusDetail maps "1" back to this before-change tab when the response arrives.
        dataType = "1";
        mPresenter.getLinkDetail(ownDeviceCode, "1", "", TopologyActivity.mPosition);
    }

    //取消
    @OnClick(R.id.bt_cacle)
    public void cancelData() {
        // Closes the hosting activity without sending anything.
        getActivity().finish();
    }

    //保存操作
    @OnClick(R.id.bt_save)
    public void saveChangeData() {
        // Save sends the same uid and proId payload as commit, but through submitSave and without
        // a loading indicator.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", Constants.NEW_UID);
        jsonObject.put("proId", Constants.PRO_ID);
        mPresenter.submitSave(jsonObject.toJSONString());
    }

    //提交处理
    @OnClick(R.id.bt_commit)
    public void commitData() {

    }

    @Override
    public void showError(String msg) {
        // Dismisses any loading indicator first, because commit and child deletion show one before
        // their requests.
        dismissLoading();
        ToastUtils.showLong(msg);
    }

    /**
     * Switches between view mode and edit mode. true hides the tip and shows the data and operate
     * bars; false does the reverse. The stored flag changes what every later long press offers.
     */
    @Override
    public void hindOrShow(boolean msg) {
        if (msg) {
            changeState = true;
            tvTips.setVisibility(View.GONE);
            llTopoData.setVisibility(View.VISIBLE);
            llTopoOperate.setVisibility(View.VISIBLE);
        } else {
            changeState = false;
            tvTips.setVisibility(View.VISIBLE);
            llTopoData.setVisibility(View.GONE);
            llTopoOperate.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole drawing from one response. The view coordinates it reads only mean
     * something after layout, because getLeft and getTop return 0 before the views have been
     * placed.
     */
    @Override
    public void showBusDetail(BusinessDetailBean businessDetailBean, int position, String source) {
        // Writes the position back into the shared static, so later reloads follow the same
        // branch.
        TopologyActivity.mPosition = position;
        // The local power link is set first, from the current positions of the own card and the
        // power-name card.
        linkLocalPower();//本地供电
        // Both maps and the parent port are reset, so a response without a parent leaves
        // PARENT_PORT at "-1". The key counters are not reset here.
        portMaps.clear();
        powerMaps.clear();
        Constants.PARENT_PORT = "-1";
        // The tab highlight follows the response's source: "0" selects mine, "1" selects before
        // change, and anything else, including null, selects the others tab.
        if ("0".equals(source)) {
            btMine.setSelected(true);
            btOthers.setSelected(false);
            btBeforechange.setSelected(false);

        } else if ("1".equals(source)) {
            btBeforechange.setSelected(true);
            btMine.setSelected(false);
            btOthers.setSelected(false);
        } else {
            btOthers.setSelected(true);
            btBeforechange.setSelected(false);
            btMine.setSelected(false);
        }
        // The scroll view's left and top become the base point for every child line end computed
        // in addView.
        sonDeviceX = scrollView.getLeft();
        sonDeviceY = scrollView.getTop();
        // Old lines and child cards are removed before new ones are added; otherwise repeated
        // loads would stack cards and line records.
        lineBeans.clear();
        //清空线集合
        deviceView.clearLines();
        //清空下级设备
        deviceContainer.removeAllViews();

        //父级设备
        if (businessDetailBean.getData().getParent() != null) {
            // A parent object without a tag port counts as no parent. A null parent object skips
            // this block entirely, leaving the parent card and parDeviceCode as they were.
            if (businessDetailBean.getData().getParent().getTagPort() != null) {
                //有父级端口
                cardViewPar.setVisibility(View.VISIBLE);
                tvParName.setVisibility(View.VISIBLE);
                tvParType.setText(businessDetailBean.getData().getParent().getTypeName());
                String parentPort = businessDetailBean.getData().getParent().getTagPort();
                String pictureName = businessDetailBean.getData().getParent().getPictureName();
                setDivicePicture(pictureName, ivPar);
                //实时记录端口
                Constants.PARENT_PORT = parentPort;
                // The parent port takes the first key. For example, with the counter at 0 it
                // becomes 1 and the port is stored under key 0; children then follow at keys 1, 2
                // and so on.
                portCountKey++;
                portMaps.put(portCountKey - 1, parentPort);
                // Overwrites the shared parent code, so the next position-0 reload requests this
                // parent.
                Constants.parDeviceCode = businessDetailBean.getData().getParent().getDeviceCode();
                tvParName.setText(businessDetailBean.getData().getParent().getDeviceName());
                tvParName.setSelected(true);
                // parseInt throws NumberFormatException for a non-numeric tag port. The x column
                // and y row come from the own device's port grid, as in getNetX and getNetY; for
                // example, port 6 gives column llWk2 and the tvWk2 row.
                int netXtoPar = getNetXtoPar(Integer.parseInt(parentPort));
                int netYtoPar = getNetY(Integer.parseInt(parentPort));
                // The parent anchor is the horizontal centre and the bottom edge of the parent
                // card. For example, left 100 and right 300 give x 200.
                int parentCeterX = (cardViewPar.getRight() - cardViewPar.getLeft()) / 2 + cardViewPar.getLeft();//获取父级卡片的中心横向位置
                int parentCeterY = cardViewPar.getBottom();//获取父级卡片的底部纵向位置
                deviceView.setParentMbpspos(parentCeterX, parentCeterY);
                deviceView.setMiddleToParMbpPos(netXtoPar, netYtoPar);
                //发送上级信息
                RxBus.getDefault().post(new CommonEvent(8002, "YES"));
            } else {
                cardViewPar.setVisibility(View.GONE);
                tvParName.setVisibility(View.GONE);
                // The "NO" event is posted only in position 1, while the "YES" event above is
                // posted in either position.
                if (position == 1) {

                    RxBus.getDefault().post(new CommonEvent(8002, "NO"));
                }
                //不存在上级设备
                Constants.parDeviceCode = "";
                // Both parent points are zeroed after parDeviceCode is cleared to an empty string.
                // onResume and upCornerMark skip an empty code, while setUserVisibleHint and
                // initEventAndData skip only null.
                deviceView.setParentMbpspos(0, 0);
                deviceView.setMiddleToParMbpPos(0, 0);
            }
        }
        //本地设备
        if (businessDetailBean.getData().getOwn() != null) {
            // These own-device fields feed the popup handlers and payload builders later, so they
            // must be filled before any menu opens.
            ownTypeName = businessDetailBean.getData().getOwn().getTypeName();
            tvOwnType.setText(ownTypeName);
            //本地设备id
            ownerDeviceId = businessDetailBean.getData().getOwn().getId();
            ownerPowerId = businessDetailBean.getData().getOwn().getPowerId();
            ownDeviceCode = businessDetailBean.getData().getOwn().getDeviceCode();
            ownDeviceTypeCode = businessDetailBean.getData().getOwn().getDeviceTypeCode();
            String ownTypeCode = businessDetailBean.getData().getOwn().getTypeCode();
            ownDeviceName = businessDetailBean.getData().getOwn().getDeviceName();
            tvOwnName.setText(ownDeviceName);
            tvOwnName.setSelected(true);
            // The port counts go both to the static fields and to hindWKAndDk, which shows that
            // many cells of each grid.
            ownPortNum = businessDetailBean.getData().getOwn().getPortNum();
            ownPowerPortNum = businessDetailBean.getData().getOwn().getPowerPortNum();
            ownPictureName = businessDetailBean.getData().getOwn().getPictureName();
            // The grid update goes through runOnUiThread: on the main thread it runs at once,
            // otherwise it is queued for the main thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    hindWKAndDk(ownPortNum, ownPowerPortNum);
                }
            });
            setDivicePicture(ownPictureName, ivIcon);
            // A type code containing "VE" hides the Dk card with INVISIBLE, which keeps its layout
            // space so other positions do not shift. A null type code throws here.
            if (ownTypeCode.contains("VE")) {
                cardDk.setVisibility(View.INVISIBLE);
            } else {
                cardDk.setVisibility(View.VISIBLE);
            }
            //供电点名称
            if (!TextUtils.isEmpty(businessDetailBean.getData().getOwn().getPowerName())) {
                tvPowerName.setText(businessDetailBean.getData().getOwn().getPowerName());

            } else {
                // deleatePower compares against this placeholder text to decide there is nothing
                // to delete, so the two strings must stay identical.
                tvPowerName.setText("暂无供电点");
            }
        }
        //下级设备
        if ((businessDetailBean.getData().getSon()) != null && businessDetailBean.getData().getSon().size() > 0) {
            // Children are processed in list order. Each one adds a card and a caption to the
            // container now, and one line record after layout.
            List<BusinessDetailBean.DataBean.SonBean> sonBeanList = businessDetailBean.getData().getSon();
            for (int i = 0; i < sonBeanList.size(); i++) {
                //设备code
                String sonCode = sonBeanList.get(i).getDeviceCode();
                //设备id
                String sonId = sonBeanList.get(i).getId();
                //设备名称
                String sonName = sonBeanList.get(i).getDeviceName();
                //设备类型code
                String sonType = sonBeanList.get(i).getDeviceTypeCode();
                //业务端口级数
                String sonTagPort = sonBeanList.get(i).getTagPort();
                sonBeanList.get(i).getPort();
                //业务端口个数
                int sonPortNum = sonBeanList.get(i).getPortNum();
                //供电口个数
                int sonPowerPortNum = sonBeanList.get(i).getPowerPortNum();
                //供电端口级数
                String sonTagPowerPort = sonBeanList.get(i).getTagPowerPort();
                //下级设备图片
                String sonPictureName = sonBeanList.get(i).getPictureName();
                int sonNetX = 0;
                int sonNetY = 0;
                int sonPowerX = 0;
                int sonPowerY = 0;
                //业务端口级数为空时不能进行划线操作
                if (!"".equals(sonTagPort) && !TextUtils.isEmpty(sonTagPort)) {
                    // Only children with a tag port get net coordinates and a port map entry.
                    // Without one, netX and netY stay 0 and the child is still added.
                    sonNetX = getNetX(Integer.parseInt(sonTagPort));
                    sonNetY = getNetY(Integer.parseInt(sonTagPort));
                    portCountKey++;
                    portMaps.put(portCountKey - 1, sonTagPort);
                    // Power coordinates are handled independently of the net port, so a child can
                    // have either, both or neither. A missing power port passes 0,0.
                    if (!TextUtils.isEmpty(sonTagPowerPort)) {
                        sonPowerX = getPowerX(Integer.parseInt(sonTagPowerPort));//子设备供电点横坐标
                        sonPowerY = getPowerY(Integer.parseInt(sonTagPowerPort));//子设备供电点纵坐标
                        // powerCountKey follows the same pattern as portCountKey. For example, the
                        // third child with a power port is stored under key 2 when the counter
                        // started at 0.
                        powerCountKey++;
                        powerMaps.put(powerCountKey - 1, sonTagPowerPort);
                        addView(sonId, sonCode, sonType, sonTagPort, sonName, sonPictureName, sonNetX, sonNetY, sonPowerX, sonPowerY, sonPortNum, sonPowerPortNum);
                    } else {
                        //供电端口为空
                        addView(sonId, sonCode, sonType, sonTagPort, sonName, sonPictureName, sonNetX, sonNetY, 0, 0, sonPortNum, sonPowerPortNum);
                    }
                } else {
                    //业务端口级数为空时判断是不是供电端口不为空
                    if (!TextUtils.isEmpty(sonTagPowerPort)) {
                        sonPowerX = getPowerX(Integer.parseInt(sonTagPowerPort));//子设备供电点横坐标
                        sonPowerY = getPowerY(Integer.parseInt(sonTagPowerPort));//子设备供电点纵坐标
                        powerCountKey++;
                        powerMaps.put(powerCountKey - 1, sonTagPowerPort);
                        addView(sonId, sonCode, sonType, sonTagPort, sonName, sonPictureName, sonNetX, sonNetY, sonPowerX, sonPowerY, sonPortNum, sonPowerPortNum);
                    } else {
                        //供电端口为空
                        addView(sonId, sonCode, sonType, sonTagPort, sonName, sonPictureName, sonNetX, sonNetY, 0, 0, sonPortNum, sonPowerPortNum);
                    }
                }
            }
            // DeviceView receives the same list object that addView's layout callbacks append to,
            // so at this moment it may still be empty.
            deviceView.setSonMbpspos(lineBeans);
        }
    }

    /**
     * For each grid, a count n from 0 to 10 makes cells 1 to n visible and cells n+1 to 10
     * INVISIBLE; for example, 3 shows tvWk1 to tvWk3. Any other value leaves visibility unchanged,
     * and cells 11 and 12 are never touched. INVISIBLE keeps cell positions fixed for the
     * coordinate methods.
     */
    private void hindWKAndDk(int ownPortNum, int ownPowerPortNum) {
        //网口显示
        if (ownPortNum == 0) {
            tvWk1.setVisibility(View.INVISIBLE);
            tvWk2.setVisibility(View.INVISIBLE);
            tvWk3.setVisibility(View.INVISIBLE);
            tvWk4.setVisibility(View.INVISIBLE);
            tvWk5.setVisibility(View.INVISIBLE);
            tvWk6.setVisibility(View.INVISIBLE);
            tvWk7.setVisibility(View.INVISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);


        } else if (ownPortNum == 1) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.INVISIBLE);
            tvWk3.setVisibility(View.INVISIBLE);
            tvWk4.setVisibility(View.INVISIBLE);
            tvWk5.setVisibility(View.INVISIBLE);
            tvWk6.setVisibility(View.INVISIBLE);
            tvWk7.setVisibility(View.INVISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);

        } else if (ownPortNum == 2) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.INVISIBLE);
            tvWk4.setVisibility(View.INVISIBLE);
            tvWk5.setVisibility(View.INVISIBLE);
            tvWk6.setVisibility(View.INVISIBLE);
            tvWk7.setVisibility(View.INVISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 3) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.INVISIBLE);
            tvWk5.setVisibility(View.INVISIBLE);
            tvWk6.setVisibility(View.INVISIBLE);
            tvWk7.setVisibility(View.INVISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 4) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.VISIBLE);
            tvWk5.setVisibility(View.INVISIBLE);
            tvWk6.setVisibility(View.INVISIBLE);
            tvWk7.setVisibility(View.INVISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 5) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.VISIBLE);
            tvWk5.setVisibility(View.VISIBLE);
            tvWk6.setVisibility(View.INVISIBLE);
            tvWk7.setVisibility(View.INVISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 6) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.VISIBLE);
            tvWk5.setVisibility(View.VISIBLE);
            tvWk6.setVisibility(View.VISIBLE);
            tvWk7.setVisibility(View.INVISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 7) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.VISIBLE);
            tvWk5.setVisibility(View.VISIBLE);
            tvWk6.setVisibility(View.VISIBLE);
            tvWk7.setVisibility(View.VISIBLE);
            tvWk8.setVisibility(View.INVISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 8) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.VISIBLE);
            tvWk5.setVisibility(View.VISIBLE);
            tvWk6.setVisibility(View.VISIBLE);
            tvWk7.setVisibility(View.VISIBLE);
            tvWk8.setVisibility(View.VISIBLE);
            tvWk9.setVisibility(View.INVISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 9) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.VISIBLE);
            tvWk5.setVisibility(View.VISIBLE);
            tvWk6.setVisibility(View.VISIBLE);
            tvWk7.setVisibility(View.VISIBLE);
            tvWk8.setVisibility(View.VISIBLE);
            tvWk9.setVisibility(View.VISIBLE);
            tvWk10.setVisibility(View.INVISIBLE);
        } else if (ownPortNum == 10) {
            tvWk1.setVisibility(View.VISIBLE);
            tvWk2.setVisibility(View.VISIBLE);
            tvWk3.setVisibility(View.VISIBLE);
            tvWk4.setVisibility(View.VISIBLE);
            tvWk5.setVisibility(View.VISIBLE);
            tvWk6.setVisibility(View.VISIBLE);
            tvWk7.setVisibility(View.VISIBLE);
            tvWk8.setVisibility(View.VISIBLE);
            tvWk9.setVisibility(View.VISIBLE);
            tvWk10.setVisibility(View.VISIBLE);
        }
        // The Dk grid follows the same rule, driven by ownPowerPortNum.
        if (ownPowerPortNum == 0) {
            tvDk1.setVisibility(View.INVISIBLE);
            tvDk2.setVisibility(View.INVISIBLE);
            tvDk3.setVisibility(View.INVISIBLE);
            tvDk4.setVisibility(View.INVISIBLE);
            tvDk5.setVisibility(View.INVISIBLE);
            tvDk6.setVisibility(View.INVISIBLE);
            tvDk7.setVisibility(View.INVISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 1) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.INVISIBLE);
            tvDk3.setVisibility(View.INVISIBLE);
            tvDk4.setVisibility(View.INVISIBLE);
            tvDk5.setVisibility(View.INVISIBLE);
            tvDk6.setVisibility(View.INVISIBLE);
            tvDk7.setVisibility(View.INVISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 2) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.INVISIBLE);
            tvDk4.setVisibility(View.INVISIBLE);
            tvDk5.setVisibility(View.INVISIBLE);
            tvDk6.setVisibility(View.INVISIBLE);
            tvDk7.setVisibility(View.INVISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 3) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.INVISIBLE);
            tvDk5.setVisibility(View.INVISIBLE);
            tvDk6.setVisibility(View.INVISIBLE);
            tvDk7.setVisibility(View.INVISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 4) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.VISIBLE);
            tvDk5.setVisibility(View.INVISIBLE);
            tvDk6.setVisibility(View.INVISIBLE);
            tvDk7.setVisibility(View.INVISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 5) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.VISIBLE);
            tvDk5.setVisibility(View.VISIBLE);
            tvDk6.setVisibility(View.INVISIBLE);
            tvDk7.setVisibility(View.INVISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 6) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.VISIBLE);
            tvDk5.setVisibility(View.VISIBLE);
            tvDk6.setVisibility(View.VISIBLE);
            tvDk7.setVisibility(View.INVISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 7) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.VISIBLE);
            tvDk5.setVisibility(View.VISIBLE);
            tvDk6.setVisibility(View.VISIBLE);
            tvDk7.setVisibility(View.VISIBLE);
            tvDk8.setVisibility(View.INVISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 8) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.VISIBLE);
            tvDk5.setVisibility(View.VISIBLE);
            tvDk6.setVisibility(View.VISIBLE);
            tvDk7.setVisibility(View.VISIBLE);
            tvDk8.setVisibility(View.VISIBLE);
            tvDk9.setVisibility(View.INVISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 9) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.VISIBLE);
            tvDk5.setVisibility(View.VISIBLE);
            tvDk6.setVisibility(View.VISIBLE);
            tvDk7.setVisibility(View.VISIBLE);
            tvDk8.setVisibility(View.VISIBLE);
            tvDk9.setVisibility(View.VISIBLE);
            tvDk10.setVisibility(View.INVISIBLE);
        } else if (ownPowerPortNum == 10) {
            tvDk1.setVisibility(View.VISIBLE);
            tvDk2.setVisibility(View.VISIBLE);
            tvDk3.setVisibility(View.VISIBLE);
            tvDk4.setVisibility(View.VISIBLE);
            tvDk5.setVisibility(View.VISIBLE);
            tvDk6.setVisibility(View.VISIBLE);
            tvDk7.setVisibility(View.VISIBLE);
            tvDk8.setVisibility(View.VISIBLE);
            tvDk9.setVisibility(View.VISIBLE);
            tvDk10.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same column formula as getNetX for the parent line, and also logs the offsets
     * involved at debug level.
     */
    private int getNetXtoPar(int parentPort) {
        LogUtils.d("getNetXtoPar" + cardVE.getLeft() + "rlVE" + rlVE.getLeft() + "cardWk" + cardWk.getLeft());
        // Ports 1 to 4 use column llWk1 and 5 to 8 use llWk2. Every other value, 9 to 12 but also
        // 0 or 13, uses llWk3. The x is the sum of the nested left offsets plus half of tvWk1's
        // width.
        if (parentPort == 1 || parentPort == 2 || parentPort == 3 || parentPort == 4) {
            int pointX = cardVE.getLeft() + rlVE.getLeft() + cardWk.getLeft() + llWk1.getLeft() + ((tvWk1.getRight() - tvWk1.getLeft()) / 2);
            return pointX;
        } else if (parentPort == 5 || parentPort == 6 || parentPort == 7 || parentPort == 8) {
            int pointX = cardVE.getLeft() + rlVE.getLeft() + cardWk.getLeft() + llWk2.getLeft() + ((tvWk1.getRight() - tvWk1.getLeft()) / 2);
            return pointX;

        } else {
            int pointX = cardVE.getLeft() + rlVE.getLeft() + cardWk.getLeft() + llWk3.getLeft() + ((tvWk1.getRight() - tvWk1.getLeft()) / 2);
            return pointX;
        }


    }

    /**
     * Sets the badge counts for the others and mine tabs. A count of 0 or below hides the badge
     * rather than showing 0.
     */
    @Override
    public void showCount(int theirData, int ownData) {
        if (theirData > 0) {
            tvHintOthers.setVisibility(View.VISIBLE);
            tvHintOthers.setText("" + theirData);

        } else {
            tvHintOthers.setVisibility(View.GONE);
        }
        if (ownData > 0) {
            tvHintMine.setVisibility(View.VISIBLE);
            tvHintMine.setText("" + ownData);

        } else {
            tvHintMine.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads under the same rules as onResume, skipping position 0 when the parent code is null
     * or empty.
     */
    @Override
    public void upCornerMark() {
        if (TopologyActivity.mPosition == 0) {
            if (Constants.parDeviceCode != null && !"".equals(Constants.parDeviceCode)) {
                mPresenter.getLinkDetail(Constants.parDeviceCode, "0", "", TopologyActivity.mPosition);
                mPresenter.linkHaveMidOrCheck(Constants.parDeviceCode);
            }
        } else if (TopologyActivity.mPosition == 1) {
            if (mPresenter != null) {
                mPresenter.getLinkDetail(TopologyActivity.topoCode, "0", "", TopologyActivity.mPosition);
                mPresenter.linkHaveMidOrCheck(TopologyActivity.topoCode);
            }
        }
    }

    /**
     * Links the power-name card's top to the own card's bottom with a red line. Both x values sit
     * 150 raw pixels right of the cards' left edges, with no density scaling.
     */
    private void linkLocalPower() {
        int ownX = cardVE.getLeft()+ 150;
        int ownY = cardVE.getBottom();
        int locolPowerX = cardPowerName.getLeft() + 150;
        int locolPowerY = cardPowerName.getTop();
        deviceView.setLocalPowerLink(locolPowerX, locolPowerY, ownX, ownY, Color.RED);
    }

    /**
     * Builds one child card and its caption, wires the highlight and menu, and records the line
     * geometry once the card has a size. The card and the caption are separate children of the
     * container, so the caption sits below the card rather than inside it.
     */
    private void addView(final String sonId, final String sonCode, final String sonType, final String sonTagPort, final String sonName, final String sonPictureName, final int netX, final int netY, final int powerX, final int powerY, final int sonPortNum, final int sonPowerPortNum) {
        final CardView cardView = new CardView(getActivity());
        cardView.setMinimumHeight(DensityUtils.dp2px(getActivity(), 30));
        cardView.setRadius(15f);//设置边框弧度
        cardView.setCardBackgroundColor(getResources().getColor(R.color.color_E3F2FF));
        // The last four characters of the code feed the view id. A code shorter than four
        // characters makes substring throw StringIndexOutOfBoundsException.
        String codeStr = sonCode.substring(sonCode.length() - 4, sonCode.length());
        // getIntCode subtracts a random amount, so the same code yields a different id on each
        // reload. This id is the key shared by the highlight call and the line record.
        sonItemId = getIntCode(codeStr);
        cardView.setId(sonItemId);
        final ImageView childImage = new ImageView(getActivity());
        childImage.setScaleType(ImageView.ScaleType.CENTER);
        setDivicePicture(sonPictureName, childImage);
        cardView.addView(childImage);

        final TextView childText = new TextView(getActivity());
        childText.setTextColor(getResources().getColor(R.color.color_5D6379));
        //当文本内容超过一行时，实现滚动效果
        childText.setText(sonName);
        childText.setTextSize(14.0f);
        childText.setSingleLine();
        childText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        childText.setMarqueeRepeatLimit(3);
        childText.setSelected(true);
        // A tap highlights this card's line in DeviceView by id, in either mode.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceView.setHightLight(cardView.getId());

            }
        });
        cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // In view mode a long press does nothing. In edit mode it highlights and recolours
                // the card, and the popup's dismiss handler later restores the colour.
                if (changeState) {
                    deviceView.setHightLight(cardView.getId());
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.color_1547FE));
                    // The picture name "VM" blocks the menu with a toast instead of opening it.
                    if ("VM".equals(sonPictureName)) {
                        ToastUtils.showShort("虚拟设备无此功能");
                    } else {
                        showBottomMapList("son", sonId, sonName, sonCode, sonType, sonTagPort, sonPictureName, cardView, sonPortNum, sonPowerPortNum, changeState);
                    }
                }
                return false;
            }
        });

        // The card is added first and the caption second, so each child takes two consecutive
        // slots in the container.
        deviceContainer.addView(cardView);
        deviceContainer.addView(childText);

        // Geometry is read in a layout callback, because a card that has just been added has no
        // position yet.
        final ViewTreeObserver viewTreeObserver = cardView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // An observer obtained earlier can be replaced and become dead, and calling
                // methods on a dead observer throws IllegalStateException; this check avoids that.
                if (viewTreeObserver.isAlive()) {
                    // The line ends at the card's vertical centre plus the scroll view offsets.
                    // For example, scrollView top 200, card top 40 and bottom 100 give 200 + 40 +
                    // 30 = 270.
                    int slotHeight = (cardView.getBottom() - cardView.getTop()) / 2;
                    // A zero height adds no line, and the listener is still removed below, so that
                    // card never gets a line record.
                    if (slotHeight != 0) {
                        lineBeans.add(new TopoLineBean(netX, netY, powerX, powerY, sonDeviceX,
                                sonDeviceY + cardView.getTop() + (cardView.getBottom() - cardView.getTop()) / 2, Color.GREEN, cardView.getId()));
                    }

                    // Removing the listener makes it run only once; otherwise every later layout
                    // pass would append a duplicate record.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }

            }
        });

    }

    /**
     * Matches the picture name exactly and case-sensitively. Null, empty or unknown names fall
     * back to the video icon, the same as "video".
     */
    private void setDivicePicture(String sonPictureName, ImageView childImage) {
        if ("video".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.video);
        } else if ("VE".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.icon_ve);
        } else if ("VN".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.icon_vnn);
        } else if ("opticalTerminal".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.opticalterminal);
        } else if ("flashLight".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.flashlight);
        } else if ("fillLight".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.filllight);
        } else if ("fan".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.fan);
        } else if ("distributionServer".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.distributionserver);
        } else if ("server".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.server);
        } else if ("network".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.net);
        } else if ("VM".equals(sonPictureName)) {
            childImage.setImageResource(R.mipmap.icon_vm);
        } else {
            childImage.setImageResource(R.mipmap.video);
        }
    }

    /**
     * Rows repeat every four ports: 1, 5 and 9 map to the tvWk1 row; 2, 6 and 10 to tvWk2; 3, 7
     * and 11 to tvWk3; 4, 8 and 12 to tvWk4. Any other port returns 0. The y is the nested top
     * offsets plus half a cell height.
     */
    private int getNetY(int parcelInt) {
        int pointY = 0;
        if ((parcelInt == 1) || (parcelInt == 5) || (parcelInt == 9)) {
            // The first row adds no cell top offset, unlike the other three rows.
            pointY = cardVE.getTop() + rlVE.getTop() + cardWk.getTop() + llWk1.getTop() + ((tvWk1.getBottom() - tvWk1.getTop()) / 2);
        } else if ((parcelInt == 2) || (parcelInt == 6) || (parcelInt == 10)) {
            // Every row is measured inside llWk1, whichever column getNetX chooses for the same
            // port.
            pointY = cardVE.getTop() + rlVE.getTop() + cardWk.getTop() + llWk1.getTop() + tvWk2.getTop() + ((tvWk2.getBottom() - tvWk2.getTop()) / 2);
        } else if ((parcelInt == 3) || (parcelInt == 7) || (parcelInt == 11)) {
            pointY = cardVE.getTop() + rlVE.getTop() + cardWk.getTop() + llWk1.getTop() + tvWk3.getTop() + ((tvWk2.getBottom() - tvWk2.getTop()) / 2);
        } else if ((parcelInt == 4) || (parcelInt == 8) || (parcelInt == 12)) {
            pointY = cardVE.getTop() + rlVE.getTop() + cardWk.getTop() + llWk1.getTop() + tvWk4.getTop() + ((tvWk2.getBottom() - tvWk2.getTop()) / 2);
        }
        return pointY;
    }

    /**
     * The column choice matches getNetXtoPar: 1 to 4 use llWk1, 5 to 8 use llWk2, and anything
     * else uses llWk3. For example, port 7 sums the offsets of cardVE, rlVE, cardWk and llWk2 plus
     * half of tvWk1's width.
     */
    private int getNetX(int parcelInt) {
        if (parcelInt == 1 || parcelInt == 2 || parcelInt == 3 || parcelInt == 4) {
            int pointX = cardVE.getLeft() + rlVE.getLeft() + cardWk.getLeft() + llWk1.getLeft() + ((tvWk1.getRight() - tvWk1.getLeft()) / 2);
            return pointX;
        } else if (parcelInt == 5 || parcelInt == 6 || parcelInt == 7 || parcelInt == 8) {
            int pointX = cardVE.getLeft() + rlVE.getLeft() + cardWk.getLeft() + llWk2.getLeft() + ((tvWk1.getRight() - tvWk1.getLeft()) / 2);
            return pointX;
        } else {
            int pointX = cardVE.getLeft() + rlVE.getLeft() + cardWk.getLeft() + llWk3.getLeft() + ((tvWk1.getRight() - tvWk1.getLeft()) / 2);
            return pointX;
        }
    }

    /**
     * Uses the same row rule as getNetY, on the Dk grid, but with no rlVE offset and tvDk1's
     * height for every row. Other ports return 0.
     */
    private int getPowerY(int parcelInt) {
        int pointY = 0;
        if((parcelInt == 1) || (parcelInt == 5) || (parcelInt == 9)) {
            pointY = cardVE.getTop() + cardDk.getTop() + llDk1.getTop() + ((tvDk1.getBottom() - tvDk1.getTop()) / 2);
        }else if((parcelInt == 2) || (parcelInt == 6) || (parcelInt == 10)){
            pointY = cardVE.getTop() + cardDk.getTop() + llDk1.getTop() + tvDk2.getTop() + ((tvDk1.getBottom() - tvDk1.getTop()) / 2);
        }else if((parcelInt == 3) || (parcelInt == 7) || (parcelInt == 11)){
            pointY = cardVE.getTop() + cardDk.getTop() + llDk1.getTop() + tvDk3.getTop() + ((tvDk1.getBottom() - tvDk1.getTop()) / 2);
        }else if((parcelInt == 4) || (parcelInt == 8) || (parcelInt == 12)){
            pointY = cardVE.getTop() + cardDk.getTop() + llDk1.getTop() + tvDk4.getTop() + ((tvDk1.getBottom() - tvDk1.getTop()) / 2);
        }
        return pointY;
    }

    /**
     * Uses the same column rule as getNetX, on the Dk grid and again without rlVE: 1 to 4 use
     * llDk1, 5 to 8 use llDk2, and anything else uses llDk3.
     */
    private int getPowerX(int parcelInt) {
        if (parcelInt == 1 || parcelInt == 2 || parcelInt == 3 || parcelInt == 4) {
            int pointX = cardVE.getLeft() + cardDk.getLeft() + llDk1.getLeft() + ((tvDk1.getRight() - tvDk1.getLeft()) / 2);
            return pointX;
        } else if (parcelInt == 5 || parcelInt == 6 || parcelInt == 7 || parcelInt == 8) {
            int pointX = cardVE.getLeft() + cardDk.getLeft() + llDk2.getLeft() + ((tvDk1.getRight() - tvDk1.getLeft()) / 2);
            return pointX;
        } else {
            int pointX = cardVE.getLeft() + cardDk.getLeft() + llDk3.getLeft() + ((tvDk1.getRight() - tvDk1.getLeft()) / 2);
            return pointX;
        }

    }

    /**
     * Opens the bottom menu for either the own device (type "own") or a child card. Values needed
     * later are copied into fields, because onClick reads fields rather than parameters, and each
     * new call overwrites them.
     */
    private void showBottomMapList(final String type, final String iddd, final String sonName, final String sonCode, final String sonType, final String sonTargetedPort, final String sonPicture, final CardView cardView, final int sonPortNum, final int sonPowerPortNum, boolean changeState) {
        mapListView = LayoutInflater.from(getActivity()).inflate(R.layout.popwind_topo_changelist, null);
        // operateCode holds the own device id or the child id, and it is what the change and check
        // handlers send.
        operateCode = iddd;
        sonTargetPort = sonTargetedPort;
        TextView tvCheck = mapListView.findViewById(R.id.tv_own_check);
        TextView tvChange = mapListView.findViewById(R.id.tv_own_change);
        TextView tvNewAdd = mapListView.findViewById(R.id.tv_new_add);
        TextView tvLink = mapListView.findViewById(R.id.tv_son_link);
        TextView tvDeleate = mapListView.findViewById(R.id.tv_son_deleate);
        TextView tvCancel = mapListView.findViewById(R.id.tv_cacel);
        TextView tvException = mapListView.findViewById(R.id.tv_history_exception);
        TextView tvHistoryLists = mapListView.findViewById(R.id.tv_history_lists);
        // The own device offers edit and add in edit mode, and change plus the two history lists
        // in view mode. A child always offers edit, link and delete.
        if ("own".equals(type)) {
            if (changeState) {
                tvChange.setText("编辑");
                tvNewAdd.setVisibility(View.VISIBLE);
                tvLink.setVisibility(View.GONE);
                tvDeleate.setVisibility(View.GONE);
                tvException.setVisibility(View.GONE);
                tvHistoryLists.setVisibility(View.GONE);
            } else {
                tvChange.setText("变更");
                tvNewAdd.setVisibility(View.GONE);
                tvLink.setVisibility(View.GONE);
                tvDeleate.setVisibility(View.GONE);
                tvException.setVisibility(View.VISIBLE);
                tvHistoryLists.setVisibility(View.VISIBLE);
            }
        } else {
            // The child's details are kept for onClick's link and delete items and for
            // deleateSonDevice.
            tvChange.setText("编辑");
            sonDeviceCode = sonCode;
            sonTypeCode = sonType;
            sonDeviceId = iddd;
            sonDeviceName = sonName;
            sonPictureName = sonPicture;
            mSonPortNum = sonPortNum;
            mSonPowerPortNum = sonPowerPortNum;
            tvLink.setVisibility(View.VISIBLE);
            tvDeleate.setVisibility(View.VISIBLE);
            tvNewAdd.setVisibility(View.GONE);
            tvException.setVisibility(View.GONE);
            tvHistoryLists.setVisibility(View.GONE);
        }

        mapListPop = new PopupWindow(mapListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mapListPop.setFocusable(true);
        mapListPop.setBackgroundDrawable(new BitmapDrawable());
        mapListPop.setOutsideTouchable(true);
        mapListPop.setTouchable(true);
        mapListPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        mapListPop.showAtLocation(mapListView, Gravity.BOTTOM, 0, 0);
        // Only child menus pass a card, so the colour reset is skipped for "own", where cardView
        // is null.
        mapListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!"own".equals(type)) {
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.color_E3F2FF));
                }
            }
        });
        // The path depends on the changeState captured when the menu opened, not on the field's
        // current value.
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("own".equals(type)) {
                    if (changeState) {
                        //进行设备编辑操作
                        if ("06".equals(ownDeviceTypeCode)) {
                            CommonUtil.showChenterMessage(getActivity(), "外设不支持变更");
                        } else {
                            // For the own device, ParentDeviceCode carries the shared parent code.
                            // For a child it carries ownDeviceCode, the device whose children
                            // these cards show.
                            intent = new Intent(getContext(), DeviceChangeActivity.class);
                            intent.putExtra(Constants.DEVICE_CHANGE_CODE, operateCode);
                            intent.putExtra(Constants.DEVICE_CHANGE_SOURCE, dataType);
                            intent.putExtra("ParentDeviceCode", Constants.parDeviceCode);
                            startActivity(intent);
                            mapListPop.dismiss();
                        }

                    } else {
                        // In view mode the change item posts event 8000 instead of opening a
                        // screen.
                        RxBus.getDefault().post(new CommonEvent(8000));
                        mapListPop.dismiss();
                    }
                } else {
                    // For a child, the type check uses the sonTypeCode stored when this menu
                    // opened. A rejected type leaves the popup open, as in the own-device branch.
                    if ("06".equals(sonTypeCode)) {
                        CommonUtil.showChenterMessage(getActivity(), "外设不支持变更");
                    } else {
                        intent = new Intent(getContext(), DeviceChangeActivity.class);
                        intent.putExtra(Constants.DEVICE_CHANGE_CODE, operateCode);
                        intent.putExtra(Constants.DEVICE_CHANGE_SOURCE, dataType);
                        intent.putExtra("ParentDeviceCode", ownDeviceCode);
                        startActivity(intent);
                        mapListPop.dismiss();
                    }

                }

            }
        });

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches open the same scan result screen with the stored id and 0 for
                // RQCodeOrDeviceId. Only the type code passed as ISOUTSIDEDEVICE differs.
                if ("own".equals(type)) {
                    intent = new Intent(getContext(), ScanResultActivity.class);
                    intent.putExtra(Constants.QR_CODE, operateCode);
                    intent.putExtra(Constants.RQCodeOrDeviceId, 0);
                    intent.putExtra(Constants.ISOUTSIDEDEVICE, ownDeviceTypeCode);
                    intent.putExtra("SOURCE", dataType);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), ScanResultActivity.class);
                    intent.putExtra(Constants.QR_CODE, operateCode);
                    intent.putExtra(Constants.RQCodeOrDeviceId, 0);
                    intent.putExtra(Constants.ISOUTSIDEDEVICE, sonTypeCode);
                    intent.putExtra("SOURCE", dataType);
                    startActivity(intent);
                }
                mapListPop.dismiss();

            }
        });
        // The remaining items go to onClick, which also serves the power popup. Their ids must
        // therefore differ from that popup's items, except for the shared cancel id.
        tvNewAdd.setOnClickListener(this);
        tvLink.setOnClickListener(this);
        tvDeleate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvException.setOnClickListener(this);
        tvHistoryLists.setOnClickListener(this);
    }

    /**
     * A single handler for both popups, dispatching on view id. Items that read mapListPop or
     * powerListPop act on whichever popup was opened last.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_history_lists:
                // Both history items open the same list for the own device id; they differ only in
                // HISTORY_STATA, 1 here and 0 below.
                intent = new Intent(getContext(), HistoryExceptionListActivity.class);
                intent.putExtra(Constants.DEVICE_CODE, ownerDeviceId);
                intent.putExtra("HISTORY_STATA", 1);
                startActivity(intent);
                mapListPop.dismiss();
                break;
            case R.id.tv_history_exception:
                intent = new Intent(getContext(), HistoryExceptionListActivity.class);
                intent.putExtra(Constants.DEVICE_CODE, ownerDeviceId);
                intent.putExtra("HISTORY_STATA", 0);
                startActivity(intent);
                mapListPop.dismiss();
                break;
            case R.id.tv_son_link:
                //携带下级设备和本地设备的信息
                String[] deviceLinkMsg = {sonDeviceCode, sonTypeCode, sonDeviceId, sonDeviceName, sonPictureName, ownDeviceTypeCode, ownPictureName, ownDeviceName, String.valueOf(mSonPortNum), String.valueOf(mSonPowerPortNum),ownTypeName};
                // The array is positional: eleven strings in a fixed order, with the two port
                // counts converted to strings. The receiving screen must read them by the same
                // indices.
                intent = new Intent(getContext(), LinkLineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArray("deviceLink", deviceLinkMsg);
                intent.putExtras(bundle);
                intent.putExtra(Constants.DEVICE_CODE, ownDeviceCode);
                startActivity(intent);
                mapListPop.dismiss();
                break;
            // Both popup layouts use this id, so cancel dismisses both stored popups, checking
            // each for null.
            case R.id.tv_cacel:
                if (mapListPop != null) {
                    mapListPop.dismiss();
                }
                if (powerListPop != null) {
                    powerListPop.dismiss();
                }
                break;
            case R.id.tv_new_add:
                // Adding a child is allowed only for own device type code "02". Other types get a
                // toast, and the popup stays open.
                if ("02".equals(ownDeviceTypeCode)) {
                    intent = new Intent(getContext(), NewAddActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, ownDeviceCode);
                    intent.putExtra(Constants.DEVICE_CHANGE_CODE, ownerDeviceId);
                    intent.putExtra("ownPictureName", ownPictureName);
                    intent.putExtra("deviceOwnName", ownDeviceName);
                    intent.putExtra("deviceOwnType", ownTypeName);
                    startActivity(intent);
                    mapListPop.dismiss();
                } else {
                    ToastUtils.showShort("无法添加子设备");
                }
                break;
            case R.id.tv_son_deleate:
                // Deletion first calls deviceNextLink with the stored child code. The loading
                // indicator shown here is dismissed by isHaveNextLink's true branch or by
                // showError.
                showLoading("提交中...");
                mPresenter.deviceNextLink(sonDeviceCode);
                break;
            case R.id.tv_power_check:
                // Checking the power point needs its id. An empty or null id only shows a toast
                // and leaves the popup open.
                if(TextUtils.isEmpty(ownerPowerId)){
                    ToastUtils.showShort("暂无供电点");
                }else{
                    intent = new Intent(getContext(), VerifyCodeActivity.class);
                    intent.putExtra("POWER_DEVICE_POWERID", ownerPowerId);
                    startActivity(intent);
                    if (powerListPop != null) {
                        powerListPop.dismiss();
                    }
                }

                break;
            case R.id.tv_power_add:
                // The power popup is dismissed before the name dialog opens. It is used without a
                // null check, since this item exists only in that popup, which showPowerSet
                // stores.
                powerListPop.dismiss();
                //新增供电点
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("请输入供电点名称");
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_power_add, null);
                builder.setView(view);
                final EditText powerName = view.findViewById(R.id.et_power_add);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String powerAdd = powerName.getText().toString().trim();
                        // An empty name shows a toast, but the dialog still closes, because
                        // AlertDialog buttons dismiss the dialog after their listener runs.
                        if (powerAdd.trim().equals("")) {
                            ToastUtils.showShort("输入不能为空");
                        } else {
                            CommonUtil.hideInput(getActivity());
                            // A typed name is sent with an empty power id.
                            newAddPowerName(powerAdd, "");
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            case R.id.tv_power_delate:
                deleatePower();
                break;
            case R.id.tv_power_topo:
                if(TextUtils.isEmpty(ownerPowerId)){
                    ToastUtils.showShort("暂无供电点");
                }else{
                    intent = new Intent(getContext(), PowerRelationActivity.class);
                    intent.putExtra("OWNER_POWERID",ownerPowerId);
                    startActivity(intent);
                    if (powerListPop != null) {
                        powerListPop.dismiss();
                    }
                }
                break;
            case R.id.tv_power_change:
                powerListPop.dismiss();
                // The result comes back in onActivityResult under request code 1001. This local
                // intent shadows the field within this case.
                Intent intent = new Intent(getActivity(), DeviceOtherInfoActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("id", ownerPowerId);//供电点id
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1001 with result code 2010 is handled; the returned name and id are saved
        // as the power point. A null data intent throws here.
        if (requestCode == 1001 && resultCode == 2010) {
            String powerAdd = data.getStringExtra("powerAdd");
            String powerID = data.getStringExtra("powerID");
            newAddPowerName(powerAdd, powerID);
        }
    }

    private void deleatePower() {
        // The check relies on the label text: the placeholder from showBusDetail means there is
        // nothing to delete.
        if ("暂无供电点".equals(tvPowerName.getText().toString())) {
            ToastUtils.showLong("暂无设备可供删除");
        } else {

            // Deletion reuses the power payload with fixed type "02", an empty power id and name,
            // and status "1". The label switches to the placeholder right after sending, without
            // waiting for a result.
            JSONArray jsonArray = setUpPowerSofData(Constants.parDeviceCode, ownDeviceCode, "02", ownerDeviceId, "", "", "1", Constants.NEW_UID, Constants.PRO_ID);
            String saveMsg = JSON.toJSONString(jsonArray);
            mPresenter.saveOrUpdateMidData(saveMsg);
            tvPowerName.setText("暂无供电点");
        }
    }

    @Override
    public void isHaveNextLink(boolean msg) {
        // true asks for confirmation before deleting; false deletes at once. Only the true branch
        // dismisses the loading indicator here.
        if (msg) {
            dismissLoading();
            AlertDialog.Builder builderPower = new AlertDialog
                    .Builder(getActivity())
                    .setMessage("该设备下还有其他关联设备是否删除?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleateSonDevice();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builderPower.show();
        } else {
            deleateSonDevice();
        }
    }

    private void deleateSonDevice() {
        // Builds the delete payload for the child from the last opened menu. Port status is always
        // "1", power status is "2" for type "06" and "0" otherwise, and the parent port is empty.
        if ("06".equals(sonTypeCode)) {
            //外设
            JSONArray jsonArray = setUpDateMidData(ownDeviceCode, "", sonDeviceCode, sonDeviceId, sonTypeCode, "1", "2", Constants.NEW_UID, Constants.PRO_ID, sonDeviceName);
            String saveMsg = JSON.toJSONString(jsonArray);
            mPresenter.saveOrUpdateMidData(saveMsg);
        } else {
            JSONArray jsonArray = setUpDateMidData(ownDeviceCode, "", sonDeviceCode, sonDeviceId, sonTypeCode, "1", "0", Constants.NEW_UID, Constants.PRO_ID, sonDeviceName);
            String saveMsg = JSON.toJSONString(jsonArray);
            mPresenter.saveOrUpdateMidData(saveMsg);
        }

    }


    /**
     * Wraps one object in a JSON array. The parameter named ownDeviceCode is written as
     * parentCode, and the child's code as deviceCode.
     */
    private JSONArray setUpDateMidData(String ownDeviceCode, String sonDeviceTagport, String sonDeviceCode, String deviceId, String deviceTypeCode, String portOpeStatus, String powerOpeStatus, String uid, String proId, String deviceName) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parentCode", ownDeviceCode);
        jsonObject.put("parentPort", sonDeviceTagport);
        jsonObject.put("deviceCode", sonDeviceCode);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("deviceTypeCode", deviceTypeCode);
        jsonObject.put("portOpeStatus", portOpeStatus);
        jsonObject.put("powerOpeStatus", powerOpeStatus);
        jsonObject.put("deviceName", deviceName);
        jsonObject.put("proId", proId);
        jsonObject.put("uid", uid);
        jsonArray.add(jsonObject);
        return jsonArray;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Updates the label first, then sends the power payload with the own device's actual type
     * code. powerId is empty for a typed name and holds the returned id after the other-info
     * screen.
     */
    private void newAddPowerName(final String powerAdd, String powerId) {
        tvPowerName.setText(powerAdd);
        JSONArray jsonArray = setUpPowerSofData(Constants.parDeviceCode, ownDeviceCode, ownDeviceTypeCode,ownerDeviceId, powerId, powerAdd, "1", Constants.NEW_UID, Constants.PRO_ID);
        String saveMsg = JSON.toJSONString(jsonArray);
        mPresenter.saveOrUpdateMidData(saveMsg);
    }

    /**
     * Builds a one-element array. The first argument becomes parentCode and the second deviceCode,
     * which is why callers pass Constants.parDeviceCode then ownDeviceCode.
     */
    private JSONArray setUpPowerSofData(String ownDeviceCode, String ownDeviceCode1,String ownDeviceCodeType,String ownId, String powerId, String powerAdd, String StatusOption, String uid, String proId) {
        //供电组成
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parentCode", ownDeviceCode);
        jsonObject.put("deviceCode", ownDeviceCode1);
        jsonObject.put("deviceTypeCode", ownDeviceCodeType);
        jsonObject.put("deviceId", ownId);
        jsonObject.put("powerId", powerId);
        jsonObject.put("powerName", powerAdd);
        jsonObject.put("powerSiteOpeStatus", StatusOption);
        jsonObject.put("proId", proId);
        jsonObject.put("uid", uid);
        jsonArray.add(jsonObject);
        return jsonArray;
    }
    /**
     * Each return to the fragment resets dataType to "0" and reloads. The tab highlight is then
     * set by showBusDetail from the response's source.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataType = "0";
        if (TopologyActivity.mPosition == 0) {
            if (Constants.parDeviceCode != null && !"".equals(Constants.parDeviceCode)) {
                mPresenter.getLinkDetail(Constants.parDeviceCode, "0", "", TopologyActivity.mPosition);
                mPresenter.linkHaveMidOrCheck(Constants.parDeviceCode);
            }
        } else if (TopologyActivity.mPosition == 1) {
            if (mPresenter != null) {
                mPresenter.getLinkDetail(TopologyActivity.topoCode, "0", "", TopologyActivity.mPosition);
                mPresenter.linkHaveMidOrCheck(TopologyActivity.topoCode);
            }
        }
    }
    /**
     * Concatenates each character's hex code, parses the result as base 16, subtracts a random
     * amount below 100 and truncates toward zero. For example, "0001" gives "30303031", which is
     * 808464433, so the id lands between 808464333 and 808464433. Eight hex digits above 7FFFFFFF,
     * or more than eight digits, make parseInt throw NumberFormatException.
     */
    private int getIntCode(String string) {
        char[] strChar = string.toCharArray();
        String result = "";
        for (int i = 0; i < strChar.length; i++) {
            result += Integer.toHexString(strChar[i]);
        }
        double newResult = Integer.parseInt(result, 16) - (Math.random() * 100);
        return (int) newResult;
    }
}
