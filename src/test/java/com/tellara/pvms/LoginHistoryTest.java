package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.mvp.model.db.ServerInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 登录页、服务器设置页从 greenDAO 读回的服务器列表和最近登录用户: 保存、列出、删除。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHistoryTest {

    private DataManager dataManager;

    @Before
    public void setUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        dataManager = MyApplication.getAppComponent().getDataManager();
    }

    @Test
    public void serverList() {
        // 登录成功后 LoginPresenter 保存服务器; 同一 IP 再次登录只留一条
        dataManager.insertServerInfo(new ServerInfo("10.0.0.1", "8088"));
        dataManager.insertServerInfo(new ServerInfo("10.0.0.2", "80"));
        dataManager.insertServerInfo(new ServerInfo("10.0.0.1", "9090"));

        // ServerSettingActivity 列出 (另开一个 GreenHelper 读同一个库)
        List<ServerInfo> servers = MyApplication.getAppComponent().greenHelper().loadServerInfo();
        assertEquals(2, servers.size());
        assertEquals("10.0.0.2", servers.get(0).getServerIp());
        assertEquals("9090", servers.get(1).getServerPort());

        // ServerSettingActivity 按 IP 删除
        dataManager.deleteServerInfo("10.0.0.1");
        servers = dataManager.loadServerInfo();
        assertEquals(1, servers.size());
        assertEquals("10.0.0.2", servers.get(0).getServerIp());
    }

    @Test
    public void lastLogins() {
        // LoginPresenter 保存登录过的用户; 同名用户再次登录排到最后, 密码更新
        dataManager.insertLoginUserInfo(new LoginInfo("alice", "pw1", "10.0.0.1", "8088"));
        dataManager.insertLoginUserInfo(new LoginInfo("bob", "pw2", "10.0.0.1", "8088"));
        dataManager.insertLoginUserInfo(new LoginInfo("alice", "pw3", "10.0.0.2", "80"));

        // LoginActivity 的下拉列表 (LoginPresenter.getLastUser)
        List<LoginInfo> users = dataManager.loadLoginUserInfo();
        assertEquals(2, users.size());
        assertEquals("bob", users.get(0).getUsername());
        assertEquals("alice", users.get(1).getUsername());
        assertEquals("pw3", users.get(1).getPassword());
        assertEquals("10.0.0.2", users.get(1).getServerIp());

        // 下拉列表中删除一个用户
        dataManager.deleteLoginUserInfo("bob");
        users = dataManager.loadLoginUserInfo();
        assertEquals(1, users.size());
        assertEquals("alice", users.get(0).getUsername());
    }
}
