/*
 * Loads the organisation data that work-log receivers are picked from, keyed by the logged-in
 * user's id, and passes it to the attached view. getWorkReceiveInfo reads both Constants.NEW_SID
 * and Constants.NEW_UID, so login must have set them first. The response passes through
 * RxUtil.handleMyResult after the scheduler step, and onNext forwards each WorklogReceiveBean
 * without checking any result code itself.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.SelectWorkLogReceiveContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.WorklogReceiveBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 选择工作日志接收者P层
 */
public class SelectWorkLogReceivePresenter extends RxPresenter<SelectWorkLogReceiveContract.View> implements SelectWorkLogReceiveContract.Presenter {
    private String TAG = "ReadWorkLogPresenter";

    private DataManager mDataManager;

    @Inject
    public SelectWorkLogReceivePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(SelectWorkLogReceiveContract.View view) {
        super.attachView(view);
    }

    public void getWorkReceiveInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getDepartmentInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        // The user id travels in a nested map that Gson turns into one JSON string, so the server
        // gets a single form value such as {"uid":"<user id>"}.
        Map<String, String> params = new HashMap<>();
        params.put("uid", Constants.NEW_UID);
        map.put("params", new Gson().toJson(params));
        addSubscribe(mDataManager.getWorkReceiveData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<WorklogReceiveBean>handleMyResult())
                .subscribeWith(new CommonSubscriber<WorklogReceiveBean>(mView) {
                    @Override
                    public void onNext(WorklogReceiveBean result) {
                        mView.getReceiveDataResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Whatever the cause, the view gets the same fixed message once the shared
                        // CommonSubscriber handling in super.onError has run.
                        super.onError(e);
                        mView.requestError("组织架构获取失败");
                    }
                })
        );
    }
}
