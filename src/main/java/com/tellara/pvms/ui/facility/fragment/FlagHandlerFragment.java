/*
 * A form for entering a new sign-pole facility, or for viewing and then editing one that already
 * exists. The presenter loads the pole types, sign types and owning units. The user then picks a
 * road or section, a photo, a location and a list of signs. paramMap holds the shared form state
 * that the commit path reads: commitData validates the form and either uploads the photo or calls
 * reportResult directly. reportResult builds one map per sign and calls commitFacilityData, and
 * commitResult closes the flow. A VIEW_ID extra in the activity intent switches the screen from
 * adding to viewing and editing.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.facility.FlagHandlerContract;
import com.tellara.pvms.mvp.model.bean.facility.FlagDept;
import com.tellara.pvms.mvp.model.bean.facility.FlagEditData;
import com.tellara.pvms.mvp.model.bean.facility.FlagFormatBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagTypeBean;
import com.tellara.pvms.mvp.model.bean.facility.LabelPoloInfo;
import com.tellara.pvms.mvp.model.bean.facility.PoleTypeBean;
import com.tellara.pvms.mvp.presenter.facility.FlagHandlerPresenter;
import com.tellara.pvms.ui.facility.activity.AddFlagActivity;
import com.tellara.pvms.ui.facility.dialog.AddSignDialog;
import com.tellara.pvms.ui.facility.dialog.SignNameDialog;
import com.tellara.pvms.ui.main.adapter.FlagEditAdapter;
import com.tellara.pvms.ui.main.adapter.FlagPoleTypeAdapter;
import com.tellara.pvms.ui.repair.activity.CameraActivity;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.LatLngUtils;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.UriUtil;
import com.tellara.pvms.widget.GlideImageEngine;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.ivsom.smartupdate.utils.ToastUtil;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Acts as the presenter's view callback target and as the sign table's row click listener, so
 * callbacks from both sources change the same fields.
 */
