/*
 * Keeps a tab strip and a ViewPager in step. The constructor listens for page changes and selects
 * the matching tab. setAdapter installs the wrapped FragmentPagerAdapter, rebuilds one equally
 * weighted tab per page, makes each tab open the page at its index, and selects the tab of the
 * current page. Subclasses of IndicatorFragmentPagerAdapter supply the page count, tab views and
 * fragments.
 */
package com.tellara.pvms.widget.indicater.view.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 把页签栏 Indicator 与 ViewPager 连在一起：点页签翻页，翻页时切换选中的页签
 */
public class IndicatorViewPager {

    private final Indicator indicator;
    private final ViewPager viewPager;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicator.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(final IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter.pagerAdapter);
        // Old tabs are removed first so calling setAdapter again does not leave duplicates.
        indicator.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null here, so getViewForTab has to create a new view each
            // time.
            View tab = adapter.getViewForTab(i, null, indicator);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 gives every tab an equal share of the strip.
            indicator.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The listener only reacts to page changes, so the starting tab is selected here.
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
        // The tab is also selected directly so it updates even when the pager reports no change,
        // such as when item is already the current page.
        indicator.setCurrentItem(item);
    }

    /**
     * 每页一个 Fragment 的适配器
     */
    public abstract static class IndicatorFragmentPagerAdapter {

        final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            // The inner FragmentPagerAdapter forwards getItem and getCount to the abstract
            // methods; BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks for
            // the fragments.
            pagerAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        /** 离开时显示的页面，默认没有 */
        public Fragment getExitFragment(int position) {
            return null;
        }
    }
}
