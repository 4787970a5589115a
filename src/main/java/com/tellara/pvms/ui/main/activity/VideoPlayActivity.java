/*
 * Hosts video playback in a RealVideoPlayFragment placed in fl_main_content, with injection done
 * through getActivityComponent. setIndexSelected swaps the shown fragment from mFragments and
 * records it as the current one. The controller callbacks replyVideo and stopVideo do nothing
 * here.
 */
package com.tellara.pvms.ui.main.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.VideoPlayContract;
import com.tellara.pvms.mvp.presenter.main.VideoPlayPresenter;
import com.tellara.pvms.ui.main.fragment.RealVideoPlayFragment;
import com.tellara.pvms.ui.video.MultiSampleVideoContraller;

public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter> implements VideoPlayContract.View, MultiSampleVideoContraller {


    /**
     * Holds a single entry, so 0 is the only valid index.
     */
    Fragment[] mFragments;
    private int indexSelected;
    private Fragment mCurrFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initEventAndData() {
        mFragments = new Fragment[]{
                new RealVideoPlayFragment(),
        };
        setIndexSelected(0);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void replyVideo() {

    }

    @Override
    public void stopVideo() {

    }


    /**
     * Shows mFragments[indexSelected] in one transaction. The current fragment is removed when the
     * target index is 0 and hidden otherwise, and the target is added if it is new or just shown
     * if it is already added. An index outside the array throws.
     */
    public void setIndexSelected(int indexSelected) {
        Fragment mFragment = mFragments[indexSelected];
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrFragment != null) {
            if (indexSelected == 0) {
                ft.remove(mCurrFragment);
            } else {
                ft.hide(mCurrFragment);
            }
        }
        if (!mFragment.isAdded()) {
            ft.add(R.id.fl_main_content, mFragment).show(mFragment);
        } else {
            ft.show(mFragment);
        }
        // commit only schedules the transaction, while mCurrFragment is updated right away.
        ft.commit();
        mCurrFragment = mFragment;
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
