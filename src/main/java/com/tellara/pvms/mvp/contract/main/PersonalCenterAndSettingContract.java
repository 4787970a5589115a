/*
 * Declares a screen View and a Presenter bound to it through BasePresenter's type argument. The
 * Presenter's three actions return nothing, and the View has setters for user info, a phone
 * number, an error text and an update check string.
 */
package com.tellara.pvms.mvp.contract.main;

import android.content.Context;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;

/**
 * 个人中心和系统设置
 */

public interface PersonalCenterAndSettingContract {

    interface View extends BaseView {
        void setUserInfoData(UserInfoBean userInfoBean);

        void setUserPhoneNum(String phoneNum);

        void showErrorToast(String string);

        void showCheckUpdate(String update);
    }

    interface Presenter extends BasePresenter<PersonalCenterAndSettingContract.View> {
        void getUserData();

        void logoutToLoginActivity();

        /**
         * Unlike logoutToLoginActivity, this action takes a Context from the caller.
         */
        void logout(Context context);
    }
}
