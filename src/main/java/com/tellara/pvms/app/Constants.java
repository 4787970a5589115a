/*
 * Holds the string keys and paths the app uses for server request parameters, SharedPreferences
 * entries and Intent or Bundle extras. It also holds public static mutable fields that pages read
 * and write to share login data and the current selection. The final constants are fixed at class
 * load. The non-final fields live only as long as the process and start out null, false or the
 * shown default until some page assigns them. These fields are plain statics with no locking, so
 * the last write wins and every reader sees that value.
 */
package com.tellara.pvms.app;

import android.os.Environment;

import java.io.File;

/**
 * 全局常量与运行时共享的登录/选择状态
 */
public class Constants {

    //================= 服务端请求参数 (AWS /portal/r/jd) =================
    public static final String KEY_CMD = "cmd";
    public static final String KEY_ASLP = "aslp";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_AUTHENTICATION = "authentication";
    public static final String SOURCEAPPID = "sourceAppId";
    /**
     * Unlike the keys around it, this holds a package-style identifier rather than repeating its
     * own name.
     */
    public static final String SOURCEAPPID_VALUE = "com.actionsoft.apps.ivsom";
    public static final String API_CALL_ASLP = "API_CALL_ASLP";
    public static final String KEY_UID = "uid";
    public static final String KEY_MOBILESID = "mobileSid";
    public static final String KEY_DEVICETYPE = "deviceType";
    public static final String VALUE_MOBILE = "mobile";
    public static final String KEY_TYPE = "type";

    //================= 登录状态 (登录后赋值) =================
    public static String NEW_SID;
    /**
     * The login fields stay null until something assigns them, so concatenating them before then
     * yields the text "null" rather than an empty string.
     */
    public static String NEW_UID;
    public static String NEW_URL;
    public static String NEW_PORT;
    public static String NEW_IP;
    //创建/找回项目、重置密码所用的服务器 (原值未知, 未设置时请求失败)
    public static String DYNAMIC_IP = "";
    public static String DYNAMIC_PORT = "";
    public static String PRO_ID = "";
    public static String SYSTEM_TYPE = "";
    public static String PUSHTAG = "";
    /**
     * Unlike the empty-string fields above, this one starts as null.
     */
    public static String applyFacilityFlag;

    //================= SharedPreferences 键 =================
    public static final String SP_LOGIN_USERNAME = "SP_LOGIN_USERNAME";
    public static final String SP_LOGIN_PASSWORD = "SP_LOGIN_PASSWORD";
    public static final String SP_LOGIN_SERVERIP = "SP_LOGIN_SERVERIP";
    public static final String SP_LOGIN_SERVERPORT = "SP_LOGIN_SERVERPORT";
    public static final String SP_LOGIN_PROJECT_NAME = "SP_LOGIN_PROJECT_NAME";
    public static final String SESSION_KEY = "SESSION_KEY";
    public static final String NEW_UID_KEY = "NEW_UID_KEY";
    public static final String BOTTOM_WORK_TAG = "BOTTOM_WORK_TAG";
    public static final String BOTTOM_DEVICE_TAG = "BOTTOM_DEVICE_TAG";
    public static final String BOTTOM_VIDEO_TAG = "BOTTOM_VIDEO_TAG";
    public static final String CAN_CHANGE_USER_ROLE = "CAN_CHANGE_USER_ROLE";
    public static final String CAN_ADD_FACILITY = "CAN_ADD_FACILITY";
    public static final String CAN_SHOW_FACILITY = "CAN_SHOW_FACILITY";
    public static final String deviceCombine = "deviceCombine";
    public static final String DEVICE_DEFAULT_DEVICE = "DEVICE_DEFAULT_DEVICE";