public class FlagHandlerFragment extends BaseFragment<FlagHandlerPresenter> implements FlagHandlerContract.View,
                                                                                      FlagEditAdapter.FacilityFlagClickListener {
    @BindView(R.id.spinner_flag_pole_type) Spinner spinner_flag_pole_type;
    @BindView(R.id.rv_flag_data) RecyclerView rv_flag_data;
    @BindView(R.id.tv_main_flag_input) TextView tv_main_flag_input;
    @BindView(R.id.iv_image_delete) ImageView iv_image_delete;
    @BindView(R.id.ll_flag_camera_take) LinearLayout ll_flag_camera_take;
    @BindView(R.id.iv_flag_camera_photo) ImageView iv_flag_camera_photo;
    @BindView(R.id.btn_flag_commit) Button btn_flag_commit;
    @BindView(R.id.info_title_name) TextView info_title_name;
    @BindView(R.id.tv_flag_location) TextView tv_flag_location;
    @BindView(R.id.iv_flag_hide) ImageView iv_flag_hide;
    @BindView(R.id.rl_camera_image) RelativeLayout rl_camera_image;
    @BindView(R.id.ll_flag_content) LinearLayout ll_flag_content;

    private FlagPoleTypeAdapter poleTypeAdapter;
    private FlagEditAdapter flagEditAdapter;
    /**
     * VIEW_ID comes from the intent and is null in add mode. tmpBoId holds the id of the first
     * loaded sign row. poleTypeId is the pole type that initPole preselects.
     */
    private String VIEW_ID, roadId, tmpBoId, poleTypeId, address;
    /**
     * Created lazily in initFlagDataTable and handed by reference to FlagEditAdapter, so any
     * change to it needs a notifyDataSetChanged.
     */
    private ArrayList<FlagEditData> flagEditDatas;
    /**
     * The row last opened through OnEditFlagClick; it is never cleared, so later name picks still
     * read its name.
     */
    private FlagEditData flagEditData;
    /**
     * The sign name last picked in SignNameDialog; add() reads it when it builds a row, so a name
     * must be picked before a sign is added.
     */
    private FlagNameBean resultBean;
    private SignNameDialog signNameDialog;
    private AddSignDialog addSignDialog;
    private LatLng latLng;
    /**
     * Minimum vertical travel, in MotionEvent pixels, before a fling opens or closes the photo
     * panel.
     */
    private static final int FLING_MIN_DISTANCE = 100;       //手势Y轴移动距离
    /**
     * With zero, any vertical fling speed other than zero passes the speed check.
     */
    private static final int FLING_MIN_VELOCITY = 0;             //手势移动速度
    private GestureDetector mGestureDetector;
    private boolean isHideCamera = false;                   //是否隐藏了相机
    /**
     * An empty string means the sign dialog adds a new row; a non-empty value is the id of the row
     * being edited. It is reset to empty after each table update and on cancel.
     */
    private String flagId = "";
    /**
     * Target height for animateOpen, measured once in initEventAndData.
     */
    private int mHiddenViewMeasuredHeight;                  //隐藏布局的高度
    /**
     * Keys used here: pid, roadId, roadType, sectionCrossId, upOrDown, imagePath, picFile, gis and
     * deleteImageIds.
     */
    private Map<String, String> paramMap = new HashMap<>();
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int GET_PERMISSION_REQUEST = 100;       //权限申请自定义码
    //手势监听
    private GestureDetector.SimpleOnGestureListener myGestureListener;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flag_handler;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEventAndData() {
        // Runs first so that VIEW_ID is known before deciding whether a fresh boid is needed.
        initEditData();
        if (TextUtils.isEmpty(VIEW_ID)) {
            // Only add mode asks for a new boid; in view mode initData sets the boid from the
            // first loaded sign.
            mPresenter.getFacilityBoid();
        }
        /**
         * 初始化标杆杆形状态
         */
        mPresenter.getPoleTypeData();
        /**
         * 初始化标牌类型列表
         */
        mPresenter.getFlagTypeListData();
        //初始化设施归属单位
        mPresenter.getFlagUnitListData();
        // The arrow toggles the panel using isHideCamera, which animateOpen and animateClose keep
        // up to date.
        iv_flag_hide.setOnClickListener(view -> {
            if (isHideCamera) {
                animateOpen(rl_camera_image);
            } else {
                animateClose(rl_camera_image);
            }
        });
        //测量隐藏布局高度
        rl_camera_image.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measured with unspecified specs so the natural height is known even before layout; the
        // value is not measured again later.
        mHiddenViewMeasuredHeight = rl_camera_image.getMeasuredHeight();
        //拖动动画
        myGestureListener = new GestureDetector.SimpleOnGestureListener() {
            //该方法在手指离开屏幕时被调用
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Positive when the finger moved up. A fling from y=500 to y=350 gives 150, which
                // is more than 100, so the panel closes. The reverse movement gives 150 in
                // flagOffsetY2, which opens it.
                float flagOffsetY = e1.getY() - e2.getY();
                float flagOffsetY2 = e2.getY() - e1.getY();
                if (flagOffsetY > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {
                    //向上滚动
                    animateClose(rl_camera_image);
                } else if (flagOffsetY2 > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {
                    //向下滚动
                    animateOpen(rl_camera_image);
                }
                // Returning false leaves the event unconsumed for other handlers.
                return false;
            }
        };
        mGestureDetector = new GestureDetector(mContext, myGestureListener);
        // Every touch on the content area goes to the gesture detector, which calls
        // myGestureListener.
        ll_flag_content.setOnTouchListener(new View.OnTouchListener() {
            float touchY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
        // SimpleOnGestureListener returns false on down, so the touch listener passes ACTION_DOWN
        // on to the view. A long-clickable view then claims the stream, so the detector also
        // receives the move and up events it needs to detect a fling.
        ll_flag_content.setLongClickable(true);
        tv_flag_location.setOnClickListener(v -> {
            // Location picking is refused while the presenter reports that the road cannot be
            // edited.
            if (!mPresenter.isCanEdit()) {
                ToastUtil.toast(requireContext(), "该路段正在施工，不可操作");
                return;
            }
            ((AddFlagActivity) getActivity()).showLocationSelectMap();
        });
    }

    //初始化编辑信息
    private void initEditData() {
        // A missing or empty extra leaves the screen in add mode.
        VIEW_ID = requireActivity().getIntent().getStringExtra("VIEW_ID");
        if (!TextUtils.isEmpty(VIEW_ID)) {
            // Cleared so that initData takes the first loaded sign's id as the boid.
            tmpBoId = null;
            info_title_name.setText("设施查看");
            btn_flag_commit.setText("编辑");
            // Storing the viewed id as pid makes reportResult reuse it instead of creating a
            // timestamp id.
            paramMap.put("pid", VIEW_ID);
            mPresenter.getLabelPoloInfoById(VIEW_ID);
        }
    }

    /**********手势拖拽动画开始**********/
    private void animateOpen(View view) {
        // The flag is set before animating, so a tap during the animation toggles the other way.
        isHideCamera = false;
        iv_flag_hide.setImageResource(R.mipmap.icon_doubule_up1);
        view.setVisibility(View.VISIBLE);
        // Grows the view from 0 to the height measured at start.
        ValueAnimator animator = createDropAnimator(view, 0, mHiddenViewMeasuredHeight);
        animator.start();
    }

    private void animateClose(View view) {
        isHideCamera = true;
        iv_flag_hide.setImageResource(R.mipmap.icon_double_down1);
        // Starts from the current height, so a panel that is only partly open still shrinks
        // smoothly.
        int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden only after the height reaches 0, so the shrinking stays visible.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Each animated int is written into the view's layout params height and the params are applied
     * again, so the view's height follows the animator. No duration is set, so ValueAnimator's
     * default applies.
     */
    private ValueAnimator createDropAnimator(View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = value;
            v.setLayoutParams(layoutParams);
        });
        return animator;
    }
    /**********手势拖拽动画结束**********/

    /******初始化标志杆杆型start******/
    @Override
    public void initPoleTypeData(List<PoleTypeBean> typeBeanList) {
        // An empty server list is filled in place with five placeholder pole types whose ids are
        // "0" to "4".
        if (typeBeanList.size() == 0) {
            for (int i = 0; i < 5; i++) {
                typeBeanList.add(new PoleTypeBean(i + "", "杆型" + i, "2222-22"));
            }
        }
        poleTypeAdapter = new FlagPoleTypeAdapter(mContext, typeBeanList);
        spinner_flag_pole_type.setAdapter(poleTypeAdapter);
        // Pole data and initData can arrive in either order, so the selection is tried again after
        // each one.
        initPole();
    }
    /******初始化标志杆杆型end******/

    @Override
    public void initFlagDataTable(FlagEditData flagEditData) {
        // Created on first use, because the first row can come from the dialog or from loaded
        // data.
        if (flagEditDatas == null) {
            flagEditDatas = new ArrayList<>();
        }
        // In add mode a row goes in at index 0, so the newest row shows first. In edit mode the
        // fields of the row whose id matches are copied over in place; with no match, nothing is
        // added.
        if (flagId.equals("")) {
            flagEditDatas.add(0, flagEditData);
        } else {
            for (int i = 0; i < flagEditDatas.size(); i++) {
                FlagEditData tFlagEdit = flagEditDatas.get(i);
                // Null rows are skipped during the id match.
                if (tFlagEdit != null && tFlagEdit.getId().equals(flagEditData.getId())) {
                    flagEditDatas.get(i).setFlagFormat(flagEditData.getFlagFormat());
                    flagEditDatas.get(i).setFlagImage(flagEditData.getFlagImage());
                    flagEditDatas.get(i).setFlagName(flagEditData.getFlagName());
                    flagEditDatas.get(i).setFlagType(flagEditData.getFlagType());
                    flagEditDatas.get(i).setAuthorityDept(flagEditData.getAuthorityDept());
                    flagEditDatas.get(i).setRemark(flagEditData.getRemark());
                    flagEditDatas.get(i).setFlagId(flagEditData.getFlagId());
                    flagEditDatas.get(i).setLabelSeq(flagEditData.getLabelSeq());
                }
            }
        }
        //添加表格
        if (flagEditAdapter == null) {
            // The adapter is built once around the list; later calls only refresh it.
            flagEditAdapter = new FlagEditAdapter(flagEditDatas, mContext, this);
            rv_flag_data.setLayoutManager(new MyLinearLayoutManager(mContext));
            rv_flag_data.setAdapter(flagEditAdapter);
        } else {
            flagEditAdapter.notifyDataSetChanged();
        }
        // Puts the dialog back into add mode for next time.
        flagId = "";
    }

    @Override
    public void displayPhoto(String imagePath) {
        // Showing a photo, including during initData, is refused while the road is locked.
        if (!mPresenter.isCanEdit()) {
            ToastUtil.toast(requireActivity(), "该路段正在施工，不可操作");
            return;
        }
        // The original path is stored before any rewrite, because commitData uses it to decide
        // between uploading and reusing a remote URL.
        paramMap.put("imagePath", imagePath);
        // Remote image URLs are rewritten only for display; paramMap keeps the original.
        if (UriUtil.isImageUrl(imagePath)) {
            imagePath = UriUtil.replaceImageUrl(imagePath);
        }
        ll_flag_camera_take.setVisibility(View.GONE);
        iv_flag_camera_photo.setVisibility(View.VISIBLE);
        iv_image_delete.setVisibility(View.VISIBLE);
        // Loads the image as a bitmap, with a placeholder while it loads and a logo if the load
        // fails.
        Glide.with(mContext)
             .asBitmap()
             .load(imagePath)
             .apply(new RequestOptions().fitCenter()
                                        .error(R.mipmap.icon_grey_tellara_logo)
                                        .placeholder(R.drawable.default_placeholder))
             .into(iv_flag_camera_photo);
    }

    @Override
    public void displayNotCanEdit() {
        ToastUtil.toast(requireActivity(), "该路段正在施工，不可操作");
    }

    @OnClick(R.id.iv_image_delete)
    public void deleteFlagPhoto() {
        // Brings back the camera tile; removing imagePath makes commitData refuse to submit until
        // a new photo is added.
        ll_flag_camera_take.setVisibility(View.VISIBLE);
        Glide.with(mContext).clear(iv_flag_camera_photo);
        iv_flag_camera_photo.setVisibility(View.GONE);
        iv_image_delete.setVisibility(View.GONE);
        paramMap.remove("imagePath");
    }

    @Override
    public void displaySelectRoad(String roadString) {
        // Expects comma-separated key:value pairs, for example
        // "roadName:A,roadId:12,roadType:3,sectionCrossId:7". Unknown keys are ignored.
        String[] paramStrings = roadString.split(",");
        for (String roadMessage : paramStrings) {
            String[] roadMessagePair = roadMessage.split(":");
            switch (roadMessagePair[0]) {
                case "roadName":
                    tv_main_flag_input.setText(roadMessagePair[1]);
                    break;
                case "roadId":
                    paramMap.put("roadId", roadMessagePair[1]);
                    break;
                case "roadType":
                    paramMap.put("roadType", roadMessagePair[1]);
                    break;
                case "sectionCrossId":
                    paramMap.put("sectionCrossId", roadMessagePair[1]);
                    break;
                case "upOrDown":
                    // "upOrDown:".split(":") returns a single element because trailing empty
                    // strings are dropped, so the value is stored only when one follows the colon.
                    if (roadMessagePair.length > 1) {
                        paramMap.put("upOrDown", roadMessagePair[1]);
                    }
                    break;
                default:
                    break;
            }
        }
        // Checks any roadId now in paramMap, including one kept from an earlier selection. Editing
        // is switched back on, then the presenter is given the road id to check.
        if (paramMap.get("roadId") != null) {
            roadId = paramMap.get("roadId");
            mPresenter.setCanEdit(true);
            mPresenter.hasOrderIdBySectionCrossId(paramMap.get("roadId"));
        }
    }

    @Override
    public void reportResult(boolean isUploadSuccess, String msg) {
        // Receives the photo URL in msg, either from an upload or straight from commitData when
        // the image is already a URL.
        if (isUploadSuccess) {
            // In view mode the boid is the first loaded sign's id; otherwise it is the presenter's
            // boid.
            String boid = tmpBoId == null ? mPresenter.getBoId() : tmpBoId;
            //标志杆杆型编号
            String poloTypeId = ((PoleTypeBean) spinner_flag_pole_type.getSelectedItem()).getId();
            String pid = paramMap.get("pid");
            //若为空 说明是新增 填充一个新ID
            if (pid == null) {
                // New records get a millisecond timestamp as pid, which is stored so that a later
                // report reuses it.
                pid = String.valueOf(System.currentTimeMillis());
                paramMap.put("pid", pid);
            }
            paramMap.put("picFile", msg);
            List<Map> sList = new ArrayList<>();
            if (flagEditDatas != null) {
                // Checks whether any row already carries the boid. An empty row id is replaced by
                // a random UUID only for this comparison, so it never matches.
                boolean isRight = false;
                for (int i = 0; i < flagEditDatas.size(); i++) {
                    String toTmpBoId = flagEditDatas.get(i).getId();
                    if (toTmpBoId.isEmpty()) {
                        toTmpBoId = UUID.randomUUID().toString();
                    }
                    if (toTmpBoId.equals(boid)) {
                        isRight = true;
                    }
                }
                // In add mode with no match, the first row, which is the newest, takes the boid.
                // For example, rows with UUID ids and boid "B1" end with row 0 having id "B1".
                if (!isRight && VIEW_ID == null) {
                    flagEditDatas.get(0).setId(boid);
                }
                for (int i = 0; i < flagEditDatas.size(); i++) {
                    //创建 Map 对象
                    Map tmpMap = new HashMap();
                    String flagId = flagEditDatas.get(i).getId();
                    tmpMap.put("id", flagId);
                    tmpMap.put("poloBatchId", pid);
                    tmpMap.put("authorityDept", flagEditDatas.get(i).getAuthorityDept());
                    tmpMap.put("labelSeq", flagEditDatas.get(i).getLabelSeq());
                    tmpMap.put("remark", flagEditDatas.get(i).getRemark());
                    // The row's getFlagId value is sent as specificationId.
                    tmpMap.put("specificationId", flagEditDatas.get(i).getFlagId());
                    sList.add(tmpMap);
                }
            }
            String roadSectionNum = "", roadSectionDirection = "";
            // Throws if no roadType was stored or if it is not numeric; displaySelectRoad and
            // initData are the places that store it.
            int roadType = Integer.parseInt(Objects.requireNonNull(paramMap.get("roadType")));
            // Type 2: an empty sectionCrossId becomes "1", and 上行 maps to up, 中间 to middle, and
            // anything else, including a missing value, to down.
            if (roadType == 2) {
                //路口：roadSectionNum为路口编号,roadSectionDirection为上行、中间或下行
                roadSectionNum = Objects.requireNonNull(paramMap.get("sectionCrossId")).equals("") ? "1" : paramMap.get("sectionCrossId");
                roadSectionDirection = "上行".equals(paramMap.get("upOrDown")) ? "up" : "中间".equals(paramMap.get("upOrDown")) ? "middle" : "down";
            } else if (roadType == 3) {
                //路段：roadSectionNum为空
                roadSectionDirection = "入口".equals(paramMap.get("upOrDown")) ? "up" : "中间".equals(paramMap.get("upOrDown")) ? "middle" : "down";
            }
            String roadId = paramMap.get("roadId");
            String sectionCrossId = paramMap.get("sectionCrossId");
            String gis;
            // Order of preference: a location picked on the map, then the stored gis in view mode,
            // then the current location from CommonUtil.
            if (latLng != null) {
                //经纬度不为空，说明重新选择了位置
                gis = LatLngUtils.toGisString(latLng);
                paramMap.put("gis", gis);
            } else if (VIEW_ID != null) {
                //如果VIEW_ID存在，那么这就是编辑操作，所以还是原来的位置数据
                gis = paramMap.get("gis");
            } else {
                String loat = CommonUtil.getLocArray(0);
                String lont = CommonUtil.getLocArray(1);
                // Puts getLocArray(1) first. For example, loat "30.1" and lont "120.2" give
                // ["120.2","30.1"].
                gis = "[\"" + lont + "\",\"" + loat + "\"]";
                paramMap.put("gis", gis);
            }
            // Without a picked place name, the address last stored by the data manager is used.
            if (TextUtils.isEmpty(address)) {
                address = MyApplication.getAppComponent().getDataManager().getLocationAddr();
            }
            mPresenter.commitFacilityData(gis, address, msg, roadId, sectionCrossId, roadType, roadSectionNum, roadSectionDirection, "", poloTypeId, sList);
        } else {
            // On failure the loading state is cleared and the message shown; a message containing
            // 系统参数 triggers a request for a new boid.
            dismissLoading();
            ToastUtil.toast(mContext, msg);
            if (msg.contains("系统参数")) {
                mPresenter.getFacilityBoid();
            }
        }
    }

    @Override
    public void commitResult(boolean isUploadSuccess, String msg) {
        // Loading is cleared first, whatever the outcome.
        dismissLoading();
        if (isUploadSuccess) {
            // Kept in the shared Constants so other screens can read the server's reply.
            Constants.flagTempInfo = msg;
            // In view mode the activity ends with RESULT_OK; in add mode the host activity shows
            // its success view instead.
            if (!TextUtils.isEmpty(VIEW_ID)) {
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
                return;
            }
            ((AddFlagActivity) getActivity()).showAddFacilitiesSucc();
        } else {
            ToastUtil.toast(mContext, msg);
        }
    }

    @Override
    public void locationSelected(LatLng latLng, String poiName) {
        // Only stored here; reportResult turns latLng into gis, and address is used at the next
        // commit.
        this.address = poiName;
        this.latLng = latLng;
    }

    @Override
    public void initData(LabelPoloInfo labelPoloInfo) {
        // A null result only shows a toast; the form stays empty.
        if (labelPoloInfo == null) {
            ToastUtil.toast(getContext(), "设施加载失败");
            return;
        }
        tv_main_flag_input.setText(labelPoloInfo.getDescName());
        // The shared Constants are updated only when the description is not blank.
        if (!"".equals(tv_main_flag_input.getText().toString().trim())) {
            Constants.reaid = labelPoloInfo.getRoadId();
            Constants.freaid = labelPoloInfo.getfRoadId();
            Constants.DescName = labelPoloInfo.getDescName();
        }
        // Uses the f-prefixed road id, the same one later stored as roadId in paramMap.
        roadId = labelPoloInfo.getfRoadId();
        //初始化标牌
        List<FlagEditData> flagList = labelPoloInfo.getFlagEditData();
        // With flagId empty, each row goes in at index 0, so the server order [A,B,C] is shown as
        // [C,B,A].
        for (FlagEditData flagEdit : flagList) {
            initFlagDataTable(flagEdit);
            // The first loaded row's id becomes both tmpBoId and the presenter's boId.
            if (tmpBoId == null) {
                tmpBoId = flagEdit.getId();
                mPresenter.setBoId(tmpBoId);
            }
        }
        //初始化照片
        if (UriUtil.isImageUrl(labelPoloInfo.getPicFile())) {
            displayPhoto(labelPoloInfo.getPicFile());
        }
        //初始化当前道路查询正在进行中的订单
        if (labelPoloInfo.getfRoadId() != null) {
            paramMap.put("roadId", labelPoloInfo.getfRoadId());
            mPresenter.hasOrderIdBySectionCrossId(labelPoloInfo.getfRoadId());
        }
        // No direction id means a crossing: type 2 with an empty sectionCrossId, which
        // reportResult then sends as "1". Otherwise it is a section, type 3.
        if (TextUtils.isEmpty(labelPoloInfo.getfRoadDirectionId())) {
            paramMap.put("roadType", "2");
            paramMap.put("sectionCrossId", "");
        } else {
            paramMap.put("sectionCrossId", labelPoloInfo.getfRoadDirectionId());
            paramMap.put("roadType", "3");
        }
        if (labelPoloInfo.getRoadSectionDirection() != null) {
            paramMap.put("upOrDown", labelPoloInfo.getRoadSectionDirection());
        }
        if (labelPoloInfo.getGis() != null) {
            paramMap.put("gis", labelPoloInfo.getGis());
        }
        // Preselects the saved pole type if the pole list has already loaded.
        poleTypeId = labelPoloInfo.getPoloTypeId();
        initPole();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showTotalReport(List<FlagNameBean> flagNameBean) {
        // The sign name list has arrived. The dialog is created lazily and reused while it is
        // open, and it is cleared on selection or dismiss so the next request builds a new one.
        dismissLoading();
        if (signNameDialog == null) {
            signNameDialog = new SignNameDialog(mActivity);
            signNameDialog.setSignNameListener(new SignNameDialog.SignNameListener() {
                @Override
                public void initData() {
                    // The dialog's own reload uses Constants.typeId, the sign type last picked in
                    // AddSignDialog.
                    showLoading();
                    mPresenter.getFlagNameList1(Constants.typeId);
                }

                @Override
                public void onSignNameSelect(FlagNameBean data) {
                    // Saves the pick, pushes it into any open AddSignDialog, then asks for the
                    // formats of that name so they fill the dialog's format spinner.
                    signNameDialog = null;
                    resultBean = data;

                    // Passes the name of the last edited row in the flagFormat argument, or an
                    // empty string if no row has been edited.
                    String flagFormat = "";
                    if (flagEditData != null) {
                        flagFormat = flagEditData.getFlagName();
                    }
                    if (addSignDialog != null) {
                        addSignDialog.setData(resultBean);
                    }
                    mPresenter.getFlagFormatListData(mContext,
                                                     resultBean.getId(),
                                                     resultBean.getText(),
                                                     addSignDialog != null ? addSignDialog.getSpinnerFlagFormat() : null,
                                                     flagFormat);
                }
            });
            signNameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    signNameDialog = null;
                }
            });
        }
        // The list is loaded into the dialog again on every call, even when the dialog is reused.
        signNameDialog.showData(flagNameBean);
        signNameDialog.show();
    }

    @Override
    public void showTotalReport2(List<FlagNameBean> flagNameBean) {

    }

    @Override
    public void showTotalReport3(List<FlagNameBean> flagNameBean) {

    }

    //初始化标志杆杆型
    private void initPole() {
        // Needs both the adapter and a saved id. If several entries match, the last one becomes
        // the selection.
        if (poleTypeAdapter != null && poleTypeId != null) {
            List<PoleTypeBean> mList = poleTypeAdapter.getmList();
            for (int i = 0; i < mList.size(); i++) {
                if (poleTypeId.equals(mList.get(i).getId())) {
                    spinner_flag_pole_type.setSelection(i);
                }
            }
        }
    }

    @OnClick(R.id.iv_flag_goback)
    public void goBack() {
        // Closes the host activity, not just this fragment.
        mActivity.finish();
    }

    @OnClick(R.id.iv_flag_camera_photo)
    public void viewBigImage() {
        //查看大图动画设置
        int showAnime = R.anim.mn_browser_enter_anim;  //进入的动画
        int hideAnime = R.anim.mn_browser_exit_anim;   //退出的动画
        //转换类型
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
        //指示器样式
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        //加载引擎
        ImageEngine imageEngine = new GlideImageEngine();
        //屏幕方向
        ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
        // The browser is given a single image: the stored imagePath, rewritten when it is a remote
        // URL.
        List<String> mImageList = new ArrayList<>();
        String url = paramMap.get("imagePath");
        if (UriUtil.isImageUrl(url)) {
            url = UriUtil.replaceImageUrl(url);
        }
        mImageList.add(url);
        // Opens the full-screen browser from the photo view with fixed animations and no pull-down
        // gesture.
        MNImageBrowser.with(mContext)
                      //转换动画
                      .setTransformType(transformType)
                      //指示器样式
                      .setIndicatorType(indicatorType)
                      //指示器是否隐藏
                      .setIndicatorHide(false)
                      //自定义阴影样式
                      .setCustomShadeView(null)
                      //自定义进度条样式 如果需要自定义，传自定义布局的layoutID
                      .setCustomProgressViewLayoutID(0)
                      //当前位置
                      .setCurrentPosition(0)
                      //加载引擎
                      .setImageEngine(imageEngine)
                      //图片数据
                      .setImageList((ArrayList) mImageList)
                      //屏幕方向
                      .setScreenOrientationType(screenOrientationType)
                      //全屏模式
                      .setFullScreenMode(false)
                      //Activity打开动画
                      .setActivityOpenAnime(showAnime)
                      //Activity退出动画
                      .setActivityExitAnime(hideAnime)
                      //是否开启下拉手势
                      .setOpenPullDownGestureEffect(false)
                      .show(iv_flag_camera_photo);
    }

    /**
     * 使用相机拍照
     */
    public void takePhoto() {
        // The road lock is checked only once a pid exists, meaning view mode or after a commit; a
        // new entry can always take a photo.
        if (paramMap.get("pid") != null && !mPresenter.isCanEdit()) {
            ToastUtil.toast(requireActivity(), "该路段正在施工，不可操作");
            return;
        }
        String location = tv_main_flag_input.getText().toString().trim();
        // A road or section description is required, because CameraActivity receives it as the
        // location extra.
        if (location.isEmpty()) {
            ToastUtil.toast(requireActivity(), "请先选择标牌所在具体位置");
            return;
        }
        Intent intent = new Intent(mContext, CameraActivity.class);
        intent.putExtra("title", "设施采集");
        intent.putExtra("type", "flag");
        intent.putExtra("location", location);
        startActivity(intent);
    }

    @OnClick(R.id.ll_flag_camera_take)
    public void getPermissions() {
        // Below Android M, permissions are granted at install. From M on, both permissions must
        // already be held, or both are requested and the outcome arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                }, GET_PERMISSION_REQUEST);
            }
        } else {
            takePhoto();
        }
    }

    @OnClick(R.id.tv_flag_gotoLocation)
    public void gotoMapLocation() {
        // Opening the map is refused while the road is locked.
        if (!mPresenter.isCanEdit()) {
            ToastUtil.toast(requireActivity(), "该路段正在施工，不可操作");
            return;
        }
        ((AddFlagActivity) getActivity()).showFacilitiesMap();
    }

    @OnClick(R.id.tv_main_flag_gotoSearch)
    public void gotoFacilitySearch() {
        // Passes the current road id and description to the search screen through Constants.
        if (!TextUtils.isEmpty(tv_main_flag_input.getText())) {
            Constants.reaid = roadId;
            Constants.DescTitle = tv_main_flag_input.getText().toString();
        }
        // View mode is recognised by the title text that initEditData and resetViewForAdd(false)
        // set. In view mode the search always opens with existing data; in add mode it does so
        // only when a road is already filled in.
        if (info_title_name.getText().toString().equals("设施查看")) {
            ((AddFlagActivity) getActivity()).showHaveDataFacilitiesSearch();
        } else {
            if (!TextUtils.isEmpty(tv_main_flag_input.getText())) {
                ((AddFlagActivity) getActivity()).showHaveDataFacilitiesSearch();
            } else {
                ((AddFlagActivity) getActivity()).showFacilitiesSearch();
            }
        }
    }

    /**
     * 提交数据
     */
    @OnClick(R.id.btn_flag_commit)
    public void commitData() {
        // Checks run in this order: road lock, road, section, photo, at least one sign. An empty
        // sectionCrossId counts as chosen.
        if (!mPresenter.isCanEdit()) {
            ToastUtil.toast(requireActivity(), "该路段正在施工，不可操作");
            return;
        }
        if (paramMap.get("roadId") == null) {
            ToastUtils.showShort("必须选择道路！");
            return;
        }
        if (paramMap.get("sectionCrossId") == null) {
            ToastUtils.showShort("必须选择路口/路段！");
            return;
        }
        String imagePath = paramMap.get("imagePath");
        if (imagePath == null) {
            ToastUtils.showShort("必须添加图片！");
            return;
        }
        if (flagEditDatas == null || flagEditDatas.size() == 0) {
            ToastUtils.showShort("必须添加标牌！");
            return;
        }
        //若删除Map中有数据说明必须删除掉标牌数据
        String ids = paramMap.get("deleteImageIds");
        // resetViewForAdd(false) stores these ids. The delete request goes out before the upload,
        // and its result is not awaited here.
        if (ids != null) {
            mPresenter.deleteFacilityImageData(ids);
        }
        showLoading();
        //上传照片
        if (UriUtil.isImageUrl(imagePath)) {
            reportResult(true, imagePath);
        } else {
            List<String> files = new ArrayList<>();
            files.add(imagePath);
            mPresenter.uploadFile(files);
        }
    }

    /**
     * 重置为新增状态，或切换为查看状态
     */
    @Override
    public void resetViewForAdd(boolean isReset) {
        ((AddFlagActivity) getActivity()).showFacilitiesData();
        // Reset for another entry: clears the photo and sign rows, and keeps only the road keys
        // (roadId, roadType, sectionCrossId, upOrDown). pid, imagePath, gis and deleteImageIds are
        // dropped, so the next commit creates a new record.
        if (isReset) {
            // Setting the same adapter again puts the spinner back on its first item.
            spinner_flag_pole_type.setAdapter(poleTypeAdapter);
            ll_flag_camera_take.setVisibility(View.VISIBLE);
            iv_flag_camera_photo.setVisibility(View.GONE);
            iv_image_delete.setVisibility(View.GONE);
            //清除flagEditDatas 所有数据
            if (flagEditDatas != null) {
                flagEditDatas.clear();
            }
            if (flagEditAdapter != null) {
                flagEditAdapter.notifyDataSetChanged();
            }
            Map<String, String> oldParam = new HashMap<>();
            if (paramMap.get("roadId") != null) {
                oldParam.put("roadId", paramMap.get("roadId"));
            }
            if (paramMap.get("roadType") != null) {
                oldParam.put("roadType", paramMap.get("roadType"));
            }
            if (paramMap.get("sectionCrossId") != null) {
                oldParam.put("sectionCrossId", paramMap.get("sectionCrossId"));
            }
            if (paramMap.get("upOrDown") != null) {
                oldParam.put("upOrDown", paramMap.get("upOrDown"));
            }
            paramMap.clear();
            paramMap.putAll(oldParam);
            // A new entry needs a new boid.
            mPresenter.getFacilityBoid();
            animateOpen(rl_camera_image);
        } else {
            // Switches to view mode and clears any picked location. It records every current row
            // id as a comma-terminated list, for example "a,b,", which commitData sends for
            // deletion.
            info_title_name.setText("设施查看");
            btn_flag_commit.setText("编辑");
            latLng = null;
            String deleteImageIds = "";
            for (int i = 0; i < flagEditDatas.size(); i++) {
                deleteImageIds += flagEditDatas.get(i).getId();
                deleteImageIds += ",";
            }
            paramMap.put("deleteImageIds", deleteImageIds);
        }
    }

    /**
     * 添加标牌
     */
    @OnClick(R.id.ll_add_facility_flag)
    public void addFacilityFlag() {
        // Adding signs is refused while the road is locked.
        if (!mPresenter.isCanEdit()) {
            ToastUtil.toast(requireActivity(), "该路段正在施工，不可操作");
            return;
        }
        if (flagEditDatas != null) {
            // Caps the number of signs at 9 for a crossing (type 2) and 8 for a section (type 3);
            // other types have no cap.
            if ("2".equals(paramMap.get("roadType")) && flagEditDatas.size() >= 9) {
                ToastUtil.toast(requireContext(), "标牌数量限制");
                return;
            } else if ("3".equals(paramMap.get("roadType")) && flagEditDatas.size() >= 8) {
                ToastUtil.toast(requireContext(), "标牌数量限制");
                return;
            }
        }
        // Opens the dialog with no row, so add() inserts a new one, and dims the window behind it.
        initAddPop(null);
        SystemUtil.getInstance().windowToDark(mActivity);
    }

    @Override
    public void OnEditFlagClick(int position) {
        // Stores the row and its id so that the dialog's add() updates this row instead of
        // inserting one.
        flagEditData = flagEditDatas.get(position);
        flagId = flagEditData.getId();
        initAddPop(flagEditData);
        SystemUtil.getInstance().windowToDark(mActivity);
    }

    @Override
    public void OnDeleteFlagClick(int position) {
        // Deletes straight away, without the road-lock check used elsewhere.
        flagEditDatas.remove(position);
        flagEditAdapter.notifyDataSetChanged();
    }

    private void initAddPop(FlagEditData flagEdit) {
        // A new dialog is built each time with the presenter's sign type and unit lists; keeping
        // it in addSignDialog lets the name picker push its choice into it.
        addSignDialog = new AddSignDialog(mActivity,
                                          flagEdit,
                                          mPresenter.getFlagTypeList(),
                                          mPresenter.getFlagUnitList());
        addSignDialog.setAddSignListener(new AddSignDialog.AddSignListener() {
            @Override
            public void signTypeItemClick(int position) {
                // The picked sign type's id goes into Constants.typeId, which the name list
                // request reads.
                String typeId = mPresenter.getFlagTypeList().get(position).getId();
                Constants.typeId = typeId;
            }

            @Override
            public void cancel() {
                // Cancelling puts the dialog back into add mode.
                flagId = "";
            }

            @Override
            public void showSignNameDialog() {
                showLoading();
                mPresenter.getFlagNameList1(Constants.typeId);
            }

            @Override
            public void add(FlagTypeBean type, FlagFormatBean format, FlagDept flagDept, String remark) {
                // A new UUID for an added row, or the edited row's own id, so that
                // initFlagDataTable can find the row.
                String tmpFlagId = flagId.equals("") ? UUID.randomUUID().toString() : flagId;

                // The name text and image come from resultBean, the last name picked, and the
                // image URL goes through replaceSignUrl first.
                FlagEditData flagEditData = new FlagEditData(tmpFlagId,
                                                             type.getText(),
                                                             resultBean.getText(),
                                                             format.getText(),
                                                             UriUtil.replaceSignUrl(resultBean.getMarkImg()),
                                                             format.getId(),
                                                             flagDept.getId(),
                                                             flagDept.getAuthorityDeptName(),
                                                             remark);
                initFlagDataTable(flagEditData);
            }
        });
    }

    /**
     * Feeds the event to the gesture detector but always returns false, so it never claims the
     * event.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //分发事件
        mGestureDetector.onTouchEvent(ev);
        return false;
    }

    /**
     * Returns whether the gesture detector handled the event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        //交给手势检测处理
        return mGestureDetector.onTouchEvent(event);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Denials are counted by index: 0 is storage and 1 is camera, in the order they were
        // requested. The photo starts only when both are granted; otherwise the user is told to
        // enable them in settings. An empty result does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch(requestCode){
            case GET_PERMISSION_REQUEST:{;
                int size = 0;
                if (grantResults.length >= 1) {
                    int writeResult = grantResults[0]; //读写内容权限
                    boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;  //读写权限如果被用户同意
                    if (!writeGranted) {
                        size ++;
                    }
                    //在进行一次是否同意权限的检测
                    int cameraResult = grantResults[1];
                    boolean cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED;
                    if (!cameraGranted) {
                        size ++;
                    }
                    if (size == 0) {
                        takePhoto();
                    } else {
                        Toast.makeText(mActivity, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
