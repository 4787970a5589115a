/*
 * Collects helpers used across screens: message dialogs and toasts, work-order status text, time
 * trimming, device icon selection, text and IPv4 checks, a search-box clear button, the last known
 * location, free storage and intents that open PingActivity, SendordersAuditActivity and
 * SendOrderEndActivity. Instance methods are reached through the getInstance() singleton and keep
 * no per-instance state; the only mutable shared state is the static onSearchCloseListener, which
 * every clear button wired through clearButtonListener calls after clearing its box.
 */
package com.tellara.pvms.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.StatFs;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.VideoStataBean;
import com.tellara.pvms.ui.h5tonative.PingActivity;
import com.tellara.pvms.ui.h5tonative.SendOrderEndActivity;
import com.tellara.pvms.ui.h5tonative.SendordersAuditActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 公共工具：提示框、设备图标、工单状态、坐标换算、搜索框清除按钮等
 */
public class CommonUtil {

    /**
     * Created eagerly; the class has no instance fields, so any instance behaves the same.
     */
    private static final CommonUtil INSTANCE = new CommonUtil();
    /**
     * Matches any one character from the set: ASCII punctuation plus full-width Chinese
     * punctuation and the backslash. Hyphen, underscore, space and the ASCII double quote are not
     * in it, so "a-b_c d" passes while "a,b" or "a（b" is rejected.
     */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]");
    /**
     * Each of the four dot-separated parts must be 0 to 255 without a leading zero: a part of 255
     * matches, 256 does not, and 01 fails because only a single 0 may start a part.
     */
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    /**
     * One slot for the whole process: each setOnSearchCloseListener call replaces the previous
     * listener, which stays referenced until replaced.
     */
    private static OnSearchCloseListener onSearchCloseListener;

    public static CommonUtil getInstance() {
        return INSTANCE;
    }

    /** 搜索框清除后的回调 */
    public interface OnSearchCloseListener {
        void checkVideoList();
    }

    public static void setOnSearchCloseListener(OnSearchCloseListener listener) {
        onSearchCloseListener = listener;
    }

    /** 一个“确定”按钮的提示框 */
    public void alertDialog(Context context, String msg) {
        // A null button listener means the button only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle("提示").setMessage(msg).setPositiveButton("确定", null).show();
    }

    public static void showOneMsgOneBtnDialog(String title, String msg, String btnText, Context context) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setPositiveButton(btnText, null).show();
    }

    /** 某年某月的天数 */
    public int getDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() wipes the current time so no leftover day can shift the month; month is 1-based
        // here and converted to Calendar's 0-based field, so getDays(y, 2) gives 29 in a leap year
        // and 28 otherwise.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 工单状态文字 */
    public String getOrderStatus(String typeOrder, String taskStatus) {
        // For typeOrder 1 or 3 two codes change meaning: 0 becomes 已完成 and 4 becomes 待终验, while
        // for other types 4 falls to the switch and reads 已完成. So (1, 4) gives 待终验, (2, 4) gives
        // 已完成 and (2, 0) gives an empty string.
        boolean repair = "1".equals(typeOrder) || "3".equals(typeOrder);
        if (repair && "0".equals(taskStatus)) {
            return "已完成";
        } else if (repair && "4".equals(taskStatus)) {
            return "待终验";
        }
        // A null status yields an empty string instead of reaching the switch, which would throw
        // on null.
        if (taskStatus == null) {
            return "";
        }
        switch (taskStatus) {
            case "1":
                return "待派单";
            case "2":
                return "待派工";
            case "3":
                return "处理中";
            case "4":
                return "已完成";
            case "5":
                return "待终验";
            case "99":
                return "待初验";
            // Compared as text, so 01 and 1 are different codes.
            case "01":
                return "已终止";
            default:
                return "";
        }
    }

    /** 督单列表中的工单状态文字 */
    public String getOrderSuperviseStatus(String orderStatus, String typeOrder) {
        // typeOrder is not used; the status text passes through with null mapped to empty.
        return orderStatus == null ? "" : orderStatus;
    }

    /** 时间去掉秒：yyyy-MM-dd HH:mm:ss -> yyyy-MM-dd HH:mm */
    public String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // Formatters are built on each call, so no SimpleDateFormat instance is shared between
            // threads. Seconds are dropped, not rounded: 08:05:59 becomes 08:05. Unparseable text
            // comes back unchanged, and parse(String) stops after the seconds, so trailing text
            // such as a fraction is ignored.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(in.parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** 名称后加定位图标（设备有坐标时） */
    public void textAndPic(Context context, String text, TextView textView) {
        // A space is appended and the ImageSpan covers exactly that one character, from
        // text.length() to text.length() + 1; for "Cam" the icon replaces index 3. The drawable is
        // a square of the view's text size.
        SpannableString ss = new SpannableString(text + " ");
        Drawable d = ContextCompat.getDrawable(context, R.mipmap.icon_location_hdpi);
        int size = (int) textView.getTextSize();
        d.setBounds(0, 0, size, size);
        ss.setSpan(new ImageSpan(d), text.length(), text.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /** 通知相册有新图片/视频 */
    public void updatePhoto(Context context, File file) {
        // No MIME type or completion callback is passed, so the scan runs without reporting back.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** 根据设备类型和状态设置图标与背景 */
    public void setDivicePicture(String pName, ImageView childImage, String isControl, String dvStatus) {
        // A null pName is treated as empty and falls to the default unknown icon and gray
        // background.
        switch (pName == null ? "" : pName) {
            case "VE":
                childImage.setImageResource(R.drawable.icon_device_ve);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                break;
            case "VM":
                childImage.setImageResource(R.drawable.icon_device_vm);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_vm_bg);
                break;
            case "VN":
                childImage.setImageResource(R.drawable.icon_device_vn);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_vn_bg);
                break;
            case "opticalTerminal":
                childImage.setImageResource(R.drawable.icon_device_opticalterminal);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_opticalterminal_bg);
                break;
            case "flashLight":
                childImage.setImageResource(R.drawable.icon_device_flashlight);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_flashlight_bg);
                break;
            case "fillLight":
                childImage.setImageResource(R.drawable.icon_device_filllight);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_filllight_bg);
                break;
            case "fan":
                childImage.setImageResource(R.drawable.icon_device_fan);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_fan_bg);
                break;
            case "distributionServer":
                childImage.setImageResource(R.drawable.icon_device_distributionserver);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_distributionserver_bg);
                break;
            case "server":
                childImage.setImageResource(R.drawable.icon_device_server);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_server_bg);
                break;
            case "network":
                childImage.setImageResource(R.drawable.icon_device_net);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_net_bg);
                break;
            case "powerSupply":
                childImage.setImageResource(R.mipmap.icon_power_location);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                break;
            case "video":
                // For video, isControl "1" selects the ball icon; video and trafficControl both
                // get a coloured background only when dvStatus is "0", and gray otherwise.
                childImage.setImageResource("1".equals(isControl) ? R.drawable.icon_device_ball : R.drawable.icon_device_video);
                childImage.setBackgroundResource("0".equals(dvStatus)
                        ? R.drawable.corners_circle_device_video_bg : R.drawable.corners_circle_device_gray_bg);
                break;
            case "trafficControl":
                childImage.setImageResource(R.mipmap.icon_xhj);
                childImage.setBackgroundResource("0".equals(dvStatus)
                        ? R.drawable.corners_circle_device_ve_bg : R.drawable.corners_circle_device_gray_bg);
                break;
            default:
                childImage.setImageResource(R.drawable.icon_device_unkown);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                break;
        }
    }

    /** 坐标字符串转成度：支持 116.39 与 116°23'24.5" 两种写法，空串为 0 */
    public static double changeToDu(String value) {
        return LatLngUtils.toDu(value);
    }

    /** 搜索内容是否合法（不含特殊字符） */
    public static boolean checkeString(String str) {
        // find() rejects a string with one special character anywhere in it, after a toast.
        if (SPECIAL_CHARS.matcher(str).find()) {
            ToastUtils.showShort("不能输入特殊字符");
            return false;
        }
        return true;
    }

    public static void clearButtonListener(EditText editText, ImageView ivClose) {
        // Same as the three-argument form with no error view to hide.
        clearButtonListener(editText, ivClose, null);
    }

    /** 输入框有内容时显示清除按钮，点击清除内容（并隐藏错误提示） */
    public static void clearButtonListener(final EditText editText, final ImageView ivClose, final View errorView) {
        // Set once from the current text so a pre-filled box already shows the button; INVISIBLE
        // keeps the button's space in the layout.
        ivClose.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.INVISIBLE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClose.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged, which hides the button; then the optional error
                // view is hidden and the shared static listener, whichever screen set it last, is
                // called if present.
                editText.setText("");
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                if (onSearchCloseListener != null) {
                    onSearchCloseListener.checkVideoList();
                }
            }
        });
    }

    /** 当前位置：0 纬度，1 经度；没有定位时为空串 */
    public static String getLocArray(int index) {
        Context context = MyApplication.getInstance();
        // Either fine or coarse permission is enough; with neither granted the result is an empty
        // string.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are asked, and only for their cached last fix, with no new
        // request; the fix with the newest getTime() wins, so a network fix newer than the GPS fix
        // is used.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        if (best == null) {
            return "";
        }
        // Index 0 gives latitude and any other index gives longitude.
        return String.valueOf(index == 0 ? best.getLatitude() : best.getLongitude());
    }

    /** 外部存储剩余空间（MB） */
    public static long getSDFreeSpace(Context context) {
        StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Integer division floors the result: 1.9 MB of free space reports 1.
        return sf.getAvailableBytes() / 1024 / 1024;
    }

    /** map 中值等于 value 的个数 */
    public static int getValueNum(Map<Integer, String> map, String value) {
        int num = 0;
        for (String v : map.values()) {
            // Null values are skipped, so a null value argument counts nothing.
            if (v != null && v.equals(value)) {
                num++;
            }
        }
        return num;
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, in which case nothing
        // happens.
        View v = activity.getWindow().peekDecorView();
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static boolean isIpv4(String ip) {
        // Surrounding whitespace is trimmed before matching; null gives false.
        return ip != null && IPV4.matcher(ip.trim()).matches();
    }

    /** 居中提示 */
    public static void showChenterMessage(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** 长时间提示 */
    public static void showalongMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 自定义提示
     *
     * @param isCenter  是否居中显示
     * @param textColor 文字颜色，0 为默认
     * @param bgColor   背景颜色，0 为默认
     */
    public static void showToast(Context context, String msg, boolean isCenter, int textColor, int bgColor) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // A custom TextView replaces the default look only when a colour is given; since 0 means
        // default, the colour value 0 itself cannot be chosen.
        if (textColor != 0 || bgColor != 0) {
            TextView tv = new TextView(context);
            tv.setText(msg);
            int pad = SystemUtil.dp2px(context, 10);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            // Missing colours default to white text on black with 0xCC alpha; padding is 10dp
            // sideways and 5dp vertically.
            tv.setTextColor(textColor != 0 ? textColor : 0xFFFFFFFF);
            tv.setBackgroundColor(bgColor != 0 ? bgColor : 0xCC000000);
            toast.setView(tv);
        }
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /** 视频播放失败时显示视频质量诊断的结果 */
    public static void showMessage(Context context, VideoStataBean bean) {
        StringBuilder sb = new StringBuilder();
        // hasOnline is tested for 否 while the other flags are tested for 是. Each finding goes on
        // its own line and trim() drops the final newline: offline plus signal loss gives 视频播放失败：
        // then 设备离线 and 信号丢失 on separate lines; no finding gives the retry message.
        if ("否".equals(bean.getHasOnline())) {
            sb.append("设备离线\n");
        }
        if ("是".equals(bean.getSignalLost())) {
            sb.append("信号丢失\n");
        }
        if ("是".equals(bean.getSignalInterference())) {
            sb.append("信号干扰\n");
        }
        if ("是".equals(bean.getColorAbnormal())) {
            sb.append("画面偏色\n");
        }
        if (!TextUtils.isEmpty(bean.getAlarmName())) {
            sb.append(bean.getAlarmName()).append('\n');
        }
        String msg = sb.length() == 0 ? "视频播放失败,请稍后重试" : "视频播放失败：\n" + sb.toString().trim();
        new AlertDialog.Builder(context).setTitle("提示").setMessage(msg).setPositiveButton("确定", null).show();
    }

    public static void toPingActivity(Context context, String deviceId) {
        // The three navigation helpers add no FLAG_ACTIVITY_NEW_TASK, so the context should be an
        // Activity; each extra key must match what its target screen reads.
        Intent intent = new Intent(context, PingActivity.class);
        intent.putExtra("PING_DEVICEID", deviceId);
        context.startActivity(intent);
    }

    /** 派单 */
    public static void toSOA(Context context, String deviceId, String reason) {
        Intent intent = new Intent(context, SendordersAuditActivity.class);
        intent.putExtra("SOA_DEVICEID", deviceId);
        intent.putExtra("SOA_BNRESASON", reason);
        context.startActivity(intent);
    }

    /** 终结 */
    public static void toSOE(Context context, String eventId) {
        Intent intent = new Intent(context, SendOrderEndActivity.class);
        intent.putExtra("SOE_EVENTID", eventId);
        context.startActivity(intent);
    }
}
