/*
 * Submits a daily work log in one request. comfirmWorkLog serializes today's content, tomorrow's
 * schedule, the remarks and the selected receivers to JSON, wraps that string in an ASLP call
 * envelope and sends it through DataManager.confirmWorkLog. The reply passes through RxUtil's
 * scheduler and result transformers. The view learns the outcome through comfirmWorkResult or
 * requestError, so a view must be attached before the call.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.WriteWorkLogContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultCount;
import com.tellara.pvms.mvp.model.bean.SelectUserBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WriteWorkLogPresenter extends RxPresenter<WriteWorkLogContract.View> implements WriteWorkLogContract.Presenter {
    private DataManager mDataManager;
    private String TAG = "WriteWorkLogPresenter";

    @Inject
    public WriteWorkLogPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(WriteWorkLogContract.View view) {
        super.attachView(view);
    }


    public void comfirmWorkLog(String onjectToday, String objectTomorrow, String remark, ArrayList<SelectUserBean> selectUserBeans) {
        // The outer envelope fields are plain strings; the real arguments travel as one JSON
        // string under the params key, built below.
        Map<String, String> parms = new HashMap<>();
        parms.put("cmd", "API_CALL_ASLP");
        parms.put("sourceAppId", "com.actionsoft.apps.ivsom");
        parms.put("aslp", "aslp://com.actionsoft.apps.ivsom/submitDailyContentASLP");
        parms.put("authentication",  Constants.NEW_SID);

        Map<String, Object> params_map = new HashMap<>();
        params_map.put("todWorkContent", onjectToday);
        params_map.put("towWorkSchedule", objectTomorrow);
        params_map.put("remarks", remark);
        // Gson writes the SelectUserBean array as a JSON array of objects, one per selected user;
        // an empty list gives an empty array.
        params_map.put("receiveUserId", selectUserBeans.toArray());

        String params = new Gson().toJson(params_map);
        parms.put("params", params);
        addSubscribe(this.mDataManager.confirmWorkLog(parms).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult()).subscribeWith(
                        new CommonSubscriber<ResultCount>(mView) {
                            @Override
                            public void onNext(ResultCount resultBean) {
                                // Success needs a non-null result with a count above zero, so a
                                // count of 0 is reported as a failure even though the call itself
                                // returned.
                                if(resultBean != null && resultBean.getCount() > 0){
                                    mView.comfirmWorkResult("");
                                }else{
                                    mView.requestError("提交日志失败");
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // The base CommonSubscriber handling runs first; then the view
                                // gets the failure text followed by the exception message.
                                super.onError(t);
                                mView.requestError("提交日志失败," + t.getMessage());
                            }
                        }
                ));


    }
}
