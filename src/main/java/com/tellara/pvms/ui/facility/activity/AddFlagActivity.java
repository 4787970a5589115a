/*
 * Hosts the flag-setting flow in the single container R.id.fl_main_flag_content and swaps four
 * page fragments there: handler, map, search and success. showFragment hides every fragment that
 * exists, then shows or adds the requested one in one transaction. On start the activity first
 * looks up fragments already registered under their tags, so instances kept by the fragment
 * manager are reused instead of added a second time, and then opens the handler page. The current
 * page number is kept in index, and the back key reads it to decide between returning to the
 * handler page and closing the activity.
 */
package com.tellara.pvms.ui.facility.activity;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.facility.AddFlagContract;
import com.tellara.pvms.mvp.presenter.facility.AddFlagPresenter;
import com.tellara.pvms.ui.facility.fragment.FlagHandlerFragment;
import com.tellara.pvms.ui.facility.fragment.FlagMapFragment;
import com.tellara.pvms.ui.facility.fragment.FlagSearchFragment;
import com.tellara.pvms.ui.facility.fragment.FlagSuccessFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 树立标志
 *
 */
public class AddFlagActivity extends BaseActivity<AddFlagPresenter> implements AddFlagContract.View {

    public static final String VIEW_ID = "VIEW_ID";

    // 标志处理
    public static final int FRAGMENT_HANDLER = 0x65;

    // 地图定位
    public static final int FRAGMENT_MAP = 0x66;

    // 搜索结果
    public static final int FRAGMENT_SEARCH = 0x67;

    // 保存成功
    public static final int FRAGMENT_SUCCESS = 0X68;


    // 执行隐藏的fragment
    private int hideFragment = FRAGMENT_HANDLER;
    // 执行显示的fragment
    private int showFragment = FRAGMENT_HANDLER;

    // fragment集合
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    // fragment标识集合
    private String[] mFragmentTagList = {"FlagHandlerFragment", "FlagSearchFragment", "FlagMapFragment", "FlagSuccessFragment"};
    /**
     * Each fragment field stays null until initEventAndData finds it by tag or showFragment first
     * creates it, which is why hideFragments and showFragment null-check every one of them.
     */
    private FlagHandlerFragment mFlagHandlerFragment;
    private FlagSearchFragment mFlagSearchFragment;
    private FlagMapFragment mFlagMapFragment;
    private FlagSuccessFragment mFlagSuccessFragment;
    /**
     * Set only in initEventAndData; showFragment and the show helpers use it, so none of them may
     * run before initEventAndData.
     */
    private FragmentManager mFm;
    private Fragment mCurrentFragmen = null;

