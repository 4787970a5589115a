/*
 * Shared helpers for the main-tab tests. loggedInAsUser writes the session, user, tab-permission
 * flags and login data, and main builds MainActivity on top of that state. popup searches the
 * window roots from the last one back to the first for a shown view. row and clickRow find a list
 * row by the text its view renders.
 */
package com.tellara.pvms;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowView;

/** 主页各标签 (首页、设备、视频) 的测试共用: 登录后的状态、读发出的参数、找弹窗和列表行。 */
abstract class MainTabsBase extends PortalTest {

    /** 如同登录后: 会话、用户和 GetUserInfo 给的菜单权限都已存下 */
    protected void loggedInAsUser() {
        // Runs loggedIn first so the values written below override anything it stored.
        loggedIn();
        SPUtils.getInstance().put(Constants.SESSION_KEY, Constants.NEW_SID);
        SPUtils.getInstance().put(Constants.NEW_UID_KEY, USER);
        // All three bottom-tab flags are set true, so the work, device and video tabs are all
        // permitted.
        SPUtils.getInstance().put(Constants.BOTTOM_WORK_TAG, true);
        SPUtils.getInstance().put(Constants.BOTTOM_DEVICE_TAG, true);
        SPUtils.getInstance().put(Constants.BOTTOM_VIDEO_TAG, true);
        SPUtils.getInstance().put(Constants.CAN_CHANGE_USER_ROLE, true);
        // Passes the portal's port as a string through "" + port.
        MyApplication.getAppComponent().getDataManager().setLoginUerInfo(USER, PWD, "127.0.0.1", "" + portal.port());
    }

    protected MainActivity main() throws Exception {
        loggedInAsUser();
        // The empty GetUserMessage reply is stored before the activity is built.
        store("GetUserMessage", "{\"result\":\"ok\",\"data\":[]}");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A null view gives "" rather than throwing, so callers can compare or call contains directly.
     */
    protected static String text(View view) {
        return view == null ? "" : ShadowView.innerText(view);
    }

    /** 最上层的窗口 (弹窗、对话框或页面) 里 id 为 id 的控件 */
    protected static View popup(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walks the root names from last to first, treating later roots as topmost, so a dialog
        // wins over the page beneath it.
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            // isShown skips a matching view that is hidden, so the search moves on to the next
            // window down.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** 列表中显示 label 的那一行的位置, 没有时 -1 */
    protected static int row(ListView list, String label) {
        ListAdapter adapter = list.getAdapter();
        // A null adapter ends the loop at once and gives -1.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Builds each row's view fresh and matches by substring, so a label "u1" would also
            // match a row showing "u12".
            if (text(adapter.getView(i, null, list)).contains(label)) {
                return i;
            }
        }
        return -1;
    }

    /** 点列表中显示 label 的那一行 */
    protected static void clickRow(ListView list, String label) {
        int i = row(list, label);
        if (i < 0) {
            throw new AssertionError("no row " + label);
        }
        // Passes a freshly built view, the position and the adapter's item id, the same arguments
        // a tap delivers to the item-click listener.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
    }
}
