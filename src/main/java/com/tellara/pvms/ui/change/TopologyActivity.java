/*
 * Shows a topology screen as a two-page swipeable pager with a tab indicator, where each page is a
 * TopologyFrgment given its position. On start it stores the intent's TOPO_CODE in a static field,
 * builds the pager adapter and opens on the second page. The back button finishes the activity,
 * and the change text posts an event code on RxBus. tabChange, from the ToPoContract view, turns
 * swiping on or off.
 */
package com.tellara.pvms.ui.change;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.ToPoContract;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.ToPoPresenter;
import com.tellara.pvms.ui.main.fragment.TopologyFrgment;
import com.tellara.pvms.widget.ViewPagerTopo;
import com.tellara.pvms.widget.indicater.view.indicator.Indicator;
import com.tellara.pvms.widget.indicater.view.indicator.IndicatorViewPager;

/**
 * @功能 拓扑图
 */
public class TopologyActivity extends BaseActivity<ToPoPresenter> implements ToPoContract.View, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.fix_view)
    Indicator indicator;
    @BindView(R.id.spring_viewPager)
    ViewPagerTopo springViewPager;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    /**
     * Static, so it is shared by every instance and overwritten each time this activity
     * initializes; it is null when the intent carries no TOPO_CODE.
     */
    public static String topoCode;
    public static int mPosition;
    /**
     * 创建 view -- 初始化view
     */
    @Override
    protected void initEventAndData() {

        topoCode = getIntent().getStringExtra("TOPO_CODE");

        // With only two pages, a limit of 2 keeps both fragments alive instead of recreating one
        // on each swipe.
        springViewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, springViewPager);
        inflate = LayoutInflater.from(getApplicationContext());

        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Opens on position 1, the second of the two pages, without the scroll animation.
        indicatorViewPager.setCurrentItem(1,false);


        initListener();

    }



    /**
     * 初始化 监听事件
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        tvChange.setOnClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_topolog;
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                // The event carries only the code 8000; its effect depends on whoever subscribes
                // to CommonEvent on the RxBus.
                RxBus.getDefault().post(new CommonEvent(8000));
                break;
            default:
                break;
        }
    }

    /**
     * 界面初始化 - 依赖注入
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * 设置是否允许滑动
     *
     * @param change true-允许滑动，false-禁止滑动
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void tabChange(boolean change) {
        if (change) {
            springViewPager.setCanScroll(true);
        } else {
            springViewPager.setCanScroll(false);
        }
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A tab reuses its convertView when one is given and otherwise inflates tab_top. No
            // content is set per position, so both tabs show the same layout.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);

            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Creating any page first resets the shared Constants.parDeviceCode, so a value set
            // elsewhere is lost whenever the pager builds a fragment.
            Constants.parDeviceCode = "";
            TopologyFrgment topologyFrgment = new TopologyFrgment();
            Bundle bundle = new Bundle();
            // The page index, 0 or 1, travels in the intent_position argument.
            bundle.putInt("intent_position", position);
            topologyFrgment.setArguments(bundle);
            return topologyFrgment;
        }

        @Override
        public Fragment getExitFragment(int position) {
            // Delegates unchanged to the base adapter.
            return super.getExitFragment(position);
        }
    }


}
