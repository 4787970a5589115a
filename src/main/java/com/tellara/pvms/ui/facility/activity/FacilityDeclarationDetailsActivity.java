/*
 * Shows the details of one declaration record: a header of text views above a tab strip whose
 * eight tabs each switch one content container to one of eight fragments. On start it puts all
 * fragments into the container, adds the tabs, picks a starting tab from the intent, shows a
 * loading indicator and asks the presenter for the record identified by the intent's boid. The
 * presenter answers through displayDetailsInfo. That method fills the header and hands lists to
 * several fragments. It then routes each process entry to a fragment by the entry's source and
 * status.
 */
package com.tellara.pvms.ui.facility.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.facility.FacilityDeclarationDetailsContract;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.mvp.presenter.facility.FacilityDeclarationDetailsPresenter;
import com.tellara.pvms.ui.facility.fragment.DeclarationApproveFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationConferenceFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationConstructionFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationDispatchFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationFinalInspectFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationInfoFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationSurveyFragment;
import com.tellara.pvms.ui.facility.fragment.DeclarationTaskFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FacilityDeclarationDetailsActivity extends BaseActivity<FacilityDeclarationDetailsPresenter> implements FacilityDeclarationDetailsContract.View {

    @BindView(R.id.tv_declaration_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_declaration_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_facility_declaration_username)
    TextView tv_username;
    @BindView(R.id.tv_facility_declaration_department)
    TextView tv_department;
    @BindView(R.id.tv_facility_declaration_time)
    TextView tv_time;
    @BindView(R.id.tl_declaration_change)
    TabLayout tl_change;

    /**
     * Ids 201 to 208 name the eight content fragments; getTargetFragment maps each to its instance
     * and changeFragment takes them, so they must stay distinct.
     */
    public static final int FRAGMENT_FACILITY_INFO = 201;
    public static final int FRAGMENT_FACILITY_SURVEY = 202;
    public static final int FRAGMENT_FACILITY_TASK = 203;
    public static final int FRAGMENT_FACILITY_APPROVE = 204;
    public static final int FRAGMENT_FACILITY_CONFERENCE = 205;
    public static final int FRAGMENT_FACILITY_DISPATCH = 206;
    public static final int FRAGMENT_FACILITY_CONSTRUCTION = 207;
    public static final int FRAGMENT_FACILITY_FINAL_INSPECT = 208;

    /**
     * Id of the fragment shown last, which the next changeFragment hides; it starts on the info
     * fragment because loadMultipleRootFragment shows index 0 first.
     */
    private int hideFragment = FRAGMENT_FACILITY_INFO;
    /**
     * Id of the fragment most recently requested; onResume reapplies it.
     */
    private int showFragment = FRAGMENT_FACILITY_INFO;

    private DeclarationInfoFragment mInfoFragment;
    private DeclarationSurveyFragment mSurveyFragment;
    private DeclarationTaskFragment mTaskFragment;
    private DeclarationApproveFragment mApproveFragment;
    private DeclarationConferenceFragment mConferenceFragment;
    private DeclarationDispatchFragment mDispatchFragment;
    private DeclarationConstructionFragment mConstructionFragment;
    private DeclarationFinalInspectFragment mFinalInspectFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_declaration_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // All eight fragments are created up front so displayDetailsInfo can fill any of them
        // before its tab is ever opened.
        mInfoFragment = new DeclarationInfoFragment();
        mSurveyFragment = new DeclarationSurveyFragment();
        mTaskFragment = new DeclarationTaskFragment();
        mApproveFragment = new DeclarationApproveFragment();
        mConferenceFragment = new DeclarationConferenceFragment();
        mDispatchFragment = new DeclarationDispatchFragment();
        mConstructionFragment = new DeclarationConstructionFragment();
        mFinalInspectFragment = new DeclarationFinalInspectFragment();

        // Adds all eight to the container at once; the 0 makes the info fragment the visible one
        // and hides the rest, matching the initial hideFragment and showFragment values.
        loadMultipleRootFragment(R.id.fl_declaration_details_content, 0,
                mInfoFragment, mSurveyFragment, mTaskFragment,
                mApproveFragment, mConferenceFragment, mDispatchFragment,
                mConstructionFragment, mFinalInspectFragment);

        // The listener is attached before the tabs are added so that the automatic selection of
        // the first added tab already reaches changeFragment.
        tl_change.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Dispatches on the tab's text, so each case label must equal the text given in
                // addTab below; a tab whose text matches no case switches nothing.
                switch (tab.getText().toString()) {
                    case "申报信息":
                        changeFragment(FRAGMENT_FACILITY_INFO);
                        break;
                    case "踏勘信息":
                        changeFragment(FRAGMENT_FACILITY_SURVEY);
                        break;
                    case "施工任务":
                        changeFragment(FRAGMENT_FACILITY_TASK);
                        break;
                    case "大队审批":
                        changeFragment(FRAGMENT_FACILITY_APPROVE);
                        break;
                    case "会商":
                        changeFragment(FRAGMENT_FACILITY_CONFERENCE);
                        break;
                    case "派工":
                        changeFragment(FRAGMENT_FACILITY_DISPATCH);
                        break;
                    case "施工":
                        changeFragment(FRAGMENT_FACILITY_CONSTRUCTION);
                        break;
                    case "终验":
                        changeFragment(FRAGMENT_FACILITY_FINAL_INSPECT);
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
        // Tab order here fixes the indexes used by the intent switch below: 0 info, 1 survey, 2
        // task, 3 approve, 4 conference, 5 dispatch, 6 construction, 7 final inspection.
        tl_change.addTab(tl_change.newTab().setText("申报信息"));
        tl_change.addTab(tl_change.newTab().setText("踏勘信息"));
        tl_change.addTab(tl_change.newTab().setText("施工任务"));
        tl_change.addTab(tl_change.newTab().setText("大队审批"));
        tl_change.addTab(tl_change.newTab().setText("会商"));
        tl_change.addTab(tl_change.newTab().setText("派工"));
        tl_change.addTab(tl_change.newTab().setText("施工"));
        tl_change.addTab(tl_change.newTab().setText("终验"));
        // The first tab is already selected by the first addTab, so this select lands in
        // onTabReselected, which does nothing.
        TabLayout.Tab tabAt = tl_change.getTabAt(0);
        tabAt.select();
        // The indicator stays up until displayDetailsInfo dismisses it.
        showLoading("加载中...");
        String boid = getIntent().getStringExtra("boid");
        String tab = getIntent().getStringExtra("tab");
        // A null or empty extra keeps the first tab. Values 1 to 9 pick a tab index; for example
        // "6" selects index 4, whose text routes to changeFragment(FRAGMENT_FACILITY_CONFERENCE).
        // Both "2" and "5" select index 3, and any other value selects index 0.
        if (!StringUtils.isEmpty(tab)) {
            switch (tab) {
                case "1":
                    tl_change.getTabAt(0).select();
                    break;
                case "2":
                    tl_change.getTabAt(3).select();
                    break;
                case "3":
                    tl_change.getTabAt(1).select();
                    break;
                case "4":
                    tl_change.getTabAt(2).select();
                    break;
                case "5":
                    tl_change.getTabAt(3).select();
                    break;
                case "6":
                    tl_change.getTabAt(4).select();
                    break;
                case "7":
                    tl_change.getTabAt(5).select();
                    break;
                case "8":
                    tl_change.getTabAt(6).select();
                    break;
                case "9":
                    tl_change.getTabAt(7).select();
                    break;
                default:
                    tl_change.getTabAt(0).select();
                    break;
            }
        }
        // The request is sent after the tab choice, so the result fills fragments that already sit
        // in the container.
        mPresenter.getFacilityDeclarationDetailsInfo(boid);
    }

    @OnClick(R.id.btn_declaration_detail_back)
    public void goBack() {
        this.finish();
    }

    /**
     * Maps a fragment id to its instance; any id outside 201 to 208 falls back to the info
     * fragment.
     */
    private SupportFragment getTargetFragment(int item) {
        switch (item) {
            case FRAGMENT_FACILITY_INFO:
                return mInfoFragment;
            case FRAGMENT_FACILITY_SURVEY:
                return mSurveyFragment;
            case FRAGMENT_FACILITY_TASK:
                return mTaskFragment;
            case FRAGMENT_FACILITY_APPROVE:
                return mApproveFragment;
            case FRAGMENT_FACILITY_CONFERENCE:
                return mConferenceFragment;
            case FRAGMENT_FACILITY_DISPATCH:
                return mDispatchFragment;
            case FRAGMENT_FACILITY_CONSTRUCTION:
                return mConstructionFragment;
            case FRAGMENT_FACILITY_FINAL_INSPECT:
                return mFinalInspectFragment;
        }
        return mInfoFragment;
    }

    /**
     * Shows the requested fragment and hides the previous one, then records the new one as
     * previous; updating hideFragment only after the call is what lets the next switch hide the
     * right fragment. Example: from info, changeFragment(204) shows approve, hides info, and both
     * fields become 204.
     */
    public void changeFragment(int fragmentItem) {
        showFragment = fragmentItem;
        showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
        hideFragment = showFragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the last show/hide on return to the screen; after any changeFragment both fields
        // hold the same id, so the current fragment is passed as both arguments.
        showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
    }

    @Override
    public void displayDetailsInfo(FacilityDeclarationDetailsBean detailsBean) {
        // Dismissed before the null check so the indicator goes away even when no record arrives.
        dismissLoading();
        if (detailsBean == null) {
            LogUtil.e("FacilityDeclarationDetailsBean is NULL.");
            return;
        }
        //申报信息
        tv_order_no.setText(detailsBean.getBUS_NO());
        tv_task_name.setText(detailsBean.getFR_TITLE());
        tv_username.setText(detailsBean.getFR_USER());
        tv_department.setText(detailsBean.getFR_DEPT());
        tv_time.setText(detailsBean.getFR_TIME());
        // The info, task, construction, dispatch and survey fragments are filled from the record's
        // own fields before the process list is read, so they get data even when that list is
        // null.
        mInfoFragment.displayDeclarationInfo(detailsBean.getFR_TITLE(), detailsBean.getFR_CONTENT(), detailsBean.getFILEMODELLIST());
        //施工任务
        mTaskFragment.displayTask(detailsBean.getTASKDETAILLIST());
        //施工
        mConstructionFragment.displayConstruction(detailsBean.getSGPROCESSLIST());
        //派工
        mDispatchFragment.displayDispatchInfo(detailsBean.getPGLIST());
        //踏勘
        mSurveyFragment.displaySurvey(null, detailsBean.getXC_CONTENT(), detailsBean.getXC_SSJJ(), detailsBean.getTKIMGLIST());

        List<FacilityDeclarationDetailsBean.PROCESSLISTBean> processlist = detailsBean.getPROCESSLIST();
        // Without a process list the approve, conference and final inspection fragments receive
        // nothing.
        if (processlist == null) return;
        //流程信息
        for (int i = 0; i < processlist.size(); i++) {
            FacilityDeclarationDetailsBean.PROCESSLISTBean processlistBean = processlist.get(i);
            // FR_SOURCE must be non-null, since equals is called on it. Source "1" and other
            // sources use different status numbers for the same stage: survey is 4 for source "1"
            // but 2 otherwise, and final inspection is 11 versus 9. Statuses with no case are
            // skipped.
            if (processlistBean.getFR_SOURCE().equals("1")) {
                switch (processlistBean.getFR_STATUS()) {
                    case 2:
                    case 3:
                    case 5:
                    case 8:
                        //审批
                        mApproveFragment.addDisplayToApprove(processlistBean);
                        break;
                    case 4:
                        //提交踏勘
                        mSurveyFragment.displaySurvey(processlistBean, null, null, detailsBean.getTKIMGLIST());
                        break;
                    case 6:
                        //会商
                        mConferenceFragment.displayConferenceInfo(processlistBean);
                        break;
                    case 7:
                        //会商确认
                        mConferenceFragment.displayConferenceConfirmInfo(processlistBean);
                        break;
                    case 11:
                        //终验
                        mFinalInspectFragment.displayFinalInspect(processlistBean);
                        break;
                }
            } else {
                switch (processlistBean.getFR_STATUS()) {
                    case 2:
                        //提交踏勘
                        mSurveyFragment.displaySurvey(processlistBean, null, null, detailsBean.getTKIMGLIST());
                        break;
                    case 3:
                    case 6:
                        //大队审批
                        mApproveFragment.addDisplayToApprove(processlistBean);
                        break;
                    case 4:
                        //会商
                        mConferenceFragment.displayConferenceInfo(processlistBean);
                        break;
                    case 5:
                        //会商确认
                        mConferenceFragment.displayConferenceConfirmInfo(processlistBean);
                        break;
                    case 9:
                        //终验
                        mFinalInspectFragment.displayFinalInspect(processlistBean);
                        break;
                }
            }
        }


    }
}
