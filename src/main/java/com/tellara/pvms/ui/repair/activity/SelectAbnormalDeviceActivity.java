/*
 * Hosts the device picker that RepairActivity opens for a result. It starts on the area tree
 * fragment and can swap to the search fragment in the same container. goBackWithData ends it with
 * result code 104, carrying deviceName and uuid, which RepairActivity reads into its device id and
 * label. A back press instead sets RESULT_CANCELED, which RepairActivity's result handler ignores.
 */
package com.tellara.pvms.ui.repair.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.repair.SelectAbnormalDeviceContract;
import com.tellara.pvms.mvp.presenter.repair.SelectAbnormalDevicePresenter;
import com.tellara.pvms.ui.repair.fragment.RepairAreaTreeFragment;
import com.tellara.pvms.ui.repair.fragment.RepairSearchDeviceFragment;

public class SelectAbnormalDeviceActivity extends BaseActivity<SelectAbnormalDevicePresenter> implements SelectAbnormalDeviceContract.View {


    private final String TAG = getClass().getSimpleName();

    private FragmentManager supportFragmentManager = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_select_device;
    }

    @Override
    protected void initEventAndData() {
        // Type 1 shows the area tree; any other value shows the search fragment.
        changeFragment(1);
    }


    @Override
    public void onBackPressedSupport() {
        setResult(RESULT_CANCELED);
        super.onBackPressedSupport();
    }

    /**
     * Result code 104 and the extra names must match what RepairActivity.onActivityResult reads.
     */
    public void goBackWithData(String deviceName,String uuid) {

        Intent intent = new Intent();
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("uuid", uuid);
        setResult(104, intent);
        finish();

    }


    public void changeFragment(int type) {
        supportFragmentManager = getSupportFragmentManager();
        // Each call replaces the fragment in the container without adding it to the back stack, so
        // back leaves the activity.
        FragmentTransaction ft = supportFragmentManager.beginTransaction();

        if (type == 1) {
            ft.replace(R.id.fl_repair_select_device, new RepairAreaTreeFragment());
        } else {
            ft.replace(R.id.fl_repair_select_device, new RepairSearchDeviceFragment());
        }
        ft.commit();
    }


}
