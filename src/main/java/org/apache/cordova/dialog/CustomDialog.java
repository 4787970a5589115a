/*
 * Cordova plugin that lets the web page drive native screens: execute splits argument 0 on commas,
 * treats the first field as a command code and the rest as positional parameters, then starts
 * activities, sends broadcasts, posts bus events or compresses a video. After the switch every
 * command except 5 sends a kept-alive NO_RESULT, so the page's callback stays registered for later
 * replies. Command 13 parks its callback in facilityMapCb and starts the map screen for a result,
 * which onActivityResult later answers. Video compression runs in an inner AsyncTask that reads
 * and rewrites this plugin's size and bitrate fields.
 */
package org.apache.cordova.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclarationDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclareActivity;
import com.tellara.pvms.ui.facility.activity.FacilityMapViewActivity;
import com.tellara.pvms.ui.inspect.activity.InspectViewLocationActivity;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.MapActivity;
import com.tellara.pvms.ui.main.activity.ScanResultActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.util.CommonUtil;

import java.net.URISyntaxException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONException;

public  class CustomDialog extends CordovaPlugin {
    private static final String TAG = "CustomDialog";

    /**
     * Compression target width, height and bitrate; doInBackground overwrites them by screen
     * height, and values it sets persist, so a later compression on the same plugin instance
     * starts from the last values rather than 1080x720.
     */
    private int resultWidth = 1080;
    private int resultHeight = 720;
    private int bitrate = 0;

    /**
     * Overwritten by each execute call; command 4 replies through it.
     */
    private CallbackContext cb;
    /**
     * Callback saved by command 13 and answered only from onActivityResult.
     */
    private CallbackContext facilityMapCb;
    /**
     * Written by command 3: "1" when the control flag is exactly "1", otherwise "0".
     */
    private String hasPTZ;

    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {

        cb = callbackContext;

        // The whole command arrives as one string; for example "7,30.1,120.2,name,id" splits into
        // five fields, field 0 being the code; a missing argument 0 raises JSONException to the
        // caller.
        String msg = args.getString(0);

        String [] split = msg.split(",");

        System.out.println("CustomDialog execute msg : "+msg);

        // Codes are matched as strings; an unknown code does nothing here but still gets the
        // NO_RESULT below. Commands 3, 5, 7 and 8 index split without a length check, so too few
        // fields throw ArrayIndexOutOfBoundsException out of execute.
        switch (split[0]) {
            case "1":
                Log.i(TAG, "execute: 打开主界面返回首页show");
                // Closes the activity hosting the web view, returning to whatever screen lies
                // beneath it.
                this.cordova.getActivity().finish();
                break;
            case "2":
                Log.i(TAG, "execute: 界面加载完成隐藏dialog");
                // Broadcast with the plain action "hide_dialog" for any receiver registered for
                // that action.
                Intent intent = new Intent();
                intent.setAction("hide_dialog");
                this.cordova.getActivity().sendBroadcast(intent);
                break;
            case "3":
                String resid = split[1];
                String deviceName = split[2];
                String isControl = split[3];
                String deviceIP = split[4];
                String deviceID = split[5];
                if(isControl.equals("1")){
                    hasPTZ = "1";
                }else {
                    hasPTZ = "0";
                }
                Log.i(TAG, "execute: 获取设备信息"+resid +"设备名称和resid" +deviceName);
                // The launch is posted to Cordova's thread pool; the captured split fields are
                // effectively final locals, so the runnable sees the values parsed here.
                cordova.getThreadPool().execute(new Runnable() {
                    public void run() {
                        Log.i(TAG, "execute: 跳转到播放视频界面");
                        System.out.println("跳转到播放视频"+resid);
                        Intent intent = new Intent(cordova.getActivity(), VideoPlayActivity.class);
                        intent.putExtra(Constants.VIDEO_RESID, resid);
                        intent.putExtra(Constants.VIDEO_DEVICEIP, deviceIP);
                        intent.putExtra(Constants.VIDEO_DEVICEID, deviceID);
                        // Video type is fixed to "4" for launches from this command.
                        intent.putExtra(Constants.VIDEO_TYPE, "4");
                        intent.putExtra(Constants.VIDEO_NAME, deviceName);
                        intent.putExtra(Constants.VIDEO_CONTROL, isControl);
                        cordova.getActivity().startActivity(intent);
                    }
                });

                break;
            case "4":
                // Posts event 7001 before reading the location, then replies synchronously through
                // cb.
                RxBus.getDefault().post(new CommonEvent(7001));
                String loat = CommonUtil.getLocArray(0);
                String lont = CommonUtil.getLocArray(1);

                // Reply order is longitude first, then latitude, then the literal text "id", e.g.
                // "120.2,30.1,id".
                String locStr = lont + "," + loat + "," + "id";
                Log.i(TAG, "插件获取getLocation: 经纬度 " + locStr);
                cb.success(locStr);
                break;
            case "refresh":
                // Order here is broadcast the refresh action, post event 7001, then finish the
                // current activity.
                Intent intent1 = new Intent();
                intent1.setAction(Constants.WORK_H5_BACK_REFRESH_DATA);
                RxBus.getDefault().post(new CommonEvent(7001));
                this.cordova.getActivity().sendBroadcast(intent1);
                this.cordova.getActivity().finish();

                break;
            case "5":
                String filePath = split[1];

                // Compression is started from a new plain thread; the task's mCallback must be set
                // before execute because doInBackground replies through it.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        Log.i(TAG, "run: 返回的路径地址"+filePath + "第二个"+ Constants.PATH_DOWNLOAD_VIDEO);
                        VideoCompressAsyncTask compressTask = new VideoCompressAsyncTask(cordova.getActivity());
                        compressTask.mCallback = callbackContext;
                        compressTask.execute(filePath,
                                Constants.PATH_DOWNLOAD_VIDEO);
                    }
                }.start();

