/*
 * updatePassword takes a password and an id, and the View receives a result code and data as two
 * strings.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface UpdatepasswordContract {
    interface View extends BaseView{
        void updatePasswordResult(String resultCode, String data);
    }
    interface Presenter extends BasePresenter<UpdatepasswordContract.View>{
        void updatePassword(String psw,String id);

    }
}
