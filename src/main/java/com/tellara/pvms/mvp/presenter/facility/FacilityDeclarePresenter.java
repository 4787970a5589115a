/*
 * Drives the supplementary event declaration list screen: paging and filtering the list, loading
 * filter options, refreshing one record, rolling a workflow back and forcibly ending a process.
 * Each public method builds a parameter map holding a command string and the session id from
 * Constants.NEW_SID, calls the matching DataManager request, and routes the outcome to a callback
 * on mView. Depending on the method, a failure is reported through showError or turned into an
 * empty or negative result on the view callback. Every request's Disposable is passed to
 * addSubscribe on the base presenter.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.FacilityDeclareContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.ShenBaoInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe:补充事件申报列表
 */

public class FacilityDeclarePresenter extends RxPresenter<FacilityDeclareContract.View>
        implements FacilityDeclareContract.Presenter {

    /**
     * Set only by the injecting constructor and shared by every request in this presenter.
     */
    private DataManager mDataManager;

    @Inject
    public FacilityDeclarePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * 获取补充事件申报列表数据
     *
     * @param start
     * @param limit
     * @param searchName
     * @param nextPage
     * @param timeType
     * @param frStatus
     */
    @Override
    public void getDeclareList(int start, int limit, String searchName, Boolean nextPage, String timeType, String frStatus) {
        // start and limit select the page and are sent as numbers. timeType is always sent, even
        // when null, while searchName and frStatus are sent only when non-empty, so an empty
        // string means no filter. For example, start=0, limit=20, searchName="", frStatus=null
        // sends only cmd, sid, start, limit and timeType.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_list_facility");
        map.put("sid", Constants.NEW_SID);
        map.put("start", start);
        map.put("limit", limit);
        if (searchName != null && !searchName.equals("")) {
            map.put("frTitle", searchName);
        }
        map.put("timeType", timeType);
        if (frStatus != null && !frStatus.equals("")) {
            map.put("frStatus", frStatus);
        }
        Disposable subscribe = mDataManager.getFacilityDeclareList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<ShenBaoInfoBean>() {
                               @Override
                               public void accept(@NonNull ShenBaoInfoBean shenBaoInfoBean) throws Exception {
                                   // nextPage chooses between appending and replacing: a further
                                   // page goes to showMoreDeclareData as received, even when it
                                   // holds no rows.
                                   if (nextPage) {
                                       mView.showMoreDeclareData(shenBaoInfoBean);
                                   } else {
                                       // For a first page with no rows, the view gets a freshly
                                       // constructed ShenBaoInfoBean instead of the server's bean.
                                       if (shenBaoInfoBean.getFacilityList().size() == 0) {
                                           mView.showDeclareData(new ShenBaoInfoBean());
                                       } else {
                                           mView.showDeclareData(shenBaoInfoBean);
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Load errors reach the view only through showError with the
                                // throwable's message; neither list callback is called.
                                mView.showError(throwable.getMessage());
                            }
                        });
        addSubscribe(subscribe);
    }


    /**
     * 获取回退状态及可回退节点
     *
     * @param boId
     * @param taskId
     */
    @Override
    public void getGoBackStatus(String boId, String taskId) {
        // Asks whether the record identified by boId and taskId can be rolled back, and which
        // nodes it can return to.
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put("cmd", "com.actionsoft.apps.ivsom_mobile_checkAndGetRowBackList");
        params.put("boId", boId);
        params.put("taskId", taskId);
        Disposable subscribe = mDataManager.getGoBackStatus(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<HuituiMode>() {
                               @Override
                               public void accept(@NonNull HuituiMode huituiMode) throws Exception {
                                   mView.goBackHandle(huituiMode);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   throwable.printStackTrace();
                                   // On failure the view still gets goBackHandle, with a
                                   // default-constructed HuituiMode, so both outcomes end in the
                                   // same callback.
                                   mView.goBackHandle(new HuituiMode());
                               }
                           }
                );
        addSubscribe(subscribe);
    }

    /**
     * 执行回退操作
     *
     * @param boId         业务id
     * @param orderId      回退节点id
     * @param bindId       回退节点实例id
     * @param rollBackType 回退方式
     * @param wfcId        流程id
     */
    @Override
    public void doGoBack(String boId, String orderId, String bindId, String rollBackType, String wfcId) {
        // orderId is sent under the key activitydefId; the other arguments keep their own names as
        // keys.
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put("cmd", "com.actionsoft.apps.ivsom_fms_mobile_rollBack");
        params.put("boId", boId);
        params.put("activitydefId", orderId);
        params.put("bindId", bindId);
        params.put("rollBackType", rollBackType);
        params.put("wfcId", wfcId);
        // This request does not go through handleMyResult, so the raw MyHttpResponse reaches the
        // consumer and its result string is checked here.
        Disposable subscribe = mDataManager.doGoBack(params)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse myHttpResponse) throws Exception {
                        // Only a result equal to "ok" counts as success; any other value reports
                        // false with a fixed failure message.
                        if (myHttpResponse.getResult().equals("ok")) {
                            mView.doGoBackResult(true, null);
                        } else {
                            mView.doGoBackResult(false, "回退失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A request error goes to showError, not doGoBackResult, so in that case
                        // the view gets no rollback result.
                        mView.showError(throwable.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * 获取补充事件申报筛选条件数据
     */
    @Override
    public void getDeclareFilterList() {
        Map<String, Object> map = new HashMap<>();
        // Only the command and the session id are sent; the response is passed unchanged to
        // showDeclareFilterList.
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_list_status");
        map.put("sid", Constants.NEW_SID);
        Disposable subscribe = mDataManager.getShenbaoShaixun(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(shenBaoShaixuanBean -> mView.showDeclareFilterList(shenBaoShaixuanBean)
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                mView.showError(throwable.getMessage());
                            }
                        }
                );
        addSubscribe(subscribe);
    }


    /**
     * 强制完成事件
     *
     * @param eventId
     * @param id
     */
    @Override
    public void finishOrder(String eventId, String id) {
        // eventId is sent as processId and id under its own key.
        Map map = new HashMap();
        map.put("cmd", "com.actionsoft.apps.ivsom.terminateProcess");
        map.put("sid", Constants.NEW_SID);
        map.put("processId", eventId);
        map.put("id", id);
        Disposable subscribe = mDataManager.endEvent(map)
                .compose(RxUtil.<ResultBean<Integer>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {
                    @Override
                    public void onNext(ResultBean<Integer> datas) {
                        mView.doFinishResult(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.doFinishResult(false, e.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }


    /**
     * 按id重新获取单条申报数据
     *
     * @param timeType
     * @param frStatus
     * @param id
     */
    @Override
    public void updateDeclareDataById(String timeType, String frStatus, String id) {
        // This reuses the list command with boId added. It asks for start "1" and limit "100",
        // sent as strings here, while getDeclareList sends them as numbers. timeType and frStatus
        // are always put, even when null or empty.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_list_facility");
        map.put("sid", Constants.NEW_SID);
        map.put("start", "1");
        map.put("limit", "100");
        map.put("timeType", timeType);
        map.put("frStatus", frStatus);
        map.put("boId", id);
        Disposable subscribe = mDataManager.getFacilityDeclareList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<ShenBaoInfoBean>() {
                               @Override
                               public void accept(@NonNull ShenBaoInfoBean shenBaoInfoBean) throws Exception {
                                   mView.updateDataById(shenBaoInfoBean);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // A failure yields a default-constructed ShenBaoInfoBean, so
                                // updateDataById is called in both cases.
                                mView.updateDataById(new ShenBaoInfoBean());
                            }
                        }
                );
        addSubscribe(subscribe);
    }
}
