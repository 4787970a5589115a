/*
 * Sends a password change to the server and reports the server's answer to the attached view.
 * updatePassword puts the old and new password, session id and user id into a params map that Gson
 * serializes, wraps it with the command and authentication entries, and subscribes through
 * addSubscribe. The view receives the raw result string and message and decides what they mean,
 * while transport failures show a toast and never reach the view. The session fields in Constants
 * must already be set by login.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.UpdatepasswordContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 用户修改密码P层
 */
public class UpdatePasswrodPresenter extends RxPresenter<UpdatepasswordContract.View> implements UpdatepasswordContract.Presenter {
    private String TAG="SettingPresenter";
    private DataManager mDataManager;
    @Inject
    public UpdatePasswrodPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void attachView(UpdatepasswordContract.View view) {
        super.attachView(view);
    }

    @Override
    public void updatePassword(String oldPsd, String newPsd) {
        final Map<String,String> map=new HashMap<>();
        // The params keys are sent exactly as spelled here, so renaming one changes what the
        // server receives.
        Map<String,String> parMap=new HashMap<>();
        parMap.put("mobileSid",Constants.NEW_SID);
        parMap.put("uid",Constants.NEW_UID);
        parMap.put("oldpwssword",oldPsd);
        parMap.put("newpassword",newPsd);
        map.put(Constants.KEY_CMD,"API_CALL_ASLP");
        map.put(Constants.SOURCEAPPID,Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_ASLP,"aslp://com.actionsoft.apps.ivsom/ChangePassword");
        map.put(Constants.KEY_AUTHENTICATION,Constants.NEW_SID);
        map.put("params",new Gson().toJson(parMap));
        addSubscribe(mDataManager.updatePassword(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<String>>(mView) {
                    @Override
                    public void onNext(ResultBean<String>  resultBean) {
                         // No result check happens here: success and failure both arrive through
                         // updatePasswordResult with the server's result and msg.
                         mView.updatePasswordResult(resultBean.getResult(),resultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing errors bypass the view and show a short toast with
                        // the throwable's message appended; a throwable without a message makes
                        // that part read "null".
                        ToastUtils.showShort("修改失败"+e.getMessage());
                    }
                }));
    }
}
