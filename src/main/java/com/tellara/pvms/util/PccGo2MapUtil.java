/*
 * Checks whether each of three map apps is installed, builds a navigation URI in that app's scheme
 * and launches it through the application context. It also converts coordinates between the two
 * systems the apps use. Installation checks and launches both go through
 * MyApplication.getInstance(), so no Activity is needed. The two conversion methods are inverse
 * transforms built from the same X_PI term and fixed offsets.
 */
package com.tellara.pvms.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tellara.pvms.app.MyApplication;

/**
 * 调起第三方地图导航（高德、百度、腾讯）以及高德/百度坐标互转
 */
public class PccGo2MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * Scale factor applied to the coordinates inside the sine and cosine correction terms of both
     * conversions.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // An absent package makes getPackageInfo throw NameNotFoundException, which is the
            // only signal used; the returned info is ignored.
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 高德导航到终点（高德坐标） */
    public static void openGaoDeNavi(double dlat, double dlon, String dname) {
        // dname is URI-encoded so spaces and non-ASCII names survive. The coordinates are appended
        // through Double's default string form.
        String uri = "amapuri://route/plan/?sourceApplication=pvms&dlat=" + dlat + "&dlon=" + dlon
                + "&dname=" + Uri.encode(dname) + "&dev=0&t=0";
        open(uri, PN_GAODE_MAP);
    }

    /** 百度导航到终点（百度坐标） */
    public static void openBaiDuMap(double dlat, double dlon, String dname) {
        // coord_type=bd09ll declares the destination to be in the second system, so coordinates
        // from the AMap side would first go through gaoDeToBaidu.
        String uri = "baidumap://map/direction?destination=latlng:" + dlat + "," + dlon + "|name:" + Uri.encode(dname)
                + "&coord_type=bd09ll&mode=driving&src=com.tellara.pvms";
        open(uri, PN_BAIDU_MAP);
    }

    /** 腾讯导航到终点（高德坐标即 gcj02） */
    public static void openTencentNavi(double dlat, double dlon, String dname) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon
                + "&referer=pvms";
        open(uri, PN_TENCENT_MAP);
    }

    /**
     * setPackage pins the intent to the chosen app, and startActivity throws
     * ActivityNotFoundException if that app is absent, so check the matching isXxxInstalled first.
     * FLAG_ACTIVITY_NEW_TASK is required because the context is the Application, not an Activity.
     */
    private static void open(String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /** 百度坐标转高德坐标，返回 {经度, 纬度} */
    public static double[] bdToGaoDe(double bdLat, double bdLon) {
        // The argument order here is (lat, lon), but gaoDeToBaidu takes (lon, lat); both return
        // {lon, lat}. The steps remove the fixed offset, shrink the radius, adjust the angle by
        // small correction terms, then rebuild x and y.
        double x = bdLon - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /** 高德坐标转百度坐标，返回 {经度, 纬度} */
    public static double[] gaoDeToBaidu(double gdLon, double gdLat) {
        double x = gdLon, y = gdLat;
        // Mirror of bdToGaoDe: the radius and angle grow by the same terms, then the fixed offset
        // is added back. The correction terms are evaluated at slightly different points in each
        // direction, so a round trip lands close to the input but not exactly on it.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
