/*
 * Presenter for an inspection search screen that builds parameter maps for remote commands and
 * turns the results into calls on the view. getInspectCheckList fetches one page of check records,
 * and getCheckedDeviceLocation requests device coordinates. The bean form of submitCheckResult
 * splits one device's child items into one call each of the four-argument form. That form chains
 * two requests: it records the item result, then uploads the latitude and longitude stored in
 * SPUtils. Every request is passed to addSubscribe, and each error callback logs the throwable and
 * sends a fixed message to mView.onError.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.inspect.InspectCheckSearchContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDeviceLocationBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InspectCheckSearchPresenter extends RxPresenter<InspectCheckSearchContract.View>
        implements InspectCheckSearchContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request below.
     */
    private DataManager mDataManager;

    @Inject
    public InspectCheckSearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getInspectCheckList(String detailId, int pageNo, int pageSize, String searchContent) {
        // Asks for one page of records: pageNow and limit come straight from the caller,
        // checkState is always 0, and detailId selects the parent record.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.check_selectCheckPlanComplete");
        map.put("pageNow", pageNo);
        map.put("limit", pageSize);
        map.put("checkState", 0);
        map.put("detailId", detailId);
        // searchContent must not be null, because equals is called on it; an empty string leaves
        // deviceName out, so the query is not filtered by name.
        if (!searchContent.equals("")) {
            map.put("deviceName", searchContent);
        }

        addSubscribe(mDataManager.getInspectCheckList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<InspectCheckData>() {
                    @Override
                    public void accept(InspectCheckData checkData) throws Exception {
                        mView.showInspectList(checkData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.onError("巡检信息获取失败，请检查网络或联系管理员");
                    }
                }));
    }

    @Override
    public void getCheckedDeviceLocation(String ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_showLngAndLat");
        map.put("ids", ids);

        addSubscribe(mDataManager.getInspectCheckDeviceLocation(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<InspectDeviceLocationBean>() {
                    @Override
                    public void accept(InspectDeviceLocationBean deviceLocationBean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.onError("设备定位获取失败，请检查网络或联系管理员");
                    }
                }));
    }

    @Override
    public void submitCheckResult(String ids, InspectCheckDataBean checkDataBeans, String assess) {
        // Sends one separate submit per child item, in list order; an empty child list sends
        // nothing, and the view is never told of success.
        for (int i = 0; i < checkDataBeans.getChildBeans().size(); i++) {
            String id = checkDataBeans.getChildBeans().get(i).getCheckResult();
            String isComplete;
            // A child with no check result gets flag "1" and any other gets "2"; the child's
            // result only chooses the flag, and every item sends the same assess text.
            if (id == null) {
                isComplete = "1";
            } else {
                isComplete = "2";
            }

            // The ids value joins four values with commas; for example, ids "A", device "D1", name
            // "Pump" and item "P7" give "A,D1,Pump,P7".
            String m_ids = ids + "," + checkDataBeans.getDeviceId()
                    + "," + checkDataBeans.getDeviceName()
                    + "," + checkDataBeans.getChildBeans().get(i).getPlanItemId();
            // Only the last child's request passes single = true, so only its ok reply calls
            // showSubmitResult; the requests run concurrently, so that reply need not arrive last.
            if (i == checkDataBeans.getChildBeans().size() - 1) {
                submitCheckResult(m_ids, assess, isComplete, true);
            } else {
                submitCheckResult(m_ids, assess, isComplete, false);
            }
        }
    }

    @Override
    public void submitCheckResult(final String ids, final String result, final String isSubmit, final boolean single) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_insertCheckPlanComplete");
        map.put("ids", ids);
        map.put("result", result);
        map.put("flag", isSubmit);

        // Both schedulers are io, so the flatMap step, including the SPUtils read and the second
        // request, runs on an io thread; handleMyResult wraps only the first response.
        addSubscribe(mDataManager.submitInspectItemResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxUtil.handleMyResult())
                .flatMap(new Function<Object, Flowable<MyHttpResponse>>() {
                    @Override
                    public Flowable<MyHttpResponse> apply(Object o) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        map.put("sid", Constants.NEW_SID);
                        map.put("cmd", "com.actionsoft.apps.ivsom_updataLngAndLat");
                        map.put("ids", ids);

                        // The stored text is split as "lat,lng": "30.5,120.1" sends lat 30.5 and
                        // lng 120.1, while an empty or single-part value sends "0" for both.
                        String latLng = SPUtils.getInstance().getString("GetLocationpvs", "");
                        String[] split = latLng.split(",");
                        map.put("lat", split.length > 1 ? split[0] : "0");
                        map.put("lng", split.length > 1 ? split[1] : "0");

                        return mDataManager.submitInspectItemLocation(map);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse myHttpResponse) throws Exception {
                        // The second response skips handleMyResult, so its result is checked here;
                        // anything but "ok", including null, reports getMsg even when single is
                        // false.
                        if (myHttpResponse.getResult() != null && myHttpResponse.getResult().equals("ok")) {
                            if (single) {
                                mView.showSubmitResult();
                            }
                        } else {
                            mView.onError(myHttpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from either request ends the chain here, so no location is sent
                        // when the first call fails.
                        LogUtils.e(throwable.getMessage());
                        mView.onError("巡检结果提交失败，请检查网络或联系管理员");
                    }
                }));
    }
}
