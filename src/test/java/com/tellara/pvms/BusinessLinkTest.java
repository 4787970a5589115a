package com.tellara.pvms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.change.BusinessLinkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H9 设备关联的业务 (异常、工单、事件); 各详情页按设备 id 打开 */
public class BusinessLinkTest extends PortalTest {

    @Test
    public void listsLinkedBusiness() throws Exception {
        loggedIn();
        store("DeviceInfoASLP.getDeviceLink", "{\"result\":\"ok\",\"data\":{\"list\":[{\"type\":\"异常\",\"title\":\"断网\"},"
                + "{\"type\":\"工单\",\"title\":\"更换光模块\"},{\"type\":\"事件\",\"title\":\"巡检\"}]}}");
        Intent intent = new Intent().putExtra(Constants.DEVICE_CODE, "D1").putExtra(Constants.IDORCODE, 1);
        BusinessLinkActivity link = Robolectric.buildActivity(BusinessLinkActivity.class, intent).setup().get();
        ListView list = link.findViewById(R.id.lv_business_link);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, link.findViewById(R.id.tv_business_link_empty).getVisibility());
        JsonObject params = JsonParser.parseString(lastCall("DeviceInfoASLP.getDeviceLink").getAsJsonObject("params")
                .get("params").getAsString()).getAsJsonObject();
        assertEquals("D1", params.getAsJsonObject("jsonStr").get("deviceId").getAsString());
    }
}
