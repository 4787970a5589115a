/*
 * Covers changing the password from the settings screen and the forgotten-password flow that ends
 * on the reset screen. Each path runs through the real screens: fields are filled, buttons are
 * pressed with click, and the stored StubPortal answers decide the toasts, dialogs and whether a
 * screen finishes. Checks cover both the UI and the fields the app sent, which sent reads from the
 * call log. changePassword logs in first, while the forgotten-password test instead points the
 * login screen's server setting at the portal, because that flow runs without a session.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.main.activity.ForgetInfoActivity;
import com.tellara.pvms.ui.main.activity.ResetPwdActivity;
import com.tellara.pvms.ui.main.activity.SettingActivity;
import com.tellara.pvms.ui.main.activity.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** 修改密码 (设置页进入); 忘记密码 (无入口, 按其代码的打开方式) → 下一步重置密码 */
public class PasswordTest extends PortalTest {

    /**
     * Opens settings, taps the change-password row and builds the next screen from the intent it
     * started, failing if that intent targets another class.
     */
    private UpdatePasswordActivity openUpdatePassword() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_update_password));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(UpdatePasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UpdatePasswordActivity.class, next).setup().get();
    }

    /**
     * Fills old and new passwords and presses confirm; both validation and the request start from
     * that click.
     */
    private static void typePasswords(UpdatePasswordActivity activity, String oldPwd, String newPwd) {
        ((EditText) activity.findViewById(R.id.et_old_password)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(newPwd);
        click(activity.findViewById(R.id.btn_confirm));
    }

    @Test
    public void changePassword() throws Exception {
        loggedIn();
        store("ChangePassword", "{\"result\":\"ok\",\"msg\":\"密码修改成功\"}");
        UpdatePasswordActivity activity = openUpdatePassword();
        typePasswords(activity, PWD, "newpw456");
        waitUntil(() -> "密码修改成功".equals(toast()));
        assertEquals(USER, sent("ChangePassword", "uid"));
        // Field names are as the app sends them, including oldpwssword.
        assertEquals(PWD, sent("ChangePassword", "oldpwssword"));
        assertEquals("newpw456", sent("ChangePassword", "newpassword"));
        // The screen closes after a delay, so the main looper's clock is advanced 500 ms before
        // checking that it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void samePasswordIsRefusedAndServerErrorIsShown() throws Exception {
        loggedIn();
        // The stored answer is an error, so any request that reaches the server is refused.
        store("ChangePassword", "{\"result\":\"error\",\"msg\":\"原密码错误\"}");
        UpdatePasswordActivity activity = openUpdatePassword();
        typePasswords(activity, PWD, PWD);
        // Equal passwords are stopped on the device: the toast appears at once and no
        // ChangePassword call is logged.
        assertEquals("新密码与原密码相同, 请检查", toast());
        assertNull(lastCall("ChangePassword"));

        // A different new password passes the local check, the server's error message is shown,
        // and the screen stays open after the same 500 ms.
        typePasswords(activity, "wrong", "newpw456");
        waitUntil(() -> "原密码错误".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordResetsIt() throws Exception {
        // 未登录时的调用用固定的 ASLP 口令认证, 发往登录页设置的服务器
        store("tokens", "[\"YOUR_AUTHENTICATION_TOKEN\"]");
        store("resetPassword", "{\"result\":\"ok\",\"msg\":\"\"}");
        // serverSet aims the unauthenticated calls at the portal before the flow starts.
        serverSet();

        // The extra selects the forgotten-password mode, which sets the title checked below.
        ForgetInfoActivity forget = Robolectric.buildActivity(ForgetInfoActivity.class,
                new Intent().putExtra(Constants.FORGET_INFO_TAG, "FORGET_PWD_TAG")).setup().get();
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_forget)).getText().toString());
        type(forget, R.id.et_phone_number, "13800000000");
        click(forget.findViewById(R.id.bt_next));
        // Next starts the reset screen for a result, so the intent is read from the for-result
        // queue and is later reused to return that result.
        Intent next = shadowOf(forget).getNextStartedActivityForResult().intent;
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());

        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("abc12");
        ((EditText) reset.findViewById(R.id.et_confirm_pwd)).setText("abc12");
        // "abc12" has five characters, so the length rule fires before the two fields are
        // compared.
        click(reset.findViewById(R.id.bt_next));
        assertEquals("密码长度不能少于6位", toast());
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("abc123");
        click(reset.findViewById(R.id.bt_next));
        // With six characters and a different confirmation the mismatch toast shows, and neither
        // failure sends resetPassword.
        assertEquals("两次密码不一致！", toast());
        assertNull(lastCall("resetPassword"));

        ((EditText) reset.findViewById(R.id.et_confirm_pwd)).setText("abc123");
        click(reset.findViewById(R.id.bt_next));
        // Success is shown in an alert dialog rather than a toast, so the test waits for the
        // dialog to appear.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("密码已重置", shadowOf(done).getTitle().toString());
        assertEquals("13800000000", sent("resetPassword", "mobile"));
        assertEquals("abc123", sent("resetPassword", "newPassword"));
        assertEquals("abc123", sent("resetPassword", "confirmPassword"));

        // Confirming the dialog sets result code 200 and finishes the reset screen; handing that
        // result back to the first screen makes it finish too.
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(200, shadowOf(reset).getResultCode());
        assertTrue(reset.isFinishing());
        shadowOf(forget).receiveResult(next, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        assertTrue(forget.isFinishing());
    }
}
