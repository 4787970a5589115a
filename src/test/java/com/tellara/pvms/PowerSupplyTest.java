/*
 * Checks two power-supply screens against stored StubPortal answers: the relation view that lists
 * the devices fed by one power point, and the power point detail screen. Both screens are opened
 * directly with the intent extras they read and wait until the answer is drawn. They then check
 * the powerId, and for the detail also the uid, inside the jsonStr the app sent. setUp logs in and
 * sets the project id, which the base class resets before each test.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.main.activity.PowerRelationActivity;
import com.tellara.pvms.ui.main.activity.VerifyCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** 供电关系图和供电点详情 (拓扑图供电点菜单所开) */
public class PowerSupplyTest extends PortalTest {

    @Before
    public void setUp() {
        loggedIn();
        // Set after loggedIn; startPortal restores Constants to their first values, so each test
        // must set it again.
        Constants.PRO_ID = "P1";
    }

    @Test
    public void powerRelationListsPoweredDevices() throws Exception {
        // Two fed devices under one parent power point.
        store("DeviceInfoASLP.getLinkedPowerSupInfo", "{\"result\":\"ok\",\"data\":{\"parentNode\":{\"powerAdd\":\"城东配电箱\"},"
                + "\"nextNodes\":[{\"deviceName\":\"路口机箱\"},{\"deviceName\":\"补光灯\"}]}}");
        PowerRelationActivity relation = Robolectric.buildActivity(PowerRelationActivity.class,
                new Intent().putExtra("OWNER_POWERID", "PW1")).setup().get();
        // 供电点名称和连线在首次布局回调里画; 替身应答快于 Robolectric 挂窗口, 这里只看用电设备列表
        LinearLayout sons = relation.findViewById(R.id.ll_son_powers);
        waitUntil(() -> sons.getChildCount() == 4); // 每个用电设备: 图标卡片 + 名称
        // Child 3 is the second device's name, which follows its card at index 2.
        assertEquals("补光灯", ((TextView) sons.getChildAt(3)).getText().toString());
        // sent expands the jsonStr string, so powerId can be read as an ordinary field.
        assertEquals("PW1", sent("DeviceInfoASLP.getLinkedPowerSupInfo").getAsJsonObject("params")
                .getAsJsonObject("jsonStr").get("powerId").getAsString());
    }

    @Test
    public void powerPointDetail() throws Exception {
        store("DeviceInfoASLP.getPowerGetInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":{\"powerAdd\":\"城东配电箱\","
                + "\"powerTypeName\":\"市电\",\"electricityPrice\":\"0.6\",\"maintainName\":\"维护一队\"}}");
        // VerifyCodeActivity opened with the power id extra shows the power point detail.
        VerifyCodeActivity detail = Robolectric.buildActivity(VerifyCodeActivity.class,
                new Intent().putExtra("POWER_DEVICE_POWERID", "PW1")).setup().get();
        TextView name = detail.findViewById(R.id.tv_device_name);
        // Waits on the name, which appears only after the answer is applied, before it reads the
        // other fields.
        waitUntil(() -> "城东配电箱".equals(name.getText().toString()));
        assertEquals("供电点详情", ((TextView) detail.findViewById(R.id.tv_unity_title_name)).getText().toString());
        assertEquals("市电", ((TextView) detail.findViewById(R.id.tv_power_type)).getText().toString());
        assertEquals("0.6", ((TextView) detail.findViewById(R.id.tv_power_price)).getText().toString());
        JsonObject jsonStr = sent("DeviceInfoASLP.getPowerGetInfo").getAsJsonObject("params").getAsJsonObject("jsonStr");
        assertEquals("PW1", jsonStr.get("powerId").getAsString());
        assertEquals(USER, jsonStr.get("uid").getAsString());
    }
}
