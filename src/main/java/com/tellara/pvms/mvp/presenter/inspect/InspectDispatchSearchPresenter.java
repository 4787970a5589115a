/*
 * Runs the same paged dispatch query as the plain dispatch presenter, with an optional area filter
 * taken from search text. getDispatchData builds the request map, sends it through DataManager
 * with RxUtil's scheduler and result transformers, and hands the decoded InspectDispatchData or a
 * fixed error message to the view. The subscription is registered with addSubscribe from
 * RxPresenter.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.inspect.InspectDispatchSearchContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InspectDispatchSearchPresenter extends RxPresenter<InspectDispatchSearchContract.View> implements InspectDispatchSearchContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public InspectDispatchSearchPresenter(DataManager DataManager) {
        this.mDataManager = DataManager;
    }

    @Override
    public void getDispatchData(String detailId, String searchContent, int start, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_selectMobileCheckTaskInfo");
        map.put("detailId", detailId);
        // The "areaName" key is added only when StringUtil.isEmpty rejects the text as non-empty;
        // otherwise the request matches the unfiltered query. Example: "" gives five keys (sid,
        // cmd, detailId, start, pageSize), while "A1" gives six.
        if (!StringUtil.isEmpty(searchContent)) {
            map.put("areaName", searchContent);

        }
        map.put("start", start);
        map.put("pageSize", pageSize);
        // handleMyResult yields InspectDispatchData for the view; any error in the chain lands in
        // the error consumer below.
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
                        // Only the log gets the exception's message; the view always gets the same
                        // fixed text, whatever the cause.
                        LogUtils.e(e.getMessage());
                        mView.onError("信息获取失败，请检查网络或联系管理员");
                    }
                }));
    }

}
