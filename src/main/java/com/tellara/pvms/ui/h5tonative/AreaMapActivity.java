/*
 * Hosts two fragments for one area in a single container and toggles between them: a
 * DeviceMapFragment shown first and a CameraFragment shown after the list/grid icon is tapped.
 * initEventAndData reads the area from the launching intent, builds both fragments and shows the
 * map one. onViewClicked flips isMapShow, the title text and the icon together, and switchFragment
 * adds or reveals the chosen fragment while hiding mCurrentFragment. The tag icon opens
 * NewSearchActivity scoped to the stored areaCode.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.base.SimpleActivity;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;
import com.tellara.pvms.ui.main.activity.NewSearchActivity;
import com.tellara.pvms.ui.main.fragment.CameraFragment;
import com.tellara.pvms.ui.main.fragment.DeviceMapFragment;


public class AreaMapActivity extends SimpleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.iv_list_grid)
    ImageView ivChange;

    private String areaCode;

    private DeviceMapFragment f1;
    private CameraFragment f2;
    private FragmentManager supportFragmentManager = null;
    private FragmentTransaction transaction = null;
    public static String pid = "";
    private BaseFragment mCurrentFragment = null;
    /**
     * True while the map fragment is visible; it decides which way the next iv_list_grid tap
     * switches.
     */
    private boolean isMapShow = true;

    @Override
    protected int getLayout() {
            return R.layout.activity_area_map;
    }

    @Override
    protected void initEventAndData() {
        // The launching intent must carry an AreaDataBean under "AREA_INFOS". Without it
        // areaDataBean is null and getAreaCode throws.
        AreaDataBean areaDataBean = (AreaDataBean) getIntent().getSerializableExtra("AREA_INFOS");
        areaCode = areaDataBean.getAreaCode();

        if (f2 == null) {
            f2 = new CameraFragment();
        }
        if (f1 == null) {
            f1 = new DeviceMapFragment();
        }
        switchFragment(f1, R.id.fl_content);
    }

    @OnClick({R.id.iv_back, R.id.iv_list_grid, R.id.iv_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_list_grid:
                if (isMapShow) {
                    isMapShow = false;
                    ivChange.setImageResource(R.mipmap.icon_device_catalogue);
                    tvUnityTitleName.setText("目录");
                    switchFragment(f2, R.id.fl_content);
                } else {
                    isMapShow = true;
                    tvUnityTitleName.setText("地图");
                    ivChange.setImageResource(R.mipmap.icon_list_map);
                    switchFragment(f1, R.id.fl_content);
                }
                break;
            case R.id.iv_tag:
                Intent intent = new Intent(this, NewSearchActivity.class);
                intent.putExtra("VIDEO_OR_TOPO", 1);
                intent.putExtra(Constants.DEVICE_AREA_CODE,areaCode);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fragments are only hidden, never removed, so each keeps its state across toggles. Trace: the
     * first call with f1 adds and shows it. A tap adds f2, hides f1 and shows f2. A second tap
     * finds f1 already added, so it just hides f2 and shows f1. mCurrentFragment is updated before
     * commit, which runs the transaction asynchronously.
     */
    public void switchFragment(BaseFragment fragment, int containerViewId) {
        if (fragment == null)
            return;
        supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            if (mCurrentFragment == null) {
                ft.add(containerViewId, fragment).show(fragment);
            } else {
                ft.add(containerViewId, fragment).hide(mCurrentFragment).show(fragment);
            }
        } else {
            ft.hide(mCurrentFragment).show(fragment);
        }
        mCurrentFragment = fragment;
        ft.commit();
    }


}
