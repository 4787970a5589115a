/*
 * Loads paged dispatch-task data for one detail id and sends a read-status update back, both
 * through the injected DataManager. Each method builds a string-keyed parameter map holding the
 * session id from Constants and a command name, hands it to DataManager, applies RxUtil's
 * scheduler transformer and registers the subscription with addSubscribe from RxPresenter. The
 * dispatch query reports its result or a fixed error text to the view through mView, while
 * modifyReadStatus never calls the view, whether it succeeds or fails.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.inspect.InspectDispatchContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InspectDispatchPresenter extends RxPresenter<InspectDispatchContract.View> implements InspectDispatchContract.Presenter {
    /**
     * Set once in the constructor; every request in this class goes through it.
     */
    private DataManager mDataManager;

    @Inject
    public InspectDispatchPresenter(DataManager DataManager) {
        this.mDataManager = DataManager;
    }

    @Override
    public void getDispatchData(String detailId, int start, int pageSize) {
        // The command name in "cmd" selects the server operation, and "sid" takes the session id
        // as Constants holds it when the method runs.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_selectMobileCheckTaskInfo");
        map.put("detailId", detailId);
        // start and pageSize are passed through unchanged, so the caller does all paging
        // arithmetic.
        map.put("start", start);
        map.put("pageSize", pageSize);
        // The second transformer, RxUtil.handleMyResult, turns the response into
        // InspectDispatchData for the success consumer; any error in the chain goes to the error
        // consumer, which logs it and shows a fixed message.
        addSubscribe(mDataManager.getInspectDispatchDataInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<InspectDispatchData>() {
                    @Override
                    public void accept(InspectDispatchData dispatchData) throws Exception {
                        mView.showDispatchData(dispatchData);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.onError("派工信息获取失败，请检查网络或联系管理员");
                    }
                }));
    }

    @Override
    public void modifyReadStatus(String detailId, String taskContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_updateCheckReadStatus");
        map.put("detailId", detailId);
        map.put("taskContent", taskContent);
        // Without handleMyResult the raw MyHttpResponse reaches the empty success consumer, and
        // errors are only logged, so the caller gets no signal either way.
        addSubscribe(mDataManager.modifyInspectReadStatus(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse httpResponse) throws Exception {


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());

                    }
                }));
    }


}
