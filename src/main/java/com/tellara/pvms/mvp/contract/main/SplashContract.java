/*
 * Each splash Presenter action takes the Activity from the caller, and the two boolean getters
 * answer synchronously without a View callback. The View has a single callback for showing a
 * dialog.
 */
package com.tellara.pvms.mvp.contract.main;

import android.app.Activity;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface SplashContract {
    interface View extends BaseView {
        void showPointDialog();//显示隐私弹框
    }

    interface Presenter extends BasePresenter<SplashContract.View> {
        void getAutoLoginInfo(Activity context);

        void checkPermissions(RxPermissions permission, Activity context, boolean request);

        void getUserMobile(Activity context);

        boolean getAgetAutoLoginState();// 获取自动登录状态

        boolean getOpenFirstPrivace();//获取是否首次开启应用
    }
}
