/*
 * Checks that the device basics screen, opened with DEV_DEVICEID, fills the maintainer,
 * responsible person, IP and install date from getDeviceInfoById. It also checks that the request
 * asks for that same device id. The reply loads asynchronously, so the test waits on the first
 * field before reading the rest.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.ui.h5tonative.DeviceBasicsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 设备基础信息 (派单审核页按设备 id 打开) */
public class DeviceBasicsTest extends PortalTest {

    @Test
    public void showsDeviceRecord() throws Exception {
        loggedIn();
        store("DeviceInfoASLP.getDeviceInfoById", "{\"result\":\"ok\",\"data\":{\"id\":\"D1\",\"maintainName\":\"维护一队\","
                + "\"maintainUser\":\"李四\",\"factoryName\":\"海康\",\"ip\":\"10.0.0.8\",\"installDate\":\"2020-05-01\"}}");
        DeviceBasicsActivity basics = Robolectric.buildActivity(DeviceBasicsActivity.class,
                new Intent().putExtra("DEV_DEVICEID", "D1")).setup().get();
        TextView maintainer = basics.findViewById(R.id.tv_maintainer_name);
        waitUntil(() -> "维护一队".equals(maintainer.getText().toString()));
        assertEquals("李四", ((TextView) basics.findViewById(R.id.tv_responsible_man)).getText().toString());
        assertEquals("10.0.0.8", ((TextView) basics.findViewById(R.id.tv_device_ip)).getText().toString());
        assertEquals("2020-05-01", ((TextView) basics.findViewById(R.id.tv_install_time)).getText().toString());
        // The params value is a JSON string wrapping jsonStr, so it is parsed again to read
        // deviceId.
        JsonObject params = JsonParser.parseString(lastCall("DeviceInfoASLP.getDeviceInfoById").getAsJsonObject("params")
                .get("params").getAsString()).getAsJsonObject();
        assertEquals("D1", params.getAsJsonObject("jsonStr").get("deviceId").getAsString());
    }
}
