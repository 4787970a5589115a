/*
 * The View receives a UserCountBean, lists of UserBean and UserOnlineCountBean, four argument-free
 * success signals for add, delete, update and reset, an int count and an error string. The
 * Presenter declares nothing beyond BasePresenter bound to this View.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.UserBean;
import com.tellara.pvms.mvp.model.bean.UserCountBean;
import com.tellara.pvms.mvp.model.bean.UserOnlineCountBean;

import java.util.ArrayList;

/**
 * Description:后台管理
 */
public interface UserContract {

    interface View extends BaseView {
        void getSystemUserCountSucc(UserCountBean dataBean);

        void getUserListResult(ArrayList<UserBean> dataBean);

        void getUserOnlineCountSucc(ArrayList<UserOnlineCountBean> dataBeen);

        void addUserResultSucc();

        void deleteResultSucc();

        void updateInfoResultSucc();

        void resetPwdResultSucc();

        void setUserCountText(int i);

        void requestError(String msg);
    }

    interface Presenter extends BasePresenter<UserContract.View> {

    }
}
