/*
 * Hosts two tabs in a ViewPager, one for each WorkLogFragment view: the "my_send_out" list and the
 * "copy_to_me" list, told apart by a "type" argument. initEventAndData builds both children, hands
 * them to a UserPagerAdapter with matching titles and links the TabLayout to the pager. Activity
 * results are passed on to both children. The presenter callbacks from ReadWorkLogContract have
 * empty bodies, so all loading and display happen inside the child fragments.
 */
package com.tellara.pvms.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.main.ReadWorkLogContract;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;
import com.tellara.pvms.mvp.presenter.main.ReadWorkLogPresenter;
import com.tellara.pvms.ui.main.adapter.UserPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReadWorkLogFragment extends BaseFragment<ReadWorkLogPresenter> implements ReadWorkLogContract.View {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    WorkLogFragment mySendOutFragment;
    WorkLogFragment copyToMeFragment;
    /**
     * Parallel lists: the title at each index labels the fragment at the same index (0 is
     * my_send_out, 1 is copy_to_me), so entries must be added in pairs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_worklog;
    }

    @Override
    protected void initEventAndData() {
        initFragment();
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        UserPagerAdapter adapter = new UserPagerAdapter(getChildFragmentManager(), getActivity(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With MODE_FIXED the two tabs share the bar width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * The contract callbacks below are required by ReadWorkLogContract.View but do nothing here.
     */
    @Override
    public void checkLogResult() {

    }

    @Override
    public void getDataResult(WorkLogBean workLogBean) {

    }

    @Override
    public void getDataRefreshResult(WorkLogBean workLogBean) {

    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void changePageAndRefreshData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both children are called without null checks, so this relies on initFragment having
        // already run and created them.
        mySendOutFragment.onActivityResult(requestCode, resultCode, data);
        copyToMeFragment.onActivityResult(requestCode, resultCode, data);
    }

    void initFragment() {
        Bundle bundle = new Bundle();
        // The null checks stop a repeated initFragment call from adding a second copy of a
        // fragment and its title to the adapter lists.
        if (mySendOutFragment == null) {
            mySendOutFragment = new WorkLogFragment();
            bundle.putString("type", "my_send_out");
            mySendOutFragment.setArguments(bundle);
            fragments.add(mySendOutFragment);
            titles.add("我发出的");
        }
        if (copyToMeFragment == null) {
            copyToMeFragment = new WorkLogFragment();

            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "copy_to_me");
            copyToMeFragment.setArguments(bundle1);
            fragments.add(copyToMeFragment);
            titles.add("抄送我的");
        }

    }

}
