/*
 * Hosts a Cordova web view that opens one of many server pages, chosen by an integer key taken
 * from the launching Intent. onCreate copies the server host, port and session id into static
 * Constants fields, shows a loading dialog, registers a network-change receiver, then picks the
 * key and an optional URL fragment and hands them to openWeb. openWeb builds the page address from
 * those Constants fields and loads it. When Cordova reports onPageFinished, the dialog is closed
 * and a watermark with the stored user mobile is drawn. onResume can reload a page by a key kept
 * in shared preferences and refreshes the session id, and onDestroy unregisters the receiver.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.smartview.smart.StatusBarUtil;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.NetWorkChangReceiver;
import com.tellara.pvms.ui.main.dialog.NvToHLoading;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.WaterMarkTextUtil;

import org.apache.cordova.CordovaActivity;

public class WebActivity extends CordovaActivity {
    private String h5Url;
    private boolean isOnCreate;
    private NvToHLoading newLoading;
    private String mobileUrl;
    private boolean todevice;
    /**
     * This is the name of the Intent extra that carries the page key; the string "-1" is the
     * extra's name, not a key value.
     */
    public static final String TYPEKEY = "-1";
    /**
     * The page key read in onCreate; it stays -1 when the extra is absent, and -1 matches no case
     * in openWeb.
     */
    private int key = -1;

    private IntentFilter filter1;
    private NetWorkChangReceiver netWorkChangReceiver;
    /**
     * Set only after registerReceiver returns, so onDestroy unregisters only a receiver that was
     * registered.
     */
    private boolean isRegistered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cordova);
        RxBus.getDefault().post(new CommonEvent(7001));
        // The host, port and session id must be written to Constants before openWeb runs, because
        // every server URL in openWeb reads these static fields.
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        Constants.NEW_URL = userInfo.getServerIp();
        Constants.NEW_PORT = userInfo.getServerPort();
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_blue), 0);
        StatusBarUtil.setLightMode(this);
        // The dialog stays up until Cordova sends onPageFinished to onMessage.
        showLoading();
        netWorkChangReceiver = new NetWorkChangReceiver(this);
        filter1 = new IntentFilter();
        filter1.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter1.addAction("android.net.wifi.STATE_CHANGE");
        filter1.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver is built with this activity and gets Wi-Fi state, Wi-Fi network state and
        // connectivity broadcasts.
        registerReceiver(netWorkChangReceiver, filter1);
        isRegistered = true;

        // The URL fragment's extra depends on the key: 50 reads ORDER_MOBILE_URL, 51 reads
        // "REPAIR_URL", and every other key, including 52 and 53, reads "REPAIR_ORDER_URL"; a
        // missing extra leaves mobileUrl null.
        key = getIntent().getIntExtra(TYPEKEY, -1);
        if (key == 50) {
            mobileUrl = getIntent().getStringExtra(Constants.ORDER_MOBILE_URL);
        } else if (key == 51) {
            mobileUrl = getIntent().getStringExtra("REPAIR_URL");
        } else {
            mobileUrl = getIntent().getStringExtra("REPAIR_ORDER_URL");
        }
        // When true, onResume reloads a page whose key comes from shared preferences instead of
        // the Intent.
        todevice = getIntent().getBooleanExtra("TODEVICE", false);

        openWeb(key, mobileUrl);
        isOnCreate = true;
    }

    @Override
    public Object onMessage(String id, Object data) {
        //js加载完执行的,js不一定
        if ("onPageFinished".equals(id)) {
            // Only the first finished page closes a dialog; after that newLoading is null and
            // later calls do nothing.
            dismissDialog();
            String user_mobile = SPUtils.getInstance().getString("USER_MOBILE");
            WaterMarkTextUtil.getInstance().setWaterMarkTextBg(this, user_mobile);
        }
        // The message is still passed to CordovaActivity so its own handling of the id runs.
        return super.onMessage(id, data);
    }

    private void showLoading() {
        try {
            // The dialog is reused if it already exists; any exception from creating or showing it
            // is printed and swallowed, so the page still loads without a dialog.
            if (newLoading == null)
                newLoading = new NvToHLoading(this, R.style.dialog);
            newLoading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog() {
        if (newLoading != null) {
            newLoading.dismiss();
            // Cleared so that a later showLoading builds a new dialog and dismissDialog does not
            // dismiss twice.
            newLoading = null;
        }
    }

    // 打开指定页面
    private void openWeb(int key, String mobileURL) {
        switch (key) {
            case 1://待办
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_mobileTodo";
                break;
            case 2://已办
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_mobileDone";
                break;
            case 3://办结
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_mobileEnd";
                break;
            case 4://工作日志
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_work_log_list_page";
                break;
            case 5://在线率报表
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_onlineReport";
                break;
            case 6://完好率报表
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_perfectRateReport";
                break;
            case 7://异常类别统计
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_abnormalRateEcharts";
                break;
            case 8://工单类别统计
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_orderRateEcharts";
                break;
            case 9://异常列表
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_abnormalListInfo";
                break;
            case 10://GIS图
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_gisRateReport";
                break;
            case 11://GIS图
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom_gisRateReport";
                break;
            case 12://督办处理
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_SuperviseHandle";
                break;
            case 29:
                // Cases 29 to 39 and 42 to 43 add ids from static Constants fields that are set
                // outside this class; the values are appended as they stand.
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_newEventInfo&id=" + Constants.WORK_EVENTID;
                break;
            case 30:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_addNewEventByabnormalInfo&id=" + Constants.WORK_EVENTID
                        + "&abnormalName=" + Constants.WORK_ABNORMALNAME + "&deviceId="+Constants.WORK_DEVICEID+"&eventName="+Constants.WORK_EVENTNAME;
                break;
            case 31:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_generatingWorkOrder&id="
                        + Constants.WORK_ID +"&deviceId="+Constants.WORK_DEVICEID+"&eventName="+Constants.WORK_EVENTNAME;
                break;
            case 32:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_toNewAbnormalInfoDetail&id=" + Constants.WORK_EVENTID;
                break;
            case 33:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_newEventInfo&id=" + Constants.WORK_EVENTID;
                break;
            case 35:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.check_toMobileCheckPlanItem&planId=" + Constants.WORK_PLANID;
                break;
            case 36:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_eventOrderInfo&id=" + Constants.WORK_ID;
                break;
            case 37:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_repairDetail&boId=" + Constants.WORK_TYPE_ORDER;
                break;
            case 38:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_toReplaceManagerDetail&id=" + Constants.WORK_TYPE_ORDER;
                break;
            case 39:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_toDismantleManagerDetail&id=" + Constants.WORK_TYPE_ORDER;
                break;
            case 40:
                //隐私
                h5Url = "file:///android_asset/web/privace.html";
                break;
            case 41://设备档案
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.toMobileDeviceList";
                break;
            case 42://设备编辑跳转
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.toMobileDeviceEdit&flagFrom=h5&id=" + Constants.DEVICE_EDITE_ID;
                break;
            case 43://ping
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=com.actionsoft.apps.ivsom.mobile_device_ping_page&deviceId="+Constants.WORK_DEVICEID;
                break;

            case 50:
                // Cases 50 to 52 append the caller's fragment after the session id, so the
                // fragment "cmd=x&id=7" gives "...sid=abc&cmd=x&id=7"; a null fragment is appended
                // as the text "null".
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&" + mobileURL;
                break;
            case 51:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&" + mobileURL;
                break;
            case 52:
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&" + mobileURL;
                break;
            case 100:
                // Case 100 takes the process definition id from Constants and leaves the data
                // parameter empty.
                h5Url="http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID +"&cmd=CLIENT_BPM_WORKLIST_PROCESSINST_CREATE_PREPARE&processDefId="+ Constants.processDefId+"&processGroupId=obj_e7a60b97712a499d8a1e4dd23458bd7a&data=";
                break;
            //流程跟踪
            case 53:
                // The tracking page is forced to landscape before it loads, and here mobileURL is
                // used as the process instance id rather than as a query fragment.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                h5Url = "http://" + Constants.NEW_URL + ":" + Constants.NEW_PORT + "/portal/r/w?sid=" + Constants.NEW_SID + "&cmd=CLIENT_BPM_FORM_TRACK_OPEN&processInstId="+ mobileURL
                        +"&formInfo=&supportCanvas=true";
                break;

        }
        // h5Url is the field, so it keeps the last loaded address between calls.
        loadUrl(h5Url);

    }

    /**
     * Reads the location from CommonUtil, index 0 as latitude and index 1 as longitude, and passes
     * "lon,lat,id" to the page's showAlert function; for example latitude "30.1" and longitude
     * "120.2" give "120.2,30.1,id".
     */
    public void getLOC() {
        String loat = CommonUtil.getLocArray(0);
        String lont = CommonUtil.getLocArray(1);
        final String str = lont + "," + loat + ",id";
        Log.i(TAG, "getLocation: 经纬度" + loat);
        // loadUrl drives the WebView, so the JavaScript call is posted to the UI thread; str is
        // final so the Runnable can capture it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "getLocation: 经纬度主线程" + str);
                loadUrl("javascript:showAlert('" + str + "')");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag keeps this from unregistering a receiver that was never registered.
        if (isRegistered) unregisterReceiver(netWorkChangReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume right after onCreate, so with TODEVICE set the first resume loads
        // a second page over the one chosen from the Intent, and each later resume reloads it. The
        // empty fragment means keys 50 to 53 get nothing after their prefix.
        if (todevice) {
            int keyTAG = SPUtils.getInstance().getInt("keyTAG");
            LogUtils.d(TAG, "key" + keyTAG + "--" + Constants.DEVICE_EDITE_ID);
            openWeb(keyTAG, "");
        }
        // The session id is refreshed after any reload, so that reload uses the old value while
        // later openWeb calls use the current one.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);

    }
}
