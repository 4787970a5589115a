/*
 * Saves a JSON record supplied by the view and closes the view when the server confirms the save.
 * saveOrUpdateMidData sends the caller's text unchanged as "jsonStr", with the method name and
 * session id, through fetchDeviceOtherInfos. It registers the subscription with addSubscribe.
 * attachView runs the base attachment before registerEvent.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.LinkLineContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LinkLinePresenter extends RxPresenter<LinkLineContract.View> implements LinkLineContract.Presenter {
    private DataManager mDataManager;
    private static final String TAG = "LinkLinePresenter";

    @Inject
    public LinkLinePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(LinkLineContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
    }

    @Override
    public void saveOrUpdateMidData(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.deviceInfoAslp");
        map.put("method", "saveOrUpdateMidData");
        // The text is forwarded as is; it is neither parsed nor validated before sending.
        map.put("jsonStr", msg);
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
        .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        if (areaBean.getResult().equals("ok")) {
                            // Data equal to "1" means saved, and the view closes with "保存成功"
                            // ("saved successfully"). Any other data, such as a server message, is
                            // shown as a short toast, and a null payload appears as "null". A
                            // result other than "ok" shows nothing.
                            if("1".equals(areaBean.getData())){
                                mView.closeView("保存成功");
                            }else{
                                ToastUtils.showShort(""+areaBean.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Every failure shows "网络错误" ("network error"), including exceptions
                        // thrown inside the success consumer.
                        mView.showError("网络错误");
                    }
                }));
    }

}
