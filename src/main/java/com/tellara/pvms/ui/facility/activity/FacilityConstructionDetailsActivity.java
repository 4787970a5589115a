/*
 * Shows one construction order: a header with order number, title, user, time and a completion
 * mark, plus a five-tab bar that switches five page fragments inside one container. All five
 * fragments are created and loaded together at start, with the info page visible. Tab selection
 * maps each tab's text to a page constant, and changeFragment shows that page and hides the
 * previous one, tracking both in showFragment and hideFragment. The boid extra is sent to the
 * presenter, and the result arrives in displayDetailsInfo, which fills the header and hands each
 * flow node to the page for its node type.
 */
package com.tellara.pvms.ui.facility.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.facility.FacilityConstructionDetailsContract;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;
import com.tellara.pvms.mvp.presenter.facility.FacilityConstructionDetailsPresenter;
import com.tellara.pvms.ui.facility.fragment.ConstructionConstructionFragment;
import com.tellara.pvms.ui.facility.fragment.ConstructionInfoFragment;
import com.tellara.pvms.ui.facility.fragment.ConstructionInspectFragment;
import com.tellara.pvms.ui.facility.fragment.ConstructionReviewFragment;
import com.tellara.pvms.ui.facility.fragment.ConstructionSignFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FacilityConstructionDetailsActivity extends BaseActivity<FacilityConstructionDetailsPresenter>
        implements FacilityConstructionDetailsContract.View {

    /**
     * Both start on the info page, which is the fragment loadMultipleRootFragment shows first;
     * changeFragment moves them and onResume reapplies them.
     */
    private int hideFragment = FRAGMENT_FACILITY_INFO;
    private int showFragment = FRAGMENT_FACILITY_INFO;

    /**
     * Created once in initEventAndData. displayDetailsInfo calls these fragments directly, so it
     * relies on initEventAndData having already run.
     */
    private ConstructionInfoFragment mInfoFragment;
    private ConstructionSignFragment mSignFragment;
    private ConstructionConstructionFragment mConstructionFragment;
    private ConstructionReviewFragment mReviewFragment;
    private ConstructionInspectFragment mInspectFragment;

    @BindView(R.id.tv_construction_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_construction_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_facility_construction_username)
    TextView tv_username;
    @BindView(R.id.tv_facility_construction_time)
    TextView tv_time;
    @BindView(R.id.tl_construction_change)
    TabLayout tl_change;
    @BindView(R.id.iv_construction_complete)
    ImageView iv_complete;

    /**
     * 信息页
     */
    public static final int FRAGMENT_FACILITY_INFO = 0xC9;

    /**
     * 签收页
     */
    public static final int FRAGMENT_FACILITY_SIGN = 0xCA;

    /**
     * 施工页
     */
    public static final int FRAGMENT_FACILITY_CONSTRUCTION = 0xCB;

    /**
     * 复核页
     */
    public static final int FRAGMENT_FACILITY_REVIEW = 0xCC;

    /**
     * 验收页
     */
    public static final int FRAGMENT_FACILITY_INSPECT = 0xCD;

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_construction_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mInfoFragment = new ConstructionInfoFragment();
        mSignFragment = new ConstructionSignFragment();
        mConstructionFragment = new ConstructionConstructionFragment();
        mReviewFragment = new ConstructionReviewFragment();
        mInspectFragment = new ConstructionInspectFragment();
        // Loads all five pages into the container at once; index 0 makes mInfoFragment the visible
        // one, matching the initial showFragment and hideFragment values.
        loadMultipleRootFragment(R.id.fl_construction_details_content, 0,
                mInfoFragment, mSignFragment, mConstructionFragment, mReviewFragment, mInspectFragment);
        // The listener is registered before any tab is added, so selections made below, including
        // the one driven by the tab extra, reach changeFragment.
        tl_change.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case string must match exactly the text given to the tabs below; a tab
                // whose text has no case leaves the shown page unchanged.
                switch (tab.getText().toString()) {
                    case "施工单信息":
                        changeFragment(FRAGMENT_FACILITY_INFO);
                        break;
                    case "签收":
                        changeFragment(FRAGMENT_FACILITY_SIGN);
                        break;
                    case "施工":
                        changeFragment(FRAGMENT_FACILITY_CONSTRUCTION);
                        break;
                    case "复核":
                        changeFragment(FRAGMENT_FACILITY_REVIEW);
                        break;
                    case "验收":
                        changeFragment(FRAGMENT_FACILITY_INSPECT);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tl_change.addTab(tl_change.newTab().setText("施工单信息"));
        tl_change.addTab(tl_change.newTab().setText("签收"));
        tl_change.addTab(tl_change.newTab().setText("施工"));
        tl_change.addTab(tl_change.newTab().setText("复核"));
        tl_change.addTab(tl_change.newTab().setText("验收"));
        // Selects the first tab explicitly; the tab extra handled below may then move the
        // selection.
        tl_change.getTabAt(0).select();
        // The loading indicator stays up until displayDetailsInfo dismisses it.
        showLoading("加载中...");
        String boid = getIntent().getStringExtra("boid");
        String tab = getIntent().getStringExtra("tab");
        // The extra values 1 to 5 select tabs 0 to 4, so 3 selects the third tab and
        // changeFragment shows FRAGMENT_FACILITY_CONSTRUCTION. Any other non-empty value selects
        // the first tab. A missing or empty extra keeps the first-tab selection made above.
        if (!StringUtils.isEmpty(tab)) {
            switch (tab) {
                case "1":
                    tl_change.getTabAt(0).select();
                    break;
                case "2":
                    tl_change.getTabAt(1).select();
                    break;
                case "3":
                    tl_change.getTabAt(2).select();
                    break;
                case "4":
                    tl_change.getTabAt(3).select();
                    break;
                case "5":
                    tl_change.getTabAt(4).select();
                    break;
                default:
                    tl_change.getTabAt(0).select();
                    break;
            }
        }
        // boid is passed on as read, and it is null when the intent has no such extra.
        mPresenter.getFacilityConstructionDetailsInfo(boid);
    }

    @OnClick(R.id.btn_construction_detail_back)
    public void goBack() {
        finish();
    }

    /**
     * 获取指定的fragment
     *
     * @param item
     * @return
     */
    private SupportFragment getTargetFragment(int item) {
        switch (item) {
            case FRAGMENT_FACILITY_INFO:
                return mInfoFragment;

            case FRAGMENT_FACILITY_SIGN:
                return mSignFragment;

            case FRAGMENT_FACILITY_CONSTRUCTION:
                return mConstructionFragment;

            case FRAGMENT_FACILITY_REVIEW:
                return mReviewFragment;

            case FRAGMENT_FACILITY_INSPECT:
                return mInspectFragment;
        }
        return mInfoFragment;
    }

    /**
     * For example, starting from the info page (0xC9), changeFragment(0xCB) shows the construction
     * page, hides info and then sets hideFragment to 0xCB. Choosing the current page again passes
     * the same fragment as both arguments.
     */
    public void changeFragment(int fragmentItem) {
        this.showFragment = fragmentItem;
        showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
        this.hideFragment = showFragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the last selected page and the page before it each time the activity resumes,
        // so the visible page matches the selected tab.
        this.showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
    }

    @Override
    public void displayDetailsInfo(FacilityConstructionDetailBean detailsBean) {
        // The loading indicator is dismissed before the null check, so a null result does not
        // leave it showing.
        dismissLoading();
        if (detailsBean == null) {
            LogUtil.e("FacilityDeclarationDetailsBean is NULL.");
            return;
        }

        tv_order_no.setText(detailsBean.getCONS_NO());
        tv_task_name.setText(detailsBean.getFR_TITLE());
        tv_username.setText(detailsBean.getFR_USER());
        tv_time.setText(detailsBean.getFR_TIME());
        // The completion mark is shown only when CONS_NODE is exactly "0". A null value or any
        // other value hides it, and the null check comes before equals so that a null value cannot
        // throw.
        if (detailsBean.getCONS_NODE() != null && detailsBean.getCONS_NODE().equals("0")) {
            iv_complete.setVisibility(View.VISIBLE);
        } else {
            iv_complete.setVisibility(View.GONE);
        }
        // The info page receives the repair user, the repair time and the task detail list.
        mInfoFragment.displayConstructionInfo(detailsBean.getREPAIR_UID(), detailsBean.getREPAIR_TIME(), detailsBean.getTASKDETAILLIST());

        List<FacilityConstructionDetailBean.FLOWLISTBean> flowList = detailsBean.getFLOWLIST();
        // Each flow entry goes to a page by NODE_TYPE: 1 sign, 2 construction, 3 review and 4
        // inspect; any other type is skipped. When several entries share a type, each is passed in
        // list order, so the last one is passed last.
        if (flowList != null && flowList.size() > 0) {
            for (int i = 0; i < flowList.size(); i++) {
                FacilityConstructionDetailBean.FLOWLISTBean flowListBean = flowList.get(i);
                switch (flowListBean.getNODE_TYPE()) {
                    case "1":
                        mSignFragment.displaySign(flowListBean);
                        break;
                    case "2":
                        mConstructionFragment.displayConstruction(flowListBean);
                        break;
                    case "3":
                        mReviewFragment.displayReview(flowListBean);
                        break;
                    case "4":
                        mInspectFragment.displayInspect(flowListBean);
                        break;
                }
            }
        }
    }
}
