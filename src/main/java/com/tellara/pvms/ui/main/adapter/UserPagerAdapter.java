/*
 * Serves a fixed list of fragments to a ViewPager and names each tab from the matching entry of a
 * parallel title list.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页适配器（工作日志：我发出的 / 抄送我的）
 */
public class UserPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titleList;

    public UserPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        // The page count comes from fragmentList alone, so titleList needs at least as many
        // entries or getPageTitle throws for the extra pages.
        return fragmentList.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
