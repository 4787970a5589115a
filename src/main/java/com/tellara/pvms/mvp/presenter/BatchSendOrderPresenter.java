/*
 * Fetches the option lists a batch submission screen needs and posts batch submissions, handing
 * each result to the attached view. Every method builds a parameter map with a "cmd" name and the
 * session id from Constants.NEW_SID, calls the matching DataManager endpoint, and registers the
 * subscription with the RxPresenter base through addSubscribe. Most reads pass through
 * RxUtil.handleMyResult to unwrap the payload first. batchPG, creteaEventBatch and
 * selectEventLevel skip that step and read the whole response themselves. getToEventDefault chains
 * two requests, so event defaults reach the view before response levels are requested. Start
 * requests only after attachView, since every callback uses mView.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.BatchSendOrderContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.SoaSuggestProcessBean;
import com.tellara.pvms.mvp.model.bean.DepartMentUserBean;
import com.tellara.pvms.mvp.model.bean.ErrorBean;
import com.tellara.pvms.mvp.model.bean.EventDefaultBean;
import com.tellara.pvms.mvp.presenter.EventProcessBean;
import com.tellara.pvms.mvp.model.bean.EventResponseBean;
import com.tellara.pvms.mvp.model.bean.MaintainUnitBean;
import com.tellara.pvms.mvp.model.bean.PreProcessTypeBean;
import com.tellara.pvms.mvp.model.bean.RepairLevelBean;
import com.tellara.pvms.mvp.model.bean.RepairUserBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.SoaProcessBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BatchSendOrderPresenter extends RxPresenter<BatchSendOrderContract.View> implements BatchSendOrderContract.Presenter {

    /**
     * Source of every network call in this class; it is set once by the injected constructor and
     * not reassigned here.
     */
    private DataManager mDataManager;

    @Inject
    public BatchSendOrderPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(BatchSendOrderContract.View view) {
        super.attachView(view);
        // registerEvent runs after the base attach, so anything it sets up can already reach the
        // view.
        registerEvent();
    }

    private void registerEvent() {

    }

    @Override
    public void getToEventDefault() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getToEventDefault");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getEventDefault(map).subscribeOn(Schedulers.io())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .flatMap(new Function<ArrayList<EventDefaultBean>, Flowable<MyHttpResponse<ResponseLevelBean>>>() {
                    @Override
                    public Flowable<MyHttpResponse<ResponseLevelBean>> apply(ArrayList<EventDefaultBean> eventDefaultBeans) throws Exception {

                        // This runs inside flatMap, so the defaults are handed to the view before
                        // the second request is even created.
                        mView.showEventDefault(eventDefaultBeans);
                        Map<String, Object> map = new HashMap<>();
                        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getResponseLevel");
                        map.put("sid", Constants.NEW_SID);
                        // The inner request is subscribed on the io scheduler, and the chain after
                        // flatMap applies rxSchedulerHelper and handleMyResult again, so the
                        // second response is unwrapped the same way as the first.
                        return mDataManager.getResponseLevel(map).subscribeOn(Schedulers.io());
                    }
                }).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<ResponseLevelBean>() {
                    @Override
                    public void accept(ResponseLevelBean responseLevelBean) throws Exception {
                        // A null payload is skipped, so the view keeps whatever response levels it
                        // already had.
                        if (responseLevelBean != null) {
                            mView.showResponseLevel(responseLevelBean);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure in either of the two chained requests lands here and is only
                        // logged; the view is not told.
                        LogUtils.e(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getResponseLevel() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getResponseLevel");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getResponseLevel(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResponseLevelBean>(mView) {
                    @Override
                    public void onNext(ResponseLevelBean responseLevelBean) {
                        if (responseLevelBean != null) {
                            mView.showResponseLevel(responseLevelBean);
                        }
                    }

                    // This override and the matching ones below only delegate to
                    // CommonSubscriber's own error handling.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getRetionInfoById(String processId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_getRetionInfoById");
        map.put("sid", Constants.NEW_SID);
        map.put("processId", processId);
        addSubscribe(mDataManager.getRetionInfoById(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<SoaSuggestProcessBean>(mView) {
                    @Override
                    public void onNext(SoaSuggestProcessBean soaSuggestProcessBean) {
                        if (soaSuggestProcessBean != null) {
                            mView.showRetionInfo(soaSuggestProcessBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getProcessDefData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_getProcessDefData");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getProcessDefData(map)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<SoaProcessBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<SoaProcessBean> soaProcessBean) {
                        // An empty list is not passed on, so the view keeps its previous process
                        // definitions.
                        if (soaProcessBean.size() > 0) {
                            mView.showProcessDefData(soaProcessBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getRepairUserList() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_repairUserList");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getRepairUserList(map)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<RepairUserBean>(mView) {
                    @Override
                    public void onNext(RepairUserBean repairUserBeans) {
                        // The inner list must exist and hold at least one entry; otherwise nothing
                        // reaches the view.
                        if (repairUserBeans.getList() != null && repairUserBeans.getList().size() > 0) {
                            mView.showRepairUserList(repairUserBeans.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }


    @Override
    public void batchRepairSubmit(Map<String, Object> map, RequestBody bodyMap) {
        addSubscribe(mDataManager.batchRepairSubmit(map, bodyMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<ErrorBean>() {
                    @Override
                    public void accept(ErrorBean errorBeans) throws Exception {

                        if (errorBeans.getError().size() > 0) {
                            //失败原因
                            String errormsg = errorBeans.getError().get(0).split("f")[1];

                            int startIndex = errormsg.indexOf(">");
                            int endIndex = errormsg.indexOf("<");
                            String error = errormsg.substring(startIndex + 1, endIndex);

                            mView.showError(error);

                        } else {
                            //成功
                            mView.closeView();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request failures, as opposed to errors reported in the response, show
                        // the exception message as it is.
                        mView.showError(throwable.getMessage());
                    }
                }));
    }


    @Override
    public void getUserMaintainUnit() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.base_getUserMaintainUnit");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getUserMaintainUnit(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<MaintainUnitBean>() {
                    @Override
                    public void accept(MaintainUnitBean maintainUnitBean) throws Exception {
                        List<MaintainUnitBean.ListBean> list = maintainUnitBean.getList();
                        // An empty unit list leaves the view untouched.
                        if (list.size() > 0) {
                            mView.showMainList(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("查询维护单位失败");

                    }
                }));
    }

    @Override
    public void getDepartmentOrUserById(String mainId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_getDepartmentOrUserById");
        map.put("sid", Constants.NEW_SID);
        map.put("dapartmentId", mainId);
        addSubscribe(mDataManager.getDepartmentOrUserById(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<List<DepartMentUserBean>>() {
                    @Override
                    public void accept(List<DepartMentUserBean> departMentUserBeans) throws Exception {
                        if (departMentUserBeans.size() > 0) {
                            mView.showMainRepairLists(departMentUserBeans);
                        } else {
                            mView.showError("未查到维护人员信息");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError("查询维护人员失败");
                    }
                }));
    }

    @Override
    public void batchPG(Map<String, Object> map, RequestBody bodyMap) {
        addSubscribe(mDataManager.batchPG(map, bodyMap)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse tMyHttpResponse) throws Exception {
                        final String result = "ok";
                        // The constant is the receiver of equals, so a null result from the
                        // response compares false and goes to the error branch.
                        if (result.equals(tMyHttpResponse.getResult())) {
                            mView.closeView();

                        } else {
                            // Any result other than "ok" shows the server's msg after a fixed
                            // prefix, and the view stays open.
                            mView.showError("提交失败" + tMyHttpResponse.getMsg());


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable.getMessage());

                    }
                })
        );

    }

    /**
     * 事件处置类型
     */
    @Override
    public void getPreProcessTypes() {
        // Only the bean is null-checked; its list is passed on as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getPreProcessTypes");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getPreProcessTypes(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<PreProcessTypeBean>(mView) {
                    @Override
                    public void onNext(PreProcessTypeBean preProcessTypeBean) {
                        if (preProcessTypeBean != null) {
                            mView.showPreProcessTypes(preProcessTypeBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * 事件处置批量提交
     */
    @Override
    public void creteaEventBatch(Map<String, Object> map, RequestBody bodyMap) {
        // Same outcome handling as batchPG: "ok" closes the view, any other result shows the
        // prefixed msg, and a failed request shows the exception message.
        addSubscribe(mDataManager.creteaEventBatch(map, bodyMap)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(MyHttpResponse tMyHttpResponse) throws Exception {
                        final String result = "ok";
                        if (result.equals(tMyHttpResponse.getResult())) {
                            mView.closeView();

                        } else {
                            mView.showError("提交失败" + tMyHttpResponse.getMsg());


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable.getMessage());

                    }
                })
        );
    }

    /**
     * 紧急程度
     */
    @Override
    public void selectEventLevel() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_selectEventLevel");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.selectEventLevel(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RepairLevelBean>(mView) {
                    @Override
                    public void onNext(RepairLevelBean responseLevelBean) {
                        if (responseLevelBean != null && responseLevelBean.getData() != null) {
                            mView.showEventLevel(responseLevelBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * 事件响应
     */
    @Override
    public void getEventRespose(String processing) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getEventRespose");
        map.put("sid", Constants.NEW_SID);
        // The argument is sent under the key Preprocessing; the returned list is shown when the
        // bean is not null.
        map.put("Preprocessing", processing);
        addSubscribe(mDataManager.getEventRespose(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<EventResponseBean>(mView) {
                    @Override
                    public void onNext(EventResponseBean eventResponseBean) {
                        if (eventResponseBean != null) {
                            mView.showEventRespose(eventResponseBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * 获取事件处理流程模板
     */
    @Override
    public void getEventResponseProcess(String processName) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getEventResponseProcess");
        map.put("sid", Constants.NEW_SID);
        // The template is looked up by the name parameter, and its list goes to the view when the
        // bean is not null.
        map.put("name", processName);
        addSubscribe(mDataManager.getEventResponseProcess(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<EventProcessBean>(mView) {
                    @Override
                    public void onNext(EventProcessBean eventProcessBean) {
                        if (eventProcessBean != null) {
                            mView.showEventResponseProcess(eventProcessBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }
}
