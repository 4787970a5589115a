/*
 * Shows a device's stored coordinates beside the coordinates where a check was signed, plus a
 * sign-in result. Sign status "1" reports a normal result. For any other status, the result is the
 * straight-line distance between the two points in kilometres when all four coordinates are
 * present, and an abnormal label when any is missing. Both buttons only dismiss. The bean is read
 * once, when the dialog is first created.
 */
package com.tellara.pvms.ui.inspect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;
import com.tellara.pvms.util.compresshelper.StringUtil;

public class CheckLocationDialog extends Dialog {

    private Context mContext;
    private InspectCheckDataBean inspectCheckDataBean;

    private TextView tv_inspect_device_lng, tv_inspect_device_lat, tv_inspect_check_lng, tv_inspect_check_lat,
            tv_check_sign_result;
    private Button btn_check_location_cancel, btn_check_location_ok;


    public CheckLocationDialog(Context context, InspectCheckDataBean inspectCheckDataBean) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.inspectCheckDataBean = inspectCheckDataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to run before setContentView. The views looked up
        // in initView exist only after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_location);
        initView();
    }

    private void initView() {
        // Outside taps do not close the dialog, so only the buttons or the back key do.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes 82% of the display width; for example, a 1080 px display gives 885.6,
        // which is cast down to 885.
        double width = window.getWindowManager().getDefaultDisplay().getWidth() * 0.82;
        layoutParams.width = (int) width;
        window.setAttributes(layoutParams);

        tv_inspect_device_lng = (TextView) findViewById(R.id.tv_inspect_device_lng);
        tv_inspect_device_lat = (TextView) findViewById(R.id.tv_inspect_device_lat);
        tv_inspect_check_lng = (TextView) findViewById(R.id.tv_inspect_check_lng);
        tv_inspect_check_lat = (TextView) findViewById(R.id.tv_inspect_check_lat);
        tv_check_sign_result = (TextView) findViewById(R.id.tv_check_sign_result);
        btn_check_location_cancel = (Button) findViewById(R.id.btn_check_location_cancel);
        btn_check_location_ok = (Button) findViewById(R.id.btn_check_location_ok);

        // With no bean, every field shows a dash and the result uses the same colour as the
        // abnormal case.
        if (inspectCheckDataBean == null) {
            tv_inspect_device_lng.setText("-");
            tv_inspect_device_lat.setText("-");
            tv_inspect_check_lng.setText("-");
            tv_inspect_check_lat.setText("-");
            tv_check_sign_result.setText("-");
            tv_check_sign_result.setTextColor(Color.parseColor("#FF6766"));
        } else {
            String deviceLng = inspectCheckDataBean.getDeviceLng();
            String deviceLat = inspectCheckDataBean.getDeviceLat();
            String signLng = inspectCheckDataBean.getSignLng();
            String signLat = inspectCheckDataBean.getSignLat();
            // Each coordinate falls back to a dash when empty. The text shown comes from calling
            // the getter again.
            tv_inspect_device_lng.setText(StringUtil.isEmpty(deviceLng) ? "-" : inspectCheckDataBean.getDeviceLng());
            tv_inspect_device_lat.setText(StringUtil.isEmpty(deviceLat) ? "-" : inspectCheckDataBean.getDeviceLat());
            tv_inspect_check_lng.setText(StringUtil.isEmpty(signLng) ? "-" : inspectCheckDataBean.getSignLng());
            tv_inspect_check_lat.setText(StringUtil.isEmpty(signLat) ? "-" : inspectCheckDataBean.getSignLat());
            // The null check comes before equals, so a missing status falls through to the
            // abnormal branch.
            if (inspectCheckDataBean.getSignStatus() != null && inspectCheckDataBean.getSignStatus().equals("1")) {
                tv_check_sign_result.setText("正常");
                tv_check_sign_result.setTextColor(Color.parseColor("#32cd32"));
            } else {
                tv_check_sign_result.setTextColor(Color.parseColor("#FF6766"));
                // A distance needs all four values. If any one is empty, only the abnormal label
                // is shown.
                if (StringUtil.isEmpty(deviceLat) || StringUtil.isEmpty(deviceLng) || StringUtil.isEmpty(signLat) || StringUtil.isEmpty(signLng)) {
                    tv_check_sign_result.setText("异常");
                } else {
                    // LatLng takes latitude first and longitude second, which is why each point is
                    // built as lat, lng.
                    LatLng startLatlng = new LatLng(Double.parseDouble(deviceLat), Double.parseDouble(deviceLng));
                    LatLng endLatlng = new LatLng(Double.parseDouble(signLat), Double.parseDouble(signLng));
                    // calculateLineDistance returns metres as a float. Dividing by 1000 gives
                    // kilometres with all float digits kept, for example 1523.5 m shows as
                    // "1.5235km".
                    float length = AMapUtils.calculateLineDistance(startLatlng, endLatlng);
                    tv_check_sign_result.setText(length / 1000 + "km");
                }
            }
        }

        btn_check_location_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // OK does the same as cancel: it only closes the dialog.
        btn_check_location_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
