/*
 * Presenter that sends a password reset for a phone number to an address built from the dynamic IP
 * and port, and passes the raw result or an error text to ResetPwdContract.View.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ResetPwdContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ResetPwdPresenter extends RxPresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter {
    private DataManager mDataManager;

    private String TAG = "ResetPwdPresenter";

    @Inject
    public ResetPwdPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(ResetPwdContract.View view) {
        super.attachView(view);
    }


    /**
     * 重置密码
     */
    public void resetPwd(String password, String phone) {
        String baseUrl = "http://"+Constants.DYNAMIC_IP+":"+Constants.DYNAMIC_PORT+"/portal/r/jd";

        Map<String, String> map = new HashMap<>();
        // Authentication here is a fixed string, not Constants.NEW_SID, and no session is read.
        String authentication="YOUR_AUTHENTICATION_TOKEN";
        map.put("authentication",authentication);
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/resetPassword");
        Map<String, String> map_param = new HashMap<>();
        map_param.put("newPassword",password);
        map_param.put("mobile",phone);
        // The same value fills newPassword and confirmPassword, so any check that the two match
        // always passes on the server.
        map_param.put("confirmPassword",password);
        map.put("params",new Gson().toJson(map_param));
        mDataManager.resetPwd(baseUrl,map)
                .compose(RxUtil.<ResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The whole ResultBean goes to the view, which must check the result
                        // itself.
                        mView.requestResult(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error text shown is the fixed prefix followed by the exception's
                        // message, which may read "null" when the exception has none.
                        mView.requestError("请求重置密码出错："+e.getMessage());
                    }
                });
    }
}
