/*
 * Lets a screen fetch the people a task can be assigned to and then assign one to a task.
 * getDispatchPerson requests the list and passes it to the view; submitDispatch sends the chosen
 * person's id and name for one task id and reports success or failure. Both build a map with the
 * session id and a command, call DataManager with RxUtil's scheduler transformer and register with
 * addSubscribe; only the person query also uses handleMyResult.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.inspect.InspectDispatchSelectContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchPersonData;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InspectDispatchSelectPresenter extends RxPresenter<InspectDispatchSelectContract.View> implements InspectDispatchSelectContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public InspectDispatchSelectPresenter(DataManager DataManager) {
        this.mDataManager = DataManager;
    }

    @Override
    public void getDispatchPerson() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        // Only the session id and the command are sent; the request has no filter parameters.
        map.put("cmd", "com.actionsoft.apps.wtmaster_getMobileCheckTaskUser");
        addSubscribe(mDataManager.getInspectDispatchPersonInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<InspectDispatchPersonData>() {
                    @Override
                    public void accept(InspectDispatchPersonData personData) throws Exception {
                        mView.showSelectPerson(personData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.onError("信息获取失败，请检查网络或联系管理员");
                    }
                }));
    }

    @Override
    public void submitDispatch(String itemId, String checkName, String checkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_updateCheckTaskInfo");
        // checkName comes before checkId in the signature but they go to separate keys, so
        // swapping the arguments would store the id as the name.
        map.put("id", itemId);
        map.put("areaCheckUid", checkId);
        map.put("areaCheckName", checkName);
        addSubscribe(mDataManager.submitInspectDispatch(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse tMyHttpResponse) throws Exception {
                        // The null check comes first so a missing result goes to the error branch
                        // instead of throwing; only the exact lowercase "ok" counts. Example: a
                        // result of "OK" calls onError with the server's message.
                        if (tMyHttpResponse.getResult() != null && tMyHttpResponse.getResult().equals("ok")) {
                            mView.onResult();
                        } else {
                            // Shows the server's own message here, unlike the fixed text used for
                            // stream errors.
                            mView.onError(tMyHttpResponse.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        LogUtils.e(e.getMessage());
                        // Covers network and stream failures, which never carry a server message.
                        mView.onError("提交失败，请检查网络或联系管理员");
                    }
                }));

    }
}
