/*
 * Walks the create-project flow without a session: a project name, then a first user whose sex,
 * unit and post are picked through a dialog and a selection screen, then the success screen and
 * the way back to login. setUp stores the fixed token list and a post tree of two units, then
 * points the login screen's server setting at StubPortal. fillFirstUser does the shared steps.
 * Each test stores its own createProject answer before pressing next, then checks either the
 * parsed request and success screen or the error toast.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellara.pvms.ui.main.activity.CreateProjectActivity;
import com.tellara.pvms.ui.main.activity.CreateProjectAddActivity;
import com.tellara.pvms.ui.main.activity.CreateProjectSuccActivity;
import com.tellara.pvms.ui.main.activity.LoginActivity;
import com.tellara.pvms.ui.main.activity.SelectUnitActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** 新建项目及其第一批用户 (无入口, 按其代码的打开方式): 项目名 → 用户 (选单位、岗位) → 创建成功 → 登录 */
public class ProjectTest extends PortalTest {

    @Before
    public void setUp() throws Exception {
        // 未登录时的调用用固定的 ASLP 口令认证, 发往登录页设置的服务器
        store("tokens", "[\"YOUR_AUTHENTICATION_TOKEN\"]");
        // Unit u1 has posts r1 and r2, and unit u2 has post r3; the selection screen lists these
        // units and posts.
        store("queryPostInfo", "{\"result\":\"ok\",\"msg\":\"\",\"data\":["
                + "{\"unitId\":\"u1\",\"unitName\":\"运维一部\",\"postInfos\":[{\"roleId\":\"r1\",\"postName\":\"巡检员\"},"
                + "{\"roleId\":\"r2\",\"postName\":\"维修员\"}]},"
                + "{\"unitId\":\"u2\",\"unitName\":\"交警支队\",\"postInfos\":[{\"roleId\":\"r3\",\"postName\":\"民警\"}]}]}");
        serverSet();
    }

    /** 在选择页点第 row 行, 把它返回的结果交回发起页 */
    private static void pick(Activity from, int field, int row) {
        click(from.findViewById(field));
        // The field starts SelectUnitActivity for a result, and the same launch is drained from
        // the plain started queue, as in serverSet.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        SelectUnitActivity select = Robolectric.buildActivity(SelectUnitActivity.class, request).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Waits until the row at that index is attached before clicking its text.
        waitUntil(() -> list.getChildCount() > row);
        click(list.getChildAt(row).findViewById(R.id.tv_unit_owner));
        // The selection screen's result is handed back to the form, which fills the field from it.
        shadowOf(from).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** 新建项目页填名字, 到添加用户页, 填一个用户 */
    private CreateProjectAddActivity fillFirstUser() {
        CreateProjectActivity create = Robolectric.buildActivity(CreateProjectActivity.class).setup().get();
        // Next with an empty name is refused with a toast, and no screen starts.
        click(create.findViewById(R.id.bt_next));
        assertEquals("请填写项目名称", toast());
        type(create, R.id.et_project_name, "高新区视频项目");
        click(create.findViewById(R.id.bt_next));
        Intent next = shadowOf(create).getNextStartedActivity();
        CreateProjectAddActivity add = Robolectric.buildActivity(CreateProjectAddActivity.class, next).setup().get();

        type(add, R.id.et_name, "李四");
        click(add.findViewById(R.id.et_sex));
        AlertDialog sex = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the sex dialog is what is later sent as sex 1.
        shadowOf(sex).clickOnItem(1);
        type(add, R.id.et_phone_number, "13900000001");
        // Unit row 0 picks u1; post row 1 then picks r2, the second post of that unit.
        pick(add, R.id.rl_unit, 0);
        pick(add, R.id.rl_job, 1);
        assertEquals("运维一部", ((TextView) add.findViewById(R.id.et_unit)).getText().toString());
        assertEquals("维修员", ((TextView) add.findViewById(R.id.et_job)).getText().toString());
        click(add.findViewById(R.id.cb_admin_status));
        return add;
    }

    @Test
    public void createProjectWithItsFirstUser() throws Exception {
        store("createProject", "{\"result\":\"ok\",\"msg\":\"\"}");
        CreateProjectAddActivity add = fillFirstUser();
        click(add.findViewById(R.id.bt_next));

        // Waits for the success screen to start, so the createProject call is already logged when
        // it is read.
        Intent next = nextStarted(add);
        // The project and its users arrive as one JSON string in params.params.
        JsonObject params = JsonParser.parseString(lastCall("createProject").getAsJsonObject("params")
                .get("params").getAsString()).getAsJsonObject();
        assertEquals("高新区视频项目", params.get("projectName").getAsString());
        JsonObject user = params.getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("李四", user.get("userName").getAsString());
        assertEquals("13900000001", user.get("mobile").getAsString());
        assertEquals("u1", user.get("unitId").getAsString());
        assertEquals("r2", user.get("roleId").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals(0, user.get("isManager").getAsInt());

        CreateProjectSuccActivity done = Robolectric.buildActivity(CreateProjectSuccActivity.class, next).setup().get();
        assertEquals("高新区视频项目", ((TextView) done.findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals("李四", ((TextView) done.findViewById(R.id.tv_project_username)).getText().toString());
        // The added-users line ends each name with a semicolon, so a single user shows as the name
        // plus ";".
        assertEquals("李四;", ((TextView) done.findViewById(R.id.tv_added_user)).getText().toString());
        click(done.findViewById(R.id.bt_next));
        assertEquals(LoginActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedProjectShowsTheServerMessage() throws Exception {
        store("createProject", "{\"result\":\"error\",\"msg\":\"项目名称已存在\"}");
        CreateProjectAddActivity add = fillFirstUser();
        click(add.findViewById(R.id.bt_next));
        // The error message is shown as a toast, and no next screen is started.
        waitUntil(() -> "项目名称已存在".equals(toast()));
        assertNull(shadowOf(add).getNextStartedActivity());
    }
}