    // 当前显示页面：1 处理，2 地图，3 搜索，4 成功
    private int index = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_flag;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mFm = getSupportFragmentManager();
        // These tags must match the ones passed to ft.add in showFragment. The array order is
        // handler, search, map, success, not the 1 to 4 page order, so the search tag is at index
        // 1 and the map tag at index 2.
        mFlagHandlerFragment = (FlagHandlerFragment) mFm.findFragmentByTag(mFragmentTagList[0]);
        mFlagSearchFragment = (FlagSearchFragment) mFm.findFragmentByTag(mFragmentTagList[1]);
        mFlagMapFragment = (FlagMapFragment) mFm.findFragmentByTag(mFragmentTagList[2]);
        mFlagSuccessFragment = (FlagSuccessFragment) mFm.findFragmentByTag(mFragmentTagList[3]);
        // Opens the handler page: a fragment found by tag is only shown, and otherwise a new one
        // is created and added.
        showFragment(1, false);
    }

    // 显示搜索页面
    public void showFacilitiesSearch() {
        // Search page with isShowData false; showHaveDataFacilitiesSearch below opens the same
        // page with true.
        showFragment(3, false);
    }

    // 显示地图
    public void showFacilitiesMap() {
        // Map page with isShowData true, which reaches the map fragment through setIsSearch or
        // newInstance; showLocationSelectMap passes false instead.
        showFragment(2, true);
    }

    public void showLocationSelectMap() {
        showFragment(2, false);
    }

    // 展示设施信息
    public void showFacilitiesData() {
        showFragment(1, false);
    }

    // 展示设施新增成功
    public void showAddFacilitiesSucc() {
        showFragment(4, false);
    }

    // 展示设施数据搜索
    public void showHaveDataFacilitiesSearch() {
        showFragment(3, true);
    }

    /**
     * 按类型显示fragment
     *
     * @param fragmentType 1 处理，2 地图，3 搜索，4 成功
     */
    public void showFragment(int fragmentType, boolean isShowData) {
        // index is updated before the transaction is built so that onKeyDown sees the new page at
        // once, even though commit only schedules the change.
        index = fragmentType;
        FragmentTransaction ft = mFm.beginTransaction();
        // Hiding all existing fragments first leaves only the requested one visible once the
        // transaction runs. For example, going from map to search hides map and then shows search
        // in the same transaction.
        hideFragments(ft);
        // A fragmentType outside 1 to 4 matches no case, so the transaction only hides, and after
        // commit no page is visible.
        switch (fragmentType) {
            case 1:
                if (mFlagHandlerFragment != null) {
                    ft.show(mFlagHandlerFragment);
                } else {
                    mFlagHandlerFragment = new FlagHandlerFragment();
                    // Adding under the tag lets a later initEventAndData find this instance again
                    // instead of adding a duplicate.
                    ft.add(R.id.fl_main_flag_content, mFlagHandlerFragment, mFragmentTagList[0]);
                }
                break;

            case 2:
                if (mFlagMapFragment != null) {
                    ft.show(mFlagMapFragment);
                    // A reused map fragment gets the new flag through its setter; a new one gets
                    // the flag through newInstance below.
                    mFlagMapFragment.setIsSearch(isShowData);
                } else {
                    mFlagMapFragment = FlagMapFragment.newInstance(isShowData);
                    ft.add(R.id.fl_main_flag_content, mFlagMapFragment, mFragmentTagList[2]);
                }
                break;

            case 3:
                if (mFlagSearchFragment != null) {
                    ft.show(mFlagSearchFragment);
                    mFlagSearchFragment.setShowData(isShowData);
                    // A reused search fragment is given the new mode and refreshed. A new one only
                    // receives the mode before it is added and is not refreshed here.
                    mFlagSearchFragment.refreshData();
                } else {
                    mFlagSearchFragment = new FlagSearchFragment();
                    mFlagSearchFragment.setShowData(isShowData);
                    ft.add(R.id.fl_main_flag_content, mFlagSearchFragment, mFragmentTagList[1]);
                }
                break;

            case 4:
                if (mFlagSuccessFragment != null) {
                    ft.show(mFlagSuccessFragment);
                } else {
                    mFlagSuccessFragment = new FlagSuccessFragment();
                    ft.add(R.id.fl_main_flag_content, mFlagSuccessFragment, mFragmentTagList[3]);
                }
                break;
        }
        ft.commit();
    }

    /**
     * Skips any fragment that has not been created yet, so it can be called before all four exist.
     */
    public void hideFragments(FragmentTransaction ft) {
        if (mFlagHandlerFragment != null) {
            ft.hide(mFlagHandlerFragment);
        }
        if (mFlagMapFragment != null) {
            ft.hide(mFlagMapFragment);
        }
        if (mFlagSearchFragment != null) {
            ft.hide(mFlagSearchFragment);
        }
        if (mFlagSuccessFragment != null) {
            ft.hide(mFlagSuccessFragment);
        }
    }

    /**
     * Maps the 0x65 to 0x68 constants to their fragments. Any other value falls back to the
     * handler fragment, which is still null if that page was never created.
     */
    private SupportFragment getTargetFragment(int item) {
        switch (item) {
            case FRAGMENT_HANDLER:
                return mFlagHandlerFragment;

            case FRAGMENT_MAP:
                return mFlagMapFragment;

            case FRAGMENT_SEARCH:
                return mFlagSearchFragment;

            case FRAGMENT_SUCCESS:
                return mFlagSuccessFragment;
        }
        return mFlagHandlerFragment;
    }

    /**
     * Keeps its own show and hide pair, separate from index. For example, with hideFragment at
     * 0x65, changeFragment(0x66) shows the map, hides the handler and then sets hideFragment to
     * 0x66, so the next call hides the map.
     */
    public void changeFragment(int fragmentItem) {
        this.showFragment = fragmentItem;
        showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
        this.hideFragment = showFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the handler page (1) and the success page (4) back closes the activity. On map (2),
        // search (3) and 5 it returns to the handler page. Returning true consumes the key, so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (index) {
                case 1:
                    finish();
                    break;
                case 2:
                    showFacilitiesData();
                    break;
                case 3:
                    showFacilitiesData();
                    break;
                case 4:
                    finish();
                    break;
                case 5:
                    showFacilitiesData();
                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is handed to the handler fragment first, even while it is hidden, and then
        // dispatched normally. The result of normal dispatch is discarded and false is returned.
        if (mFlagHandlerFragment != null) {
            mFlagHandlerFragment.onTouchEvent(ev);
        }
        super.dispatchTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gives the event to the handler fragment once it exists; before that, the default
        // handling is used.
        return mFlagHandlerFragment != null ? mFlagHandlerFragment.onTouchEvent(event) : super.onTouchEvent(event);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
