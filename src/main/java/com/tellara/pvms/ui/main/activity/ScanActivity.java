// 扫码界面。相机与二维码解码属于设备：这里不打开相机、不解码（同 stubs 里相机的替身），
// 扫到的内容经 onScanQRCodeSuccess 交给设备详情 ScanResultActivity。
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.SimpleActivity;

/**
 * Scan screen: this class only binds the back button and turns scanned text into a
 * ScanResultActivity launch.
 */
public class ScanActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick(R.id.iv_back)
    void onBack() {
        finish();
    }

    /** 扫码成功：按二维码查设备详情 */
    public void onScanQRCodeSuccess(String result) {
        // A null or empty result is ignored, and the scan screen stays open.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Intent intent = new Intent(this, ScanResultActivity.class);
        // ScanResultActivity receives the raw text under Constants.QR_CODE, plus the value 1 under
        // Constants.RQCodeOrDeviceId.
        intent.putExtra(Constants.QR_CODE, result);
        intent.putExtra(Constants.RQCodeOrDeviceId, 1);
        startActivity(intent);
        // Finishing removes the scan screen from the back stack, so leaving the result screen does
        // not return here.
        finish();
    }
}