    //================= Intent / Bundle 键 =================
    public static final String ACTIVITYTYPE = "ACTIVITYTYPE";
    public static final String TASKSTATUS = "TASKSTATUS";
    public static final String ORDER_MOBILE_URL = "ORDER_MOBILE_URL";
    public static final String XTYC_TAG = "XTYC_TAG";
    public static final String DEVICE_AREA_CODE = "DEVICE_AREA_CODE";
    public static final String DEVICE_CHANGE_CODE = "DEVICE_CHANGE_CODE";
    public static final String DEVICE_CHANGE_SOURCE = "DEVICE_CHANGE_SOURCE";
    public static final String DEVICE_CODE = "DEVICE_CODE";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String DEVICE_NAME = "DEVICE_NAME";
    public static final String DEVICE_LAT = "DEVICE_LAT";
    public static final String DEVICE_LOT = "DEVICE_LOT";
    public static final String ISOUTSIDEDEVICE = "ISOUTSIDEDEVICE";
    public static final String QR_CODE = "QR_CODE";
    public static final String RQCodeOrDeviceId = "RQCodeOrDeviceId";
    public static final String IDORCODE = "IDORCODE";
    public static final String VIDEO_RESID = "VIDEO_RESID";
    public static final String VIDEO_DEVICEID = "VIDEO_DEVICEID";
    public static final String VIDEO_DEVICEIP = "VIDEO_DEVICEIP";
    public static final String VIDEO_TYPE = "VIDEO_TYPE";
    public static final String VIDEO_CONTROL = "VIDEO_CONTROL";
    public static final String VIDEO_NAME = "VIDEO_NAME";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String PROJECT_NAME_TAG = "PROJECT_NAME_TAG";
    public static final String PROJECT_INFO_TAG = "PROJECT_INFO_TAG";
    public static final String RETRIEVE_PROJECT_NAME = "RETRIEVE_PROJECT_NAME";
    public static final String RETRIEVE_USERNAME = "RETRIEVE_USERNAME";
    public static final String FORGET_INFO_TAG = "FORGET_INFO_TAG";
    public static final String FORGET_PROJECT_TAG = "FORGET_PROJECT_TAG";
    /**
     * These two hold Chinese display text instead of repeating their own names, unlike every other
     * key in this section.
     */
    public static final String FORGET_PROJECT_NAME = "忘记项目名称";
    public static final String FORGET_PWD = "忘记密码";
    //H5 返回时刷新列表的广播
    public static final String WORK_H5_BACK_REFRESH_DATA = "WORK_H5_BACK_REFRESH_DATA";

    //外设的设备类型编码
    public static final String PERIPHERALS = "06";

    //================= 文件路径 =================
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ivsom";
    /**
     * Photos go into the same folder as PATH_SDCARD, not into a subfolder.
     */
    public static final String TAKE_PHOTO_PATH = PATH_SDCARD;
    /**
     * For example, a storage root of /storage/emulated/0 gives /storage/emulated/0/ivsom/video.
     */
    public static final String PATH_DOWNLOAD_VIDEO = PATH_SDCARD + File.separator + "video";
    /**
     * Unlike the paths above, this one sits under the shared DCIM directory, still inside an ivsom
     * subfolder.
     */
    public static final String PATH_SDCARD_DCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "ivsom";

    //================= 页面间共享的当前选择 =================
    public static String taskstatus = "1";
    /**
     * Starts false because no value is given.
     */
    public static boolean SHOW_LARGE_LIST;
    /**
     * These work-item fields stay null until a page stores a selection, and they keep the last
     * selection until it is overwritten.
     */
    public static String WORK_ID;
    public static String WORK_EVENTID;
    public static String WORK_DEVICEID;
    public static String WORK_EVENTNAME;
    public static String WORK_ABNORMALNAME;
    public static String WORK_PLANID;
    public static String WORK_TYPE_ORDER;
    public static String DEVICE_EDITE_ID;
    public static String processDefId;
    public static String parDeviceCode;
    public static String PARENT_PORT;
    //设施标牌
    public static String reaid;
    /**
     * Like the work fields, these start null and hold only the most recently written values.
     */
    public static String freaid;
    public static String r1id;
    public static String r1Name;
    public static String r2id;
    public static String r3id;
    public static String typeId;
    public static String DescName;
    public static String DescTitle;
    public static String flagTempInfo;
}
