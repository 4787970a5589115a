/*
 * Presenter for inspection checks: it loads the paged check list, reads whether a cycle can be
 * confirmed, marks tasks as read, asks for device locations and submits check results. Each method
 * builds a parameter map from Constants.NEW_SID and a command string, calls one DataManager
 * request and registers the Disposable through addSubscribe. Submitting is the one two-step path:
 * each item's result is posted first, and then flatMap posts the location stored in SPUtils under
 * GetLocationpvs for the same ids. An InspectCheckDataBean is split into one such chain per child
 * item, and only the chain for the last item may call showSubmitResult.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.inspect.InspectCheckContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleConfirmBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDeviceLocationBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InspectCheckPresenter extends RxPresenter<InspectCheckContract.View> implements InspectCheckContract.Presenter{

    private InspectCheckData tmp_checkData;
    private DataManager mDataManager;

    @Inject
    public InspectCheckPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getInspectCheckList(String detailId, String checkstate, int pageNow, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.check_selectCheckPlanComplete");
        map.put("pageNow", pageNow);
        map.put("limit", limit);
        map.put("checkState", checkstate);
        map.put("detailId", detailId);
        Disposable disposable = mDataManager.getInspectCheckList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<InspectCheckData>handleMyResult())
                .subscribe(new Consumer<InspectCheckData>() {
                               @Override
                               public void accept(InspectCheckData InspectCheckData) throws Exception {
                                   mView.showInspectList(InspectCheckData);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtils.e(throwable.getMessage());
                                   mView.showInspectList(null);
                                   mView.onError("巡检信息获取失败，请检查网络或联系管理员");
                               }
                           }

                );
        addSubscribe(disposable);
    }


    @Override
    public void getCheckedDeviceLocation(String ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_showLngAndLat");
        map.put("ids", ids);
        Disposable disposable = mDataManager.getInspectCheckDeviceLocation(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<InspectDeviceLocationBean>handleMyResult())
                .subscribe(new Consumer<InspectDeviceLocationBean>() {
                               @Override
                               public void accept(InspectDeviceLocationBean deviceLocationBean) throws Exception {
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtils.e(throwable.getMessage());
                                   mView.onError("获取定位信息失败，请检查网络或联系管理员");
                               }
                           }

                );
        addSubscribe(disposable);
    }

    @Override
    public void submitCheckResult(String ids, InspectCheckDataBean checkDataBeans, String result, boolean isUpdateDevice) {
        // 逐条发送提交任务
        for (int i = 0; i < checkDataBeans.getChildBeans().size(); i++) {
            // checkResult 为空，表示正常    非空，表示异常信息
            String checkResult = checkDataBeans.getChildBeans().get(i).getCheckResult();
            // A null checkResult counts as normal and gives "1"; any non-null value, even an empty
            // one, gives "2".
            String flag = checkResult == null ? "1" : "2";
            // The incoming ids are extended, comma-joined, with the device id, the device name and
            // the child's plan item id. For example, ids "T1", device "D9", name "Pump" and item
            // "P3" give "T1,D9,Pump,P3".
            String m_ids = ids + "," + checkDataBeans.getDeviceId() + "," + checkDataBeans.getDeviceName() + "," + checkDataBeans.getChildBeans().get(i).getPlanItemId();
            // Only the last index passes true for single. For example, with three children,
            // indexes 0 and 1 pass false and index 2 passes true.
            if (i == checkDataBeans.getChildBeans().size() - 1) {
                submitCheckResult(m_ids, result, flag, true, isUpdateDevice);
            } else {
                submitCheckResult(m_ids, result, flag, false, isUpdateDevice);
            }
        }
    }


    @Override
    public void submitCheckResult(final String ids, String result, final String flag, final boolean single, final boolean isUpdateDevice) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_insertCheckPlanComplete");
        map.put("ids", ids);
        map.put("result", result);
        map.put("flag", flag);
        Disposable disposable = mDataManager.submitInspectItemResult(map)
                .subscribeOn(Schedulers.io())   // 指定被观察者执行在 IO 线程
                .observeOn(Schedulers.io())    // 指定 被观察者 回调 在 io线程
                .compose(RxUtil.<Object>handleMyResult())
                .flatMap(new Function<Object, Flowable<MyHttpResponse>>() {
                    @Override
                    public Flowable<MyHttpResponse> apply(Object o) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        map.put("sid", Constants.NEW_SID);
                        map.put("cmd", "com.actionsoft.apps.ivsom_updataLngAndLat");
                        map.put("ids", ids);
                        // The stored string is read as latitude then longitude, so "30.52,114.31"
                        // gives lat "30.52" and lng "114.31". A value with no comma leaves both at
                        // "0", and any parts after the second are ignored.
                        String loc = SPUtils.getInstance().getString("GetLocationpvs", "");
                        String lng,lat;
                        lng = lat = "0";
                        if (loc != null) {
                            String[] s_loc = loc.split(",");
                            if(s_loc.length > 1){
                                lat = s_loc[0];
                                lng = s_loc[1];
                            }
                        }
                        map.put("lat", lat);
                        map.put("lng", lng);
                        // isUpdate is sent only when isUpdateDevice is true; otherwise the key is
                        // left out of the map rather than set to 0.
                        if(isUpdateDevice){
                            // 自动更新设备经纬度
                            map.put("isUpdate", 1);
                        }
                        return mDataManager.submitInspectItemLocation(map);
                    }
                })
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse tMyHttpResponse) throws Exception {
                            // A result of "ok" counts as success, and only then, and only for the
                            // chain with single set, is showSubmitResult called. Any other result
                            // shows the server's msg through onError.
                            if (tMyHttpResponse.getResult().equals("ok")) {
                                // 最后一项提交完成后显示结果
                                if (single) {
                                    mView.showSubmitResult();
                                }
                            } else {
                                mView.onError(tMyHttpResponse.getMsg());
                            }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure at either step lands here with the same fixed text, whichever
                        // item's chain it came from.
                        LogUtils.e(throwable.getMessage());
                        mView.onError("提交失败，请检查网络或联系管理员");
                    }
                });
        addSubscribe(disposable);
    }


    @Override
    public void getCycleConfirmStatus(String detailId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.check_selectConfirmStatus");
        map.put("detailId", detailId);
        Disposable disposable = mDataManager.getInspectCycleConfirm(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<InspectCycleConfirmBean>handleMyResult())
                .subscribe(new Consumer<InspectCycleConfirmBean>() {
                               @Override
                               public void accept(InspectCycleConfirmBean confirmBean) throws Exception {
                                   if (confirmBean.getIsConfirm() == 1) {
                                       mView.showConfirmButton(true);
                                   } else {
                                       mView.showConfirmButton(false);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtils.e(throwable.getMessage());
                               }
                           }

                );
        addSubscribe(disposable);
    }

    @Override
    public void modifyReadStatus(String detailId, String taskContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_updateCheckReadStatus");
        map.put("detailId", detailId);
        map.put("taskContent", taskContent);
        Disposable disposable = mDataManager.modifyInspectReadStatus(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                               @Override
                               public void accept(MyHttpResponse httpResponse) throws Exception {
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtils.e(throwable.getMessage());
                               }
                           }
                );
        addSubscribe(disposable);
    }

}
