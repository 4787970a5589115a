/*
 * Supplies the fragments and titles for a tabbed pager and builds custom tab views with a title
 * and an icon. Pages come from fragmentList by position, while the count and the titles come from
 * titleList, so both lists must line up index for index.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellara.pvms.R;

import java.util.List;

public class WorkEventPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titleList;
    private Context context;
    private int[] tabIcons;

    public WorkEventPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> titleList, int[] tabIcons) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.titleList = titleList;
        this.tabIcons = tabIcons;
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        // The page count follows titleList, so fragmentList needs at least as many entries, or
        // getItem throws for the extra positions.
        return titleList.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }


    /**
     * Inflates a fresh tab view on each call. Position 0 gets the blue text and keeps whatever
     * icon the layout declares. Positions 1 to 3 get grey text and the matching tabIcons entry.
     * Any later position gets only its title. With four tabs, tabIcons must hold at least four
     * entries, and entry 0 is never read.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tablayout_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_tab_value);
        ImageView iv = (ImageView) v.findViewById(R.id.iv_tab_icon);
        tv.setText(titleList.get(position));
        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
        } else if (position == 1) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.f909090));
            iv.setImageResource(tabIcons[1]);
        } else if (position == 2) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.f909090));
            iv.setImageResource(tabIcons[2]);
        } else if (position == 3) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.f909090));
            iv.setImageResource(tabIcons[3]);
        }
        return v;
    }
}
