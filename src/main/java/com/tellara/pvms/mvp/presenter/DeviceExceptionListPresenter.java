/*
 * Loads a device's paged history from the server in one of two forms chosen by stataType:
 * exception history or order history. abnormalHistory builds a two-level request envelope and
 * sends it through DataManager.fetchDeviceabNormalHistory. On an "ok" reply it re-parses the
 * response into the matching bean and passes its data to the view method for that form.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.DeviceExceptionListContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.HistoryExceptionBean;
import com.tellara.pvms.mvp.model.bean.HistoryListsBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceExceptionListPresenter extends RxPresenter<DeviceExceptionListContract.View>
        implements DeviceExceptionListContract.Presenter {

    private static final String TAG = "DeviceExceptionListPresenter";

    private DataManager mDataManager;

    @Inject
    public DeviceExceptionListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void attachView(DeviceExceptionListContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }


    //获取设备异常历史信息
    @Override
    public void abnormalHistory(String deviceId, String pageNumber, String pageSize,final int stataType) {
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        // pageNumber and pageSize are forwarded as the given strings, with no parsing or range
        // check here.
        params_json.put("deviceId",deviceId);
        params_json.put("pageNumber",pageNumber);
        params_json.put("pageSize",pageSize);
        // stataType 0 selects abnormalHistory, and every other value, negatives included, selects
        // orderHistory. The callback repeats the same test, which is why the parameter is final.
        if (stataType==0) {
            params_map.put("method","abnormalHistory");
        }else {
            params_map.put("method","orderHistory");
        }
        // JSON.toJSON nests the fields as a JSON object under jsonStr, and the whole params_map
        // then becomes one string in the outer map. For deviceId "D1", page "1", size "10" and
        // type 0, params reads like
        // {"method":"abnormalHistory","jsonStr":{"deviceId":"D1","pageNumber":"1","pageSize":"10"}}.
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));

        addSubscribe(mDataManager.fetchDeviceabNormalHistory(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse myHttpResponse) throws Exception {
                        // Non-"ok" replies are ignored. On "ok" the generic response is turned
                        // back into JSON and parsed as the bean for the chosen history kind; an
                        // exception raised here goes to the error consumer, which shows the
                        // network-error text.
                        if (myHttpResponse.getResult().equals("ok")) {
                            if(stataType==0) {
                                HistoryExceptionBean historyExceptionBean = JSON.parseObject(JSON.toJSONString(myHttpResponse), HistoryExceptionBean.class);
                                HistoryExceptionBean.DataBean data = historyExceptionBean.getData();
                                mView.showContent(data);
                            }else{
                                HistoryListsBean historyListsBean=JSON.parseObject(JSON.toJSONString(myHttpResponse), HistoryListsBean.class);
                                HistoryListsBean.DataBean data=historyListsBean.getData();
                                mView.showOrderContent(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }
}