                // Returns before the NO_RESULT step, so the only reply for this command is the
                // file path sent by the task.
                return true;
            case "6":
                cordova.getThreadPool().execute(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(cordova.getActivity(), MainActivity.class);
                        // The "tohome" extra is set on the MainActivity intent.
                        intent.putExtra("tohome", "tohome");
                        cordova.getActivity().startActivity(intent);
                    }
                });
                break;
            case "7":
                String lat = split[1];
                String lon = split[2];
                String deviceNameMap = split[3];
                String deviceIdMap = split[4];
                cordova.getThreadPool().execute(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(cordova.getActivity(), MapActivity.class);
                        intent.putExtra(Constants.DEVICE_LAT, lat);
                        intent.putExtra(Constants.DEVICE_LOT, lon);
                        intent.putExtra(Constants.DEVICE_NAME, deviceNameMap);
                        intent.putExtra(Constants.DEVICE_ID, deviceIdMap);
                        cordova.getActivity().startActivity(intent);
                    }
                });
                break;
            case "8":
                String result = split[1];
                // Read from shared preferences; an absent key reads as false.
                boolean td_tag = SPUtils.getInstance().getBoolean("TD_TAG");
                LogUtils.d("跳转到详情界面"+result+td_tag);
                cordova.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Both branches open ScanResultActivity with the same extras; only when
                        // the flag is false is the current activity also finished.
                        if(td_tag){
                            Intent intent = new Intent(cordova.getActivity(), ScanResultActivity.class);
                            intent.putExtra(Constants.QR_CODE, result);
                            intent.putExtra(Constants.RQCodeOrDeviceId, 1);
                            cordova.getActivity().startActivity(intent);
                        }else{
                            Intent intent = new Intent(cordova.getActivity(), ScanResultActivity.class);
                            intent.putExtra(Constants.QR_CODE, result);
                            intent.putExtra(Constants.RQCodeOrDeviceId, 1);
                            cordova.getActivity().startActivity(intent);
                            cordova.getActivity().finish();
                        }

                    }
                });
                break;
            case "9":
                RxBus.getDefault().post(new CommonEvent(102));
                this.cordova.getActivity().finish();
                break;
            case "10":
                String sign_status = "";
                String sign_lat = "";
                String sign_lng = "";
                String device_lat = "";
                String device_lng = "";

                // Fields fill in order until one is missing; for "10,1,30.5" sign_status is "1",
                // sign_lat "30.5" and the three others stay "", because the out-of-range read is
                // caught and printed.
                try {
                    sign_status = split[1];
                    sign_lat = split[2];
                    sign_lng = split[3];
                    device_lat = split[4];
                    device_lng = split[5];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The location screen is opened with flag "2" and all five values, empty ones
                // included.
                Intent mapIntent = new Intent(this.cordova.getActivity(), InspectViewLocationActivity.class);
                mapIntent.putExtra("location_flag", "2");
                mapIntent.putExtra("sign_status", sign_status);
                mapIntent.putExtra("sign_lat", sign_lat);
                mapIntent.putExtra("sign_lng", sign_lng);
                mapIntent.putExtra("device_lat", device_lat);
                mapIntent.putExtra("device_lng", device_lng);
                cordova.getActivity().startActivity(mapIntent);

                break;
            case "11":
                //检修ping包
                String deviceId="";
                // A missing device id leaves deviceId as "" rather than failing.
                try{
                    deviceId=split[1];
                }catch (Exception e){
                    e.printStackTrace();
                }
                CommonUtil.toPingActivity(cordova.getActivity(),deviceId);
                break;
            case "12"://设备关联业务

                String deviceIDBusinessLink = "";

                try {
                    deviceIDBusinessLink = split[1];

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent3 = new Intent(this.cordova.getActivity(), BusinessLinkActivity.class);
                intent3.putExtra(Constants.DEVICE_CODE, deviceIDBusinessLink);
                // IDORCODE 1 is passed along with the device code.
                intent3.putExtra(Constants.IDORCODE,1);
                cordova.getActivity().startActivity(intent3);

                break;
            case "13"://有数设施地图

                Intent facilityMapIntent = new Intent(this.cordova.getActivity(), FacilityMapViewActivity.class);
                // The callback is saved before launching so onActivityResult can answer this exact
                // page request; request code 100 is passed but onActivityResult never checks it.
                facilityMapCb = callbackContext;

                cordova.startActivityForResult(this, facilityMapIntent, 100);
                break;
            case "14": // 有数申报详情


                Intent declarationDetailsIntent = new Intent(this.cordova.getActivity(), FacilityDeclarationDetailsActivity.class);
                // Length checks make boid and tab optional; absent fields are simply not put on
                // the intent.
                if (split.length > 1) {
                    declarationDetailsIntent.putExtra("boid", split[1]);
                }
                if (split.length > 2) {
                    declarationDetailsIntent.putExtra("tab", split[2]);
                }

                cordova.getActivity().startActivity(declarationDetailsIntent);

                break;
            case "15": // 有数建设详情

                // Same optional boid and tab handling as command 14, for the construction details
                // screen.
                Intent constructionDetailsIntent = new Intent(this.cordova.getActivity(), FacilityConstructionDetailsActivity.class);
                if (split.length > 1) {
                    constructionDetailsIntent.putExtra("boid", split[1]);
                }
                if (split.length > 2) {
                    constructionDetailsIntent.putExtra("tab", split[2]);
                }
                cordova.getActivity().startActivity(constructionDetailsIntent);
                break;

            case "500":
                cordova.getThreadPool().execute(new Runnable() {
                    public void run() {
                        // The declare list screen gets its title through the "name" extra.
                        Intent intent = new Intent(cordova.getActivity(), FacilityDeclareActivity.class);
                        intent.putExtra("name","申报列表");
                        cordova.getActivity().startActivity(intent);
                    }
                });
                break;
        }

        // keepCallback tells Cordova not to release the page's callback, so later success calls
        // from the map result or the compression task can still reach the page.
        PluginResult r = new PluginResult(PluginResult.Status.NO_RESULT);
        r.setKeepCallback(true);
        callbackContext.sendPluginResult(r);

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only result code 202 is handled, whatever the request code; other results send nothing,
        // and the intent must then be non-null since its extras are read.
        if (resultCode == 202) {
            String loc = intent.getStringExtra("loc");
            String addr = intent.getStringExtra("addr");
            // Reply is address then location, e.g. addr "A" and loc "x,y" give "A,x,y".
            String result = addr + "," + loc;
            // facilityMapCb is set only by command 13, so this reply goes to the last page request
            // that opened the map.
            facilityMapCb.success(result);

        }
    }

    /**
     * 压缩视频异步类
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Context passed to the compressor.
         */
        Context mContext;
        /**
         * Set by the creator after construction and before execute; doInBackground dereferences
         * it.
         */
        CallbackContext mCallback;

        public VideoCompressAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {
                if (MyApplication.SCREEN_HEIGHT == 1920) {
                    bitrate = 1500000;
                } else if (MyApplication.SCREEN_HEIGHT == 1812) {
                    bitrate = 550000;
                } else if (MyApplication.SCREEN_HEIGHT == 1280) {
                    bitrate = 0;
                    resultWidth = 0;
                    resultHeight = 0;
                } else {
                    bitrate = 0;
                    resultWidth = 0;
                    resultHeight = 0;
                }
                filePath = SiliCompressor.with(mContext).compressVideo(Uri.parse(paths[0]), paths[1], resultWidth, resultHeight, bitrate);
                mCallback.success(filePath);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return filePath;
        }
    }
}
