/*
 * Checks that the business-link list, opened from an exception detail, shows each linked item as
 * type：title and is requested with the exception's device id. The detail screen loads the
 * exception by its BOID. The link screen is built from the intent the detail screen started, and
 * its request nests the device id inside a JSON string.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDetail;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 设备关联的业务 (异常、工单、事件); 各详情页按设备 id 打开 */
public class BusinessLinkTest extends PortalTest {

    @Test
    public void listsLinkedBusiness() throws Exception {
        loggedIn();
        store("DeviceInfoASLP.getDeviceLink", "{\"result\":\"ok\",\"data\":{\"list\":[{\"type\":\"异常\",\"title\":\"断网\"},"
                + "{\"type\":\"工单\",\"title\":\"更换光模块\"},{\"type\":\"事件\",\"title\":\"巡检\"}]}}");
        // deviceId D1 in this detail reply is the value the link request must carry.
        store("com.actionsoft.apps.ivsom.mobile_selectAbnormalInfosDetailById", ok("{'abnormalListInfo':"
                + "{'id':'a1','deviceId':'D1','deivceName':'球机01','abnormalName':'断网','status':'0','deviceType':'01'}}"));
        // 异常详情页点"业务关联"
        ExceptionDetail detail = Robolectric.buildActivity(ExceptionDetail.class, new Intent().putExtra("BOID", "a1")).setup().get();
        waitUntil(() -> "断网".equals(text(detail, R.id.tv_abnormal_project)));
        click(detail.findViewById(R.id.rl_link));
        BusinessLinkActivity link = Robolectric.buildActivity(BusinessLinkActivity.class, nextStarted(detail)).setup().get();
        ListView list = link.findViewById(R.id.lv_business_link);
        waitUntil(() -> list.getAdapter() != null);
        // Three rows are served and three are listed, and the empty-state view stays hidden
        // because the list has rows.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("异常：断网", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("工单：更换光模块", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        assertEquals(View.GONE, link.findViewById(R.id.tv_business_link_empty).getVisibility());
        // The params value arrives as a JSON string, so it is parsed again before jsonStr.deviceId
        // is read.
        JsonObject params = JsonParser.parseString(lastCall("DeviceInfoASLP.getDeviceLink").getAsJsonObject("params")
                .get("params").getAsString()).getAsJsonObject();
        assertEquals("D1", params.getAsJsonObject("jsonStr").get("deviceId").getAsString());
    }
}
