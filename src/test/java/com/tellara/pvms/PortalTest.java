/*
 * Base for Robolectric tests that run the app's screens against a local stub server. Before each
 * test it resets static state left by earlier tests, writes canned answers into a fresh temporary
 * data directory and starts the stub; after each test it stops the stub. Tests script answers with
 * store, drive screens with click, type and waitUntil, and then check what the app sent by reading
 * calls.log through calls, lastCall, called, count and sent. loggedIn sets up the login state
 * directly through the data manager, while serverSet does it through the login and server-setting
 * screens.
 */
package com.tellara.pvms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.LoginBean;
import com.tellara.pvms.mvp.model.http.manege.RetrofitUrlManager;
import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.ServerSettingActivity;
import com.tellara.pvms.util.SystemUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import portal.StubPortal;

/**
 * 测试基类: 在 127.0.0.1 的空闲端口上启动公司服务器的替身 (portal.StubPortal), 数据目录由测试写入。
 * 用户 zhangsan / pw123。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {

    protected static final String USER = "zhangsan";
    protected static final String PWD = "pw123";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Static, so it survives across test instances; each field's value is recorded the first time
     * startPortal sees it, and later tests restore from it rather than from whatever a screen
     * wrote.
     */
    private static final Map<Field, Object> INITIAL = new HashMap<>();

    protected StubPortal portal;
    protected Path data;

    @Before
    public void startPortal() throws Exception {
        // Shared preferences persist in the process between tests, so they are wiped before each
        // one.
        SPUtils.getInstance().clear();
        // Constants 的静态字段由页面改写, 也跨测试保留: 每个测试从初值开始
        for (Field f : Constants.class.getFields()) {
            // Only non-final fields are restored, since setting a final static field through
            // reflection throws.
            if (!Modifier.isFinal(f.getModifiers())) {
                if (!INITIAL.containsKey(f)) {
                    INITIAL.put(f, f.get(null));
                }
                f.set(null, INITIAL.get(f));
            }
        }
        // ButterKnife 的防连点开关是静态的: 上个测试点击后没让主线程跑完, 开关会一直关着
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // SystemUtil.isFastClick 的上次点击时间也跨测试保留
        Field lastClick = SystemUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // lastClickTime lives on the SystemUtil singleton, so it is reset on getInstance(); zero
        // puts the last click far in the past, so the next guarded click is not taken as fast.
        lastClick.setLong(SystemUtil.getInstance(), 0);
        data = tmp.getRoot().toPath();
        // The single account loggedIn logs in with, followed by the profile answer for
        // GetUserInfo.
        store("users", "[{\"userid\":\"" + USER + "\",\"pwd\":\"" + PWD + "\"}]");
        store("GetUserInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"userName\":\"张三\",\"mobile\":\"13800000000\","
                + "\"location\":\"1\",\"changeMenu\":\"0\",\"addMenu\":\"0\",\"workMenu\":\"1\",\"deviceMenu\":\"0\","
                + "\"videoMenu\":\"1\",\"facilityMenu\":\"0\",\"roleList\":\"\"}}");
        // Port 0 lets the stub take a free port; tests read it back with portal.port().
        portal = StubPortal.start(0, data);
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** 服务器对某个调用的应答 (key 同 StubPortal: cmd, ASLP 名, 或加 .method) */
    protected void store(String key, String json) throws Exception {
        // 先写好再换上: 替身正在读旧文件时 (如轮询中) 不会读到写了一半的应答
        Path part = Files.write(data.resolve(key + ".part"), json.getBytes(StandardCharsets.UTF_8));
        Files.move(part, data.resolve(key + ".json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** 服务器收到的调用 (calls.log), 每行一个 {key, params} */
    protected List<JsonObject> calls() throws Exception {
        // With no log file yet, the stub has received nothing, and this returns an empty list
        // rather than failing.
        List<JsonObject> list = new ArrayList<>();
        Path log = data.resolve("calls.log");
        if (Files.exists(log)) {
            for (String line : Files.readAllLines(log, StandardCharsets.UTF_8)) {
                list.add(new Gson().fromJson(line, JsonObject.class));
            }
        }
        return list;
    }

    /** 最后一个以 key 开头的调用的参数 */
    protected JsonObject lastCall(String key) throws Exception {
        JsonObject found = null;
        for (JsonObject call : calls()) {
            // This is a prefix match, so lastCall("uf") finds any key starting with uf. Each later
            // match overwrites found, which leaves the newest call.
            if (call.get("key").getAsString().startsWith(key)) {
                found = call;
            }
        }
        return found;
    }

    /** 服务器已收到某个调用 */
    protected boolean called(String key) {
        // Inherits lastCall's prefix match, unlike count, which compares keys exactly.
        return last(key) != null;
    }

    /** 服务器收到该调用的次数 */
    protected int count(String key) {
        try {
            return (int) calls().stream().filter(c -> key.equals(c.get("key").getAsString())).count();
        } catch (Exception e) {
            // Checked exceptions are wrapped in AssertionError so the helper can be used inside
            // BooleanSupplier lambdas such as waitUntil conditions.
            throw new AssertionError(e);
        }
    }

    protected JsonObject last(String key) {
        try {
            return lastCall(key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** 应用发出的参数, params / jsonStr 展开 */
    protected JsonObject sent(String key) throws Exception {
        JsonObject call = lastCall(key);
        // Returns null when no call matched; otherwise it returns the logged params object, with
        // every JSON-looking string inside it replaced by its parsed value.
        return call == null ? null : open(call.getAsJsonObject("params")).getAsJsonObject();
    }

    private static JsonElement open(JsonElement e) {
        // (?s) lets the dot span newlines, so multi-line JSON still matches; only strings whose
        // first non-space character is [ or { are parsed.
        if (e.isJsonPrimitive() && e.getAsString().matches("(?s)\\s*[\\[{].*")) {
            e = JsonParser.parseString(e.getAsString());
        }
        if (e.isJsonObject()) {
            for (String k : e.getAsJsonObject().keySet()) {
                // Each parsed value is written back into its parent object, so nested params or
                // jsonStr strings become objects at any depth; arrays are parsed, but their
                // elements are not walked.
                e.getAsJsonObject().add(k, open(e.getAsJsonObject().get(k)));
            }
        }
        return e;
    }

    /** 最后一个 key 调用里的参数 name (平铺的, 或在 params / jsonStr 的 JSON 里) */
    protected String sent(String key, String name) {
        JsonObject call = last(key);
        // Example: for params {"params":"{\"orderIds\":\"r1,r2,\"}"}, find misses orderIds at the
        // top level, parses the params string and returns r1,r2,.
        return call == null ? null : find(call.getAsJsonObject("params"), name);
    }

    private static String find(JsonObject o, String name) {
        // A top-level primitive wins over a nested value of the same name; an object or array
        // stored under that name is passed over.
        if (o.has(name) && o.get(name).isJsonPrimitive()) {
            return o.get(name).getAsString();
        }
        for (String inner : new String[]{"params", "jsonStr"}) {
            JsonElement e = o.get(inner);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    e = JsonParser.parseString(e.getAsString());
                } catch (RuntimeException notJson) {
                    // A params or jsonStr string that is not JSON is skipped, and the other holder
                    // is still tried.
                    continue;
                }
            }
            if (e != null && e.isJsonObject()) {
                String found = find(e.getAsJsonObject(), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 服务器 ok 应答, data 里的单引号换成双引号 */
    protected static String ok(String data) {
        // Example: ok("[{'A':'1'}]") gives {"result":"ok","msg":"","data":[{"A":"1"}]}. Every
        // single quote in data becomes a double quote, including quotes inside values.
        return "{\"result\":\"ok\",\"msg\":\"\",\"data\":" + data.replace('\'', '"') + "}";
    }

    /** 点一下: 先让主线程跑完 (ButterKnife 的防连点才会放开), 点后再跑 */
    protected static void click(View view) {
        // Idling first runs pending main-thread tasks, such as ButterKnife re-enabling its click
        // switch, before the click; idling again runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 等页面打开下一个页面 */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-slot array carries the intent out of the lambda; getNextStartedActivity removes
        // the intent it returns, so each start is seen only once.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** 最上面一个正在显示、含有该 View 的对话框 */
    protected static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scanning from the end returns the most recently shown dialog that is still showing and
        // holds the view.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** 列表按屏幕宽度排好 */
    protected static void layout(RecyclerView list) {
        // The list is exactly 1080 wide and at most 1920 high, so the RecyclerView measures, lays
        // out and binds its visible rows without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** 列表第 position 条 */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        // Only rows that fit in the laid-out height have view holders; a position further down
        // yields null here and a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 如同登录页登录成功后: 服务器地址、sid、用户 (LoginPresenter.login 设置的全局值) */
    protected void loggedIn() {
        // The domain is set before the login request so that the data manager sends it to the
        // stub; blockingFirst waits for the answer.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + portal.port() + "/portal/r/");
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "CLIENT_USER_LOGIN");
        map.put("userid", USER);
        map.put("pwd", PWD);
        LoginBean login = MyApplication.getAppComponent().getDataManager().testfetchLogin(map).blockingFirst();
        // These are the globals the screens read after login; startPortal puts them back to their
        // first values before the next test.
        Constants.NEW_SID = login.getData().getSid();
        Constants.NEW_UID = USER;
        Constants.NEW_URL = "127.0.0.1";
        Constants.NEW_PORT = String.valueOf(portal.port());
    }

    /** 在登录页自己的服务器设置里填 127.0.0.1 和替身的端口, 确定后交回登录页 */
    protected LoginActivity serverSet() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_server));
        // The server-setting screen is started for a result, so its intent is taken from the
        // for-result queue.
        Intent setting = shadowOf(login).getNextStartedActivityForResult().intent;
        // The same start is also queued as a plain started activity; draining it here keeps later
        // nextStarted calls from returning the settings screen.
        shadowOf(login).getNextStartedActivity();
        ServerSettingActivity server = Robolectric.buildActivity(ServerSettingActivity.class, setting).setup().get();
        type(server, R.id.et_server_ip, "127.0.0.1");
        type(server, R.id.et_server_port, String.valueOf(portal.port()));
        click(server.findViewById(R.id.bt_server_ok));
        // The two activities are built separately, so the settings result is handed back to the
        // login screen explicitly.
        shadowOf(login).receiveResult(setting, shadowOf(server).getResultCode(), shadowOf(server).getResultIntent());
        return login;
    }

    /** 最近一条 Toast 的文字 (utilcode 的 ToastUtils 用自定义 View 显示) */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // ToastUtils puts its text in a custom view, so the text is read from that view tree;
        // toasts without a view fall back to their plain text.
        return toast.getView() != null ? ShadowView.innerText(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /** 页面的防重复点击 (SystemUtil.isFastClick) 要求两次受保护的点击至少相隔 1 秒 */
    protected static void clickGuardPassed() {
        // Waits more than one second of wall-clock time, and waitUntil keeps idling the main
        // looper meanwhile.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** 让主线程和后台请求跑完, 直到条件成立 (最多 10 秒) */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check runs callbacks posted when background responses arrive. The
            // condition is tested before the deadline, so it always gets at least one try.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The 20 ms sleep gives background request threads time to make progress between
                // rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
