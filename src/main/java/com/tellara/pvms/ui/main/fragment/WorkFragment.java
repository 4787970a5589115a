/*
 * Runs the work screen, where a radio group of four tabs swaps one of four child fragments into a
 * content frame. Each tab switch asks the presenter for that tab's total and today-added counts
 * and for its filter conditions, sending the type strings "1" to "4". The presenter answers
 * through showWorkNumAdd, showWorkCondition, updateFiltarte and isDeartment. showWorkCondition
 * stores the condition bean that onFilterSelected later turns into grouped options for a filter
 * popup, and the confirmed choice is posted on RxBus. Search text and list-size toggles go to the
 * listener registered through setIClickSecondTabSelected, along with the current tab index held in
 * currentSelect.
 */
package com.tellara.pvms.ui.main.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.WorkContract1;
import com.tellara.pvms.mvp.model.bean.WorkAddNumBean;
import com.tellara.pvms.mvp.model.bean.WorkConditionBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.main.WorkPresenter1;
import com.tellara.pvms.widget.flowlayout.Product;
import com.tellara.pvms.widget.flowlayout.WorkFilterPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is injected in initInject, and the views marked with BindView are bound before
 * initEventAndData runs, which uses both.
 */
public class WorkFragment extends BaseFragment<WorkPresenter1> implements WorkContract1.View {
    private static final String TAG = "WorkFragment";
    @BindView(R.id.rg_work_detail)
    RadioGroup radioGroup;
    @BindView(R.id.rb_exception)
    RadioButton rbException;
    @BindView(R.id.rb_repair)
    RadioButton rbRepair;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_inspection)
    RadioButton rbInspection;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.img_list_change)
    ImageView img_list_change;

    /**
     * Index 0 to 3 of the selected tab. It indexes mFragments and mTitles, and adding 1 gives the
     * type string sent to the presenter, so every path sets it before requesting counts.
     */
    private int currentSelect;
    private FragmentManager childFragmentManager;

    /**
     * True once classifies has been built and given its default selections. Each tab switch sets
     * it back to false, so the next filter open rebuilds from the new tab's conditions.
     */
    private boolean isFilterSelected = false;
    /**
     * Created once and reused, so a given tab always shows the same fragment instance across
     * switches.
     */
    private List<BaseFragment> mFragments;
    @BindView(R.id.work_content)
    FrameLayout workContent;
    /**
     * Indexed by currentSelect in showWorkNumAdd to label the total count.
     */
    private final String[] mTitles = {"待处理异常数", "未结案报修数", "未完成工单数", "总巡检数"};
    private final String[] mTypes = {"1", "2", "3", "4"};
    private final String TAG_ROOT = "0";
    /**
     * The child currently in the frame. It is null until the first replaceFragment call, which
     * uses that null to choose add over replace.
     */
    private BaseFragment mCurrentFragment = null;
    @BindView(R.id.ll_second_title)
    LinearLayout llSecond;
    @BindView(R.id.rl_title_work)
    RelativeLayout rlTitleWork;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_all_count_name)
    TextView tvAllCountName;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.tv_count_name)
    TextView tvCountName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_search)
    EditText etSearch;
    private WorkFilterPopupWindow customPopupWindow;
    private WorkConditionBean mWorkConditionBean;
    /**
     * Option groups handed to the filter popup. Between rebuilds the same objects are passed
     * again, so their isSelect flags carry over from one popup to the next.
     */
    private List<Product.Classify> classifies;
    private String filterObj = "";
    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;
    IClickSecondTabSelected iClickSecondTabSelected;
    /**
     * Last search text sent to the listener. It is set to an empty string when the search is
     * cleared or submitted blank.
     */
    private String searchContent;

    /**
     * Static, so every instance of this fragment shares it. Here it is written only by
     * isDeartment.
     */
    public static boolean isDeartMent = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ivsom_work;
    }

    @Override
    protected void initEventAndData() {
        // The reply to this request arrives through isDeartment.
        mPresenter.getDeartmentId();
        // The null check keeps the existing child fragments if initEventAndData runs again on the
        // same instance.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(new WorkExceptionFragment1());
            mFragments.add(new WorkEventFragment());
            mFragments.add(new WorkOrderFragment());
            mFragments.add(new WorkInspectionFragment());
        }
        try {
            // getInt returns 0 when the key is absent. In that case neither tag branch runs, so no
            // fragment is shown and no counts are requested until the user checks a tab.
            if (getArguments() != null) {
                int tag = getArguments().getInt(Constants.XTYC_TAG);
                // Tag 6000 opens tab 0 and requests type "1". Tag 6001 opens tab 2 and requests
                // type "3".
                if (tag == 6000) {
                    currentSelect = 0;
                    mPresenter.getWorkAddNum("1");
                    // The check is set before the change listener is attached below, so it does
                    // not fire that listener. That is why the fragment is swapped in explicitly on
                    // the next line.
                    rbException.setChecked(true);
                    replaceFragment(mFragments.get(0), R.id.work_content);
                    // With currentSelect 0 this sends "" + 1, that is "1", the same type as the
                    // count request.
                    mPresenter.getWorkCondition("" + (currentSelect + 1));
                } else if (tag == 6001) {
                    currentSelect = 2;
                    mPresenter.getWorkAddNum("3");
                    rbOrder.setChecked(true);
                    replaceFragment(mFragments.get(2), R.id.work_content);
                    mPresenter.getWorkCondition("" + (currentSelect + 1));
                }
            } else {
                currentSelect = 0;
                mPresenter.getWorkAddNum("1");
                rbException.setChecked(true);
                replaceFragment(mFragments.get(0), R.id.work_content);
                mPresenter.getWorkCondition("" + (currentSelect + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The filter-count badge belongs to the previous tab's filter, so it is hidden on
                // every switch.
                tvSelectCount.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.rb_exception:
                        currentSelect = 0;
                        replaceFragment(mFragments.get(0), R.id.work_content);
                        mPresenter.getWorkAddNum("1");
                        mPresenter.getWorkCondition("" + (currentSelect + 1));
                        // Clearing the flag makes onFilterSelected rebuild classifies from the
                        // conditions requested just above.
                        isFilterSelected = false;
                        // The search box is emptied without notifying the listener. The empty text
                        // fires afterTextChanged, which hides the close icon.
                        editTextReset();
                        break;
                    case R.id.rb_repair:
                        currentSelect = 1;
                        replaceFragment(mFragments.get(1), R.id.work_content);
                        mPresenter.getWorkAddNum("2");
                        mPresenter.getWorkCondition("" + (currentSelect + 1));
                        isFilterSelected = false;
                        editTextReset();
                        break;
                    case R.id.rb_order:
                        currentSelect = 2;
                        replaceFragment(mFragments.get(2), R.id.work_content);
                        mPresenter.getWorkAddNum("3");
                        mPresenter.getWorkCondition("" + (currentSelect + 1));
                        isFilterSelected = false;
                        editTextReset();
                        break;
                    case R.id.rb_inspection:
                        currentSelect = 3;
                        replaceFragment(mFragments.get(3), R.id.work_content);
                        mPresenter.getWorkAddNum("4");
                        mPresenter.getWorkCondition("" + (currentSelect + 1));
                        isFilterSelected = false;
                        editTextReset();
                        break;
                }
            }
        });

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap shows the cursor again, since editTextReset hides it on every tab switch.
                etSearch.setCursorVisible(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled and consumed by returning true. Other actions
                // return false and get the editor's default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // Both branches notify the listener with the current tab index. Blank text
                    // sends "", which the listener gets as a cleared search.
                    if (!etSearch.getText().toString().isEmpty()) {
                        searchContent = etSearch.getText().toString();
                        iClickSecondTabSelected.clickSearch(searchContent, currentSelect);
                    } else {
                        searchContent = "";
                        iClickSecondTabSelected.clickSearch(searchContent, currentSelect);
                    }
                    return true;
                }
                return false;
            }
        });

        // The watcher below only reacts to later edits, so the close icon's first visibility is
        // set here from the current text.
        String etInputString = etSearch.getText().toString();
        if (TextUtils.isEmpty(etInputString)) {
            ivSearchClose.setVisibility(View.INVISIBLE);
        } else {
            ivSearchClose.setVisibility(View.VISIBLE);
        }
        ivSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text also fires afterTextChanged, which hides this icon. The
                // listener is then told the search is cleared for the current tab.
                etSearch.setText("");
                etSearch.requestFocusFromTouch();
                searchContent = "";
                iClickSecondTabSelected.clickSearch(searchContent, currentSelect);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon is visible only while the box holds at least one character.
                if (s.length() == 0) {
                    ivSearchClose.setVisibility(View.INVISIBLE);
                } else {
                    ivSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Closes the soft keyboard for the window that holds v. The flag 0 means no extra hide
     * options.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void showWorkCondition(WorkConditionBean workConditionBean) {
        mWorkConditionBean = workConditionBean;
        if (classifies == null) {
            classifies = new ArrayList<>();
        }
        classifies.clear();
    }


    @Override
    public void showWorkNumAdd(WorkAddNumBean.DataBean workAddNumBean) {
        // The label comes from currentSelect as it stands when the reply arrives.
        tvAllCountName.setText(mTitles[currentSelect]);
        tvCountName.setText("今天新增");
        // A null reply shows "-" in both count fields instead of numbers.
        if (workAddNumBean != null) {
            tvAllCount.setText(workAddNumBean.getTotalNum() + "");
            tvCount.setText(workAddNumBean.getAddNum() + "");

        }else {
            tvAllCount.setText("-");
            tvCount.setText("-");
        }

    }

    @Override
    public void updateFiltarte(final int count, String workType) {
        LogUtils.d("updateFiltarte" + count);
        mPresenter.getWorkAddNum(workType);
        if (count != 0) {
            tvSelectCount.setVisibility(View.VISIBLE);
            if (count > 999) {
                tvSelectCount.setText(getString(R.string.maximum_count));
            } else {
                tvSelectCount.setText(count + "");
            }
        } else {
            tvSelectCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void isDeartment(boolean isDeartment) {
        isDeartMent = isDeartment;
    }

    @OnClick(R.id.img_list_change)
    public void onListChange() {
        Constants.SHOW_LARGE_LIST = !Constants.SHOW_LARGE_LIST;
        img_list_change.setBackgroundResource(Constants.SHOW_LARGE_LIST ? R.drawable.ic_list_small : R.drawable.ic_list_large);
        if (iClickSecondTabSelected != null) {
            iClickSecondTabSelected.onListChange();
        }
    }

    @OnClick(R.id.rl_filter)
    public void onFilterSelected() {
        if (mWorkConditionBean == null)
            return;
        // Groups are built and defaulted only once per tab selection. Reopening the popup reuses
        // classifies with whatever the user last chose.
        if (!isFilterSelected) {
            if (mWorkConditionBean.getDeviceTypeCode() != null) {
                List<WorkConditionBean.DeviceTypeCodeBean> deviceTypeCodeList = mWorkConditionBean.getDeviceTypeCode();
                List<WorkConditionBean.StatusBean> status = mWorkConditionBean.getStatus();
                List<WorkConditionBean.AbnormalInfoIdBean> time1 = mWorkConditionBean.getTime1();
                List<WorkConditionBean.AbnormalRightStatus> rightStatus = mWorkConditionBean.getAbnormalRightStatus();

                List<Product.Classify.Des> deviceTypeCode = new ArrayList<>();
                List<Product.Classify.Des> statusList = new ArrayList<>();
                List<Product.Classify.Des> time1List = new ArrayList<>();
                List<Product.Classify.Des> rightStatusList = new ArrayList<>();
                // Each entry becomes a Des of its text and value, in the bean's order.
                for (int i = 0; i < deviceTypeCodeList.size(); i++) {
                    deviceTypeCode.add(new Product.Classify.Des(deviceTypeCodeList.get(i).getText(), deviceTypeCodeList.get(i).getValue()));
                }
                // The groups are added in the order device type, handling status, current status,
                // search time, even though the time list was read before the status list.
                classifies.add(new Product.Classify("1", "设备类型", deviceTypeCode));
                for (int i = 0; i < status.size(); i++) {
                    statusList.add(new Product.Classify.Des(status.get(i).getText(), status.get(i).getValue()));
                }
                classifies.add(new Product.Classify("1", "处理状态", statusList));
                for (int i = 0; i < rightStatus.size(); i++) {
                    rightStatusList.add(new Product.Classify.Des(rightStatus.get(i).getText(), rightStatus.get(i).getValue()));
                }
                classifies.add(new Product.Classify("1", "当前状态", rightStatusList));
                for (int i = 0; i < time1.size(); i++) {
                    time1List.add(new Product.Classify.Des(time1.get(i).getText(), time1.get(i).getValue()));
                }
                classifies.add(new Product.Classify("1", "检索时间", time1List));
            } else if (mWorkConditionBean.getEventStatus() != null) {
                List<WorkConditionBean.EventStatusBean> status = mWorkConditionBean.getEventStatus();
                List<WorkConditionBean.EventTypeBean> eventType = mWorkConditionBean.getEventType();
                List<WorkConditionBean.AbnormalInfoIdBean> time2 = mWorkConditionBean.getTime2();

                List<Product.Classify.Des> statusList = new ArrayList<>();
                List<Product.Classify.Des> typeList = new ArrayList<>();
                List<Product.Classify.Des> time2List = new ArrayList<>();
                for (int i = 0; i < status.size(); i++) {
                    statusList.add(new Product.Classify.Des(status.get(i).getText(), status.get(i).getValue()));
                }
                classifies.add(new Product.Classify("2", "报修状态", statusList));
                for (int i = 0; i < eventType.size(); i++) {
                    typeList.add(new Product.Classify.Des(eventType.get(i).getText(), eventType.get(i).getValue()));
                }
                classifies.add(new Product.Classify("2", "处理状态", typeList));
                for (int i = 0; i < time2.size(); i++) {
                    time2List.add(new Product.Classify.Des(time2.get(i).getText(), time2.get(i).getValue()));
                }
                classifies.add(new Product.Classify("2", "检索时间", time2List));

            } else if (mWorkConditionBean.getOrderType() != null) {
                List<WorkConditionBean.OrderTypeBean> orderType = mWorkConditionBean.getOrderType();
                List<WorkConditionBean.FaultTypeBean> faultType = mWorkConditionBean.getFaultType();
                List<WorkConditionBean.TaskStatusBean> taskStatus = mWorkConditionBean.getTaskStatus();
                List<WorkConditionBean.AbnormalInfoIdBean> time3 = mWorkConditionBean.getTime3();

                List<Product.Classify.Des> orderTypeList = new ArrayList<>();
                List<Product.Classify.Des> taskStatusList = new ArrayList<>();
                List<Product.Classify.Des> time3List = new ArrayList<>();
                List<Product.Classify.Des> faultTypeList = new ArrayList<>();

                // The popup receives order type, task status, search time, then fault category,
                // which differs from the order the lists were read in.
                for (int i = 0; i < orderType.size(); i++) {
                    orderTypeList.add(new Product.Classify.Des(orderType.get(i).getText(), orderType.get(i).getValue()));
                }
                classifies.add(new Product.Classify("3", "工单类型", orderTypeList));
                for (int i = 0; i < taskStatus.size(); i++) {
                    taskStatusList.add(new Product.Classify.Des(taskStatus.get(i).getText(), taskStatus.get(i).getValue()));
                }
                classifies.add(new Product.Classify("3", "任务状态", taskStatusList));
                for (int i = 0; i < time3.size(); i++) {
                    time3List.add(new Product.Classify.Des(time3.get(i).getText(), time3.get(i).getValue()));
                }
                classifies.add(new Product.Classify("3", "检索时间", time3List));
                for (int i = 0; i < faultType.size(); i++) {
                    faultTypeList.add(new Product.Classify.Des(faultType.get(i).getText(), faultType.get(i).getValue()));
                }
                classifies.add(new Product.Classify("3", "故障分类", faultTypeList));
            } else if (mWorkConditionBean.getPlanRate() != null) {
                List<WorkConditionBean.PlanRateBean> planRate = mWorkConditionBean.getPlanRate();
                List<WorkConditionBean.PlanStatusBean> planStatus = mWorkConditionBean.getPlanStatus();

                List<Product.Classify.Des> planRateList = new ArrayList<>();
                List<Product.Classify.Des> planStateList = new ArrayList<>();
                for (int i = 0; i < planRate.size(); i++) {
                    planRateList.add(new Product.Classify.Des(planRate.get(i).getText(), planRate.get(i).getValue()));
                }
                classifies.add(new Product.Classify("4", "巡检频率", planRateList));
                for (int i = 0; i < planStatus.size(); i++) {
                    planStateList.add(new Product.Classify.Des(planStatus.get(i).getText(), planStatus.get(i).getValue()));
                }
                classifies.add(new Product.Classify("4", "计划状态", planStateList));
            }
//初始化默认状态
            for (int i = 0; i < classifies.size(); i++) {
                // Titles repeat across tags with different defaults, so the tag is checked first.
                // For example, "处理状态" defaults to "异常待处理" under tag "1" but to "全部" under tag "2".
                // Items are matched by display text, so a group with no matching text starts with
                // nothing selected.
                for (int j = 0; j < classifies.get(i).des.size(); j++) {
                    if ("1".equals(classifies.get(i).tag)) {
                        if ("处理状态".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("异常待处理".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("设备类型".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("检索时间".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("当前状态".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        }
                    } else if ("2".equals(classifies.get(i).tag)) {
                        if ("报修状态".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("未结案".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("处理状态".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("检索时间".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        }
                    } else if ("3".equals(classifies.get(i).tag)) {
                        if ("任务状态".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("未完成".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("工单类型".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("检索时间".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("故障分类".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        }
                    } else if ("4".equals(classifies.get(i).tag)) {
                        if ("巡检频率".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("计划状态".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        }
                    }
                }
            }
            // Marks the groups as built, so later opens keep the user's selections instead of
            // restoring the defaults.
            isFilterSelected = true;
        }
        // A new popup is built on every click, anchored below the second title row. It shares the
        // classifies objects and the condition bean.
        customPopupWindow = new WorkFilterPopupWindow.Builder()
                .setContext(getActivity())
                .setData(classifies)
                .setWorkData(mWorkConditionBean)
                .setContentView(R.layout.pop_work_filter1)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setBackGroudAlpha(getActivity(), 1f)
                .builder()
                .showAsLaction(llSecond, Gravity.BOTTOM, 0, 0);
        // On confirm, the selection string from the popup is posted as a CommonEvent with code
        // 9001.
        customPopupWindow.setFilterEnsureListener(new WorkFilterPopupWindow.FilterEnsureListener() {
            @Override
            public void onEnsureFilter(String s, int count) {
                LogUtils.e("customPopupWindow: " + s);
                RxBus.getDefault().post(new CommonEvent(9001, s));
            }

            @Override
            public void onResetFilter() {

            }
        });
    }

    /**
     * A null fragment is ignored. The first call adds into the container. Later calls remove the
     * current child and replace the container's contents. mCurrentFragment is updated before the
     * commit, which schedules the transaction rather than running it at once.
     */
    protected void replaceFragment(BaseFragment fragment, int containerViewId) {
        if (fragment == null)
            return;
        childFragmentManager = getChildFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        if (mCurrentFragment == null) {
            ft.add(containerViewId, fragment);
        } else {
            ft.remove(mCurrentFragment);
            ft.replace(containerViewId, fragment);
        }
        mCurrentFragment = fragment;
        ft.commit();
    }

    void getBundle() {
    }

    /**
     * The stored listener receives search and list-change callbacks. The search handlers call it
     * without a null check, so it must be set before the user can search.
     */
    public void setIClickSecondTabSelected(IClickSecondTabSelected iClickSecondTabSelected) {
        this.iClickSecondTabSelected = iClickSecondTabSelected;
    }

    /**
     * The text is emptied without notifying the listener, and the cursor stays hidden until the
     * box is tapped again.
     */
    private void editTextReset() {
        etSearch.setText("");
        etSearch.setCursorVisible(false);
    }


    /**
     * currentSeelctItem receives the tab index 0 to 3 taken from currentSelect.
     */
    public interface IClickSecondTabSelected {
        void clickSearch(String searchContent, int currentSeelctItem);

        void onListChange();
    }
    @Override
    public boolean onBackPressedSupport() {
        RxBus.getDefault().post(new CommonEvent(6002));
        return true;
    }
}
