/*
 * Drives the user administration screens through Robolectric against replies registered with
 * store, then checks the toasts shown and the fields sent with each request. Editing, password
 * reset and deletion start from UserManagementActivity opened on one fixed UserBean, while adding
 * starts from an empty AddUserActivity. Unit and post choices go through SelectUnitsActivity: pick
 * launches it from the calling screen's request, taps a row and feeds the result back, so each
 * pick needs a getDepartmentAndRoleASLP reply stored first.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.mvp.model.bean.UserBean;
import com.tellara.pvms.ui.main.activity.AddUserActivity;
import com.tellara.pvms.ui.main.activity.SelectUnitsActivity;
import com.tellara.pvms.ui.main.activity.UserManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** 项目用户管理 (用户列表页缺失, 按其代码的打开方式): 修改、重置密码、删除、新增用户 */
public class UserAdminTest extends PortalTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen starts with a logged-in session.
        loggedIn();
    }

    /** 用户列表点开一个用户 (女, 管理员, 已启用) */
    private static UserManagementActivity openUser() {
        // The tests read these positional values back: "王五" shows as the name, sex "1" shows as
        // "女" and is sent back unchanged, "运维一部" is the unit, and "u1" and "r1" return as deptId
        // and roleId when nothing is picked.
        UserBean user = new UserBean("1", "wangwu", "王五", "1", "运维一部", "巡检员", "13900000002", "0", "0", "u1", "r1");
        // The bean travels under the "userInfo" extra, and setup() runs create, start and resume
        // so the views are filled before the test reads them.
        return Robolectric.buildActivity(UserManagementActivity.class, new Intent().putExtra("userInfo", user))
                .setup().get();
    }

    @Test
    public void editUser() throws Exception {
        store("updateUserASLP", "{\"result\":\"ok\",\"msg\":\"\"}");
        UserManagementActivity activity = openUser();
        assertEquals("王五", text(activity, R.id.et_name));
        assertEquals("女", text(activity, R.id.et_sex));
        assertEquals("运维一部", text(activity, R.id.et_unit));
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_admin_status)).isChecked());

        ((EditText) activity.findViewById(R.id.et_name)).setText("王小五");
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13900000009");
        // One click toggles the status box, and the request below then carries isActive "1".
        click(activity.findViewById(R.id.cb_user_status));
        click(activity.findViewById(R.id.bt_save));
        // The save completes asynchronously, so this polls for the success toast before any sent
        // field is read.
        waitUntil(() -> "修改用户成功".equals(toast()));
        assertEquals("wangwu", sent("updateUserASLP", "uid"));
        assertEquals("王小五", sent("updateUserASLP", "userName"));
        assertEquals("13900000009", sent("updateUserASLP", "mobile"));
        assertEquals("1", sent("updateUserASLP", "sex"));
        assertEquals("u1", sent("updateUserASLP", "deptId"));
        assertEquals("r1", sent("updateUserASLP", "roleId"));
        assertEquals("0", sent("updateUserASLP", "isManager"));
        assertEquals("1", sent("updateUserASLP", "isActive"));
    }

    @Test
    public void refusedEditShowsTheServerMessage() throws Exception {
        // An error result with a server message; the failure toast puts the screen's own text and
        // a colon in front of that message.
        store("updateUserASLP", "{\"result\":\"error\",\"msg\":\"手机号已被使用\"}");
        UserManagementActivity activity = openUser();
        click(activity.findViewById(R.id.bt_save));
        waitUntil(() -> "修改用户信息失败:手机号已被使用".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resetUserPassword() throws Exception {
        store("resetUserPwdASLP", "{\"result\":\"ok\",\"msg\":\"\"}");
        UserManagementActivity activity = openUser();
        // Reset is a single tap with no confirmation step.
        click(activity.findViewById(R.id.rl_reset_pwd));
        waitUntil(() -> "重置密码成功！默认初始密码为1".equals(toast()));
        assertEquals("wangwu", sent("resetUserPwdASLP", "uid"));
    }

    @Test
    public void deleteUserAfterConfirming() throws Exception {
        store("deleteUserASLP", "{\"result\":\"ok\",\"msg\":\"\"}");
        UserManagementActivity activity = openUser();
        click(activity.findViewById(R.id.bt_delete));
        // Tapping delete only shows a confirmation dialog, and the null check proves no request
        // has gone out before the positive button is pressed.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(lastCall("deleteUserASLP"));
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "删除用户成功".equals(toast()));
        assertEquals("wangwu", sent("deleteUserASLP", "uid"));
        assertTrue(activity.isFinishing());
    }

    /** 点开选择页, 点第 row 行, 把结果交回 */
    private static void pick(Activity from, int field, int row) {
        // Clicking the field starts SelectUnitsActivity for a result, which Robolectric records
        // instead of starting it.
        click(from.findViewById(field));
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        // The same launch is also queued as a plain started activity, and draining it here keeps
        // later reads of that queue from finding it.
        shadowOf(from).getNextStartedActivity();
        // The picker is built from the exact request intent, so it gets whatever extras the
        // calling screen set.
        SelectUnitsActivity select = Robolectric.buildActivity(SelectUnitsActivity.class, request).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Rows arrive after an asynchronous request, so for row 1 this waits until at least two
        // children exist.
        waitUntil(() -> list.getChildCount() > row);
        click(list.getChildAt(row).findViewById(R.id.tv_unit_owner));
        // Hands the picker's result code and intent to the caller's onActivityResult, as a real
        // return would.
        shadowOf(from).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * Two units with two posts each: unit row 1 is u2, and the post rows depend on the chosen
     * unit, with r1/r2 under u1 and r5/r6 under u2.
     */
    private static final String UNITS = "{\"result\":\"ok\",\"msg\":\"\",\"data\":["
            + "{\"unitId\":\"u1\",\"unitName\":\"运维一部\",\"postInfos\":[{\"roleId\":\"r1\",\"postName\":\"巡检员\"},"
            + "{\"roleId\":\"r2\",\"postName\":\"组长\"}]},"
            + "{\"unitId\":\"u2\",\"unitName\":\"运维二部\",\"postInfos\":[{\"roleId\":\"r5\",\"postName\":\"班长\"},"
            + "{\"roleId\":\"r6\",\"postName\":\"维修员\"}]}]}";

    /** 只换岗位: 列出用户所在单位的岗位, 发出选中的岗位; 再换单位和岗位: 都发出选中的 */
    @Test
    public void editUserSendsPickedPostAndUnit() throws Exception {
        store("getDepartmentAndRoleASLP", UNITS);
        store("updateUserASLP", "{\"result\":\"ok\",\"msg\":\"\"}");
        UserManagementActivity activity = openUser();
        // Post row 1 while the unit is still u1 selects 组长, so deptId stays u1 and roleId becomes
        // r2.
        pick(activity, R.id.et_job, 1);
        assertEquals("组长", text(activity, R.id.et_job));
        click(activity.findViewById(R.id.bt_save));
        waitUntil(() -> called("updateUserASLP"));
        assertEquals("u1", sent("updateUserASLP", "deptId"));
        assertEquals("r2", sent("updateUserASLP", "roleId"));

        // Unit row 1 (u2), then post row 0, yields 班长 (r5). Waiting for a second update call keeps
        // the assertions from reading the first request.
        pick(activity, R.id.et_unit, 1);
        pick(activity, R.id.et_job, 0);
        click(activity.findViewById(R.id.bt_save));
        waitUntil(() -> count("updateUserASLP") == 2);
        assertEquals("u2", sent("updateUserASLP", "deptId"));
        assertEquals("r5", sent("updateUserASLP", "roleId"));
    }

    @Test
    public void addUserWithUnitAndPost() throws Exception {
        store("getDepartmentAndRoleASLP", UNITS);
        store("addUserASLP", "{\"result\":\"ok\",\"msg\":\"\"}");
        AddUserActivity activity = Robolectric.buildActivity(AddUserActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵六");
        click(activity.findViewById(R.id.et_sex));
        // Item 0 of the sex chooser is what the request later sends as sex "0".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pick(activity, R.id.et_unit, 1);
        pick(activity, R.id.et_job, 1);
        assertEquals("运维二部", text(activity, R.id.et_unit));
        assertEquals("维修员", text(activity, R.id.et_job));

        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("1390000");
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请输入正确的手机号码", toast());
        assertNull(lastCall("addUserASLP"));

        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13900000003");
        // Toggling the status box here leads to isActive "0", while isManager comes out "1"
        // without the admin box being touched.
        click(activity.findViewById(R.id.cb_user_status));
        click(activity.findViewById(R.id.btn_save));
        waitUntil(() -> "添加用户成功".equals(toast()));
        assertEquals("赵六", sent("addUserASLP", "userName"));
        assertEquals("0", sent("addUserASLP", "sex"));
        assertEquals("13900000003", sent("addUserASLP", "mobile"));
        assertEquals("u2", sent("addUserASLP", "deptId"));
        assertEquals("r6", sent("addUserASLP", "roleId"));
        assertEquals("1", sent("addUserASLP", "isManager"));
        assertEquals("0", sent("addUserASLP", "isActive"));
        assertTrue(activity.isFinishing());
    }
}
