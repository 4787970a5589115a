package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.ui.h5tonative.TodoActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 在服务器的移动表单 (H5) 中办理任务: 待办里点一个普通任务, 打开表单页。 */
public class TaskFormTest extends PortalTest {

    /**
     * Depth-first search: a view is returned if it is a WebView, otherwise its children are
     * searched in order and the first hit wins; null means no WebView in this subtree.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void taskOpensServerFormWithSession() throws Exception {
        loggedIn();
        // 登录成功时 LoginPresenter 记下的会话和服务器
        SPUtils.getInstance().put(Constants.SESSION_KEY, Constants.NEW_SID);
        MyApplication.getAppComponent().getDataManager().setLoginUerInfo(USER, PWD, "127.0.0.1", Constants.NEW_PORT);
        store("com.actionsoft.apps.ivsom_getTaskData", TodoTest.TASKS);
        store("com.actionsoft.apps.ivsom_getTaskGroupCountData", TodoTest.GROUPS);
        TodoActivity todo = Robolectric.buildActivity(TodoActivity.class,
                new Intent().putExtra(Constants.TASKSTATUS, "1")).setup().get();
        RecyclerView list = todo.findViewById(R.id.rv_home_todo);
        waitUntil(() -> list.getChildCount() == 2);

        // Row 1 is the AUDIT task, whose mobileUrl is what follows the sid in the expected URL.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(todo).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView view = webView(web.getWindow().getDecorView());
        assertEquals("http://127.0.0.1:" + portal.port() + "/portal/r/w?sid=" + Constants.NEW_SID
                + "&cmd=com.actionsoft.apps.ivsom.mobile_eventAudit&id=t2", shadowOf(view).getLastLoadedUrl());
    }
}
