/*
 * Declares the login screen. Besides login with a user name, password and a code key and value,
 * the Presenter reads and sets remember-password and auto-login flags and returns LoginInfo
 * records from the db model package. The View shows error and status dialogs and moves on to the
 * main activity.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.db.LoginInfo;

import java.util.List;

public interface LoginContract {



    interface Presenter extends BasePresenter<View> {
        void login(String userName, String password, String codeKey, String codeValue);
        void getUserMobile();
        boolean getRemberPsdState();
        void setRemberPsdState(boolean state);
        boolean getAutoLoginState();
        void setAutoLoginState(boolean state);
        List<LoginInfo> getLastUser();
        LoginInfo getLoginInfo();
    }


    interface View extends BaseView {

        void showErrorDialog(String content);
        void showStatusDialog(String content);
        void gotoMainActivity(boolean isStartActivity);
    }
}
