/*
 * Runs the app end to end under Robolectric against a local stub portal and prints the visible
 * text of each screen instead of asserting. It copies the data directory into a temp folder and
 * starts the portal on it. It then walks the splash screen, the optional privacy dialog, the login
 * screen, the server settings screen and the login submit, in that order. Each screen hand-off
 * goes through next(), which waits for the activity the previous screen started and builds it with
 * that intent.
 */
package com.tellara.pvms;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tellara.pvms.ui.main.activity.ServerSettingActivity;
import com.tellara.pvms.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import portal.StubPortal;

/**
 * 试用启动器 (不是测试): 做宿主的那部分工作 — 在 127.0.0.1 启动服务器替身, 建启动页,
 * 像用户一样点过隐私协议、授权、在登录页的服务器设置里填地址、登录, 打印每个页面显示的文字。
 * mvn -B test -Dtest=AppLauncher -Dportal.data=stubs/server/data -Duser=admin -Dpwd=123456
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // Only top-level entries are copied, because Files.copy on a directory creates an empty
        // directory and not its contents.
        Path data = Files.createTempDirectory("portal");
        try (Stream<Path> files = Files.list(Paths.get(System.getProperty("portal.data", "stubs/server/data")))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, data.resolve(f.getFileName()));
            }
        }
        // Port 0 is passed in, and the actual port is read back through portal.port() for the
        // settings form and the log line.
        StubPortal portal = StubPortal.start(0, data);
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(screen);
            // The privacy dialog may not appear, so it is handled only when shown, and the
            // location and storage permissions are granted before its agree button is clicked.
            Dialog privacy = ShadowDialog.getLatestDialog();
            if (privacy != null && privacy.isShowing()) {
                System.out.println("[隐私协议] " + texts(privacy.getWindow().getDecorView()) + " -> 同意");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                privacy.findViewById(R.id.btn_agree).performClick();
            }
            screen = next(screen);
            show(screen);

            screen.findViewById(R.id.iv_server).performClick();
            // The settings screen is started for result. Its intent is taken from the for-result
            // queue, and the same start is also drained from the plain queue so a later
            // next(screen) does not return the settings screen.
            Intent setting = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).getNextStartedActivity();
            Activity server = Robolectric.buildActivity(ServerSettingActivity.class, setting).setup().get();
            ((EditText) server.findViewById(R.id.et_server_ip)).setText("127.0.0.1");
            ((EditText) server.findViewById(R.id.et_server_port)).setText(String.valueOf(portal.port()));
            show(server);
            server.findViewById(R.id.bt_server_ok).performClick();
            // The settings activity is built on its own, so its result code and intent are
            // delivered back to the login screen by hand.
            shadowOf(screen).receiveResult(setting, shadowOf(server).getResultCode(), shadowOf(server).getResultIntent());

            ((EditText) screen.findViewById(R.id.et_account)).setText(System.getProperty("user", "admin"));
            ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("pwd", "123456"));
            ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
            screen.findViewById(R.id.bt_login).performClick();
            System.out.println("[登录] " + System.getProperty("user", "admin") + " @ 127.0.0.1:" + portal.port());
            // The screen after login is whatever the login screen starts. If nothing starts,
            // next() fails and reports the last toast.
            show(next(screen));
        } finally {
            portal.stop();
        }
    }

    /** 等下一个页面打开并建出来; 10 秒没有就打印最后的 Toast */
    private static Activity next(Activity from) throws Exception {
        // Polls for up to 10 seconds, idling the main looper and sleeping 20 ms each round so
        // posted work can run before the next check.
        long end = System.currentTimeMillis() + 10000;
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("没有打开下一个页面; 最后的 Toast: " + PortalTest.toast());
            }
            Thread.sleep(20);
        }
        // The class comes from the started intent's component, and the activity is built with that
        // same intent so its extras reach the new screen.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void show(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + texts(activity.getWindow().getDecorView()));
    }

    /**
     * Walks visible views depth first and wraps each non-empty TextView text in corner brackets;
     * hidden subtrees and empty texts add nothing. Buttons and EditTexts are TextViews, so their
     * text is printed and they are not descended into.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() > 0 ? "「" + text + "」" : "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
