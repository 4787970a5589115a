// Stand-in for Fragmentation (me.yokeyword.fragmentation), written from this app's calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Activity 基类：在 FragmentManager 上装入多个根 Fragment、显示/隐藏它们，并把返回键先交给当前 Fragment。 */
public class SupportActivity extends AppCompatActivity {

    /** 把 fragments 都加到 containerId，只显示第 showPosition 个。 */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            SupportFragment f = fragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** 显示 show，隐藏 hide（hide 为 null 时隐藏其余所有已加入的 Fragment）。 */
    public void showHideFragment(SupportFragment show, SupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(show);
        if (hide == null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != show) {
                    ft.hide(f);
                }
            }
        } else {
            ft.hide(hide);
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(SupportFragment show) {
        showHideFragment(show, null);
    }

    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** 没有 Fragment 处理返回键时：回退栈多于一层则出栈，否则结束 Activity。 */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
