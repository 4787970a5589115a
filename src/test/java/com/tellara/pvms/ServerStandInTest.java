package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.LoginBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.http.manege.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import portal.StubPortal;

/** 登录与会话：the app's DataManager against the stand-in for the company portal (portal.StubPortal). */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StubPortal portal;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        Path dir = tmp.getRoot().toPath();
        Files.write(dir.resolve("users.json"),
                "[{\"userid\":\"zhangsan\",\"pwd\":\"pw123\"}]".getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("GetUserInfo.json"),
                "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"userName\":\"张三\",\"mobile\":\"13800000000\",\"workMenu\":\"1\"}}"
                        .getBytes(StandardCharsets.UTF_8));
        portal = StubPortal.start(0, dir);
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + portal.port() + "/portal/r/");
        dataManager = MyApplication.getAppComponent().getDataManager();
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    // 与 LoginPresenter.login 发送的参数相同
    private LoginBean login(String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "CLIENT_USER_LOGIN");
        map.put("userid", "zhangsan");
        map.put("lang", "cn");
        map.put("pwd", pwd);
        map.put("deviceType", "mobile");
        return dataManager.testfetchLogin(map).blockingFirst();
    }

    // 与 LoginPresenter.getUserMobile 发送的参数相同
    private ResultBean<UserInfoBean> userInfo(String sid) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileSid", sid);
        params.put("uid", "zhangsan");
        params.put("deviceType", "mobile");
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetUserInfo");
        map.put("authentication", sid);
        map.put("params", new Gson().toJson(params));
        return dataManager.getUserInfo(map).blockingFirst();
    }

    @Test
    public void loginGivesSidAndLaterCallsNeedIt() {
        LoginBean wrong = login("bad");
        assertEquals("error", wrong.getResult());
        assertEquals(6, (int) wrong.getData().getStatus());

        LoginBean ok = login("pw123");
        assertEquals("ok", ok.getResult());
        String sid = ok.getData().getSid();
        assertNotNull(sid);

        ResultBean<UserInfoBean> info = userInfo(sid);
        assertEquals("ok", info.getResult());
        assertEquals("张三", info.getData().getUserName());
        assertEquals("13800000000", info.getData().getMobile());
        assertEquals("1", info.getData().getWorkMenu());

        ResultBean<UserInfoBean> stale = userInfo("expired-" + sid);
        assertEquals("error", stale.getResult());
        assertNotNull(stale.getMsg());
    }
}
