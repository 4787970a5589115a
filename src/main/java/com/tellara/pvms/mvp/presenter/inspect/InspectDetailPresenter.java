/*
 * Presenter for an inspection detail screen that loads a page of cycles and then, for each cycle,
 * its count and its detail records, keyed by cycle id. getInspectCycleData starts one getOtherData
 * per cycle in the page. getOtherData chains the count request into the detail request. For each
 * detail whose status is "2", getCycleConfirmStatus fetches a confirmation flag and writes it into
 * that detail bean. These requests run concurrently, so the per-cycle view calls can arrive in any
 * order, and the flags may be set after the beans have been handed to the view.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.inspect.InspectDetailContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleConfirmBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleNum;
import com.tellara.pvms.mvp.model.bean.inspect.InspectOwnerData;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InspectDetailPresenter extends RxPresenter<InspectDetailContract.View>
        implements InspectDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public InspectDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getInspectCycleData(int pageNow, int limit, String planId, int status) {
        // The type field carries the caller's status unchanged, next to the paging values pageNow
        // and limit.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.check_selectCheckPlanItem");
        map.put("pageNow", pageNow);
        map.put("limit", limit);
        map.put("planId", planId);
        map.put("type", status);

        addSubscribe(mDataManager.getInspectCycleData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<InspectCycleData>() {
                    @Override
                    public void accept(InspectCycleData inspectCycleData) {
                        // The view gets the page first, even when it is null, before any per-cycle
                        // request starts.
                        mView.addInspectCycleData(inspectCycleData);
                        if (inspectCycleData != null && inspectCycleData.getMaindata() != null) {
                            // An empty list calls showInspectData and starts nothing more; a null
                            // page or null maindata does neither.
                            if (inspectCycleData.getMaindata().size() < 1) {
                                mView.showInspectData();
                            } else {
                                for (int i = 0; i < inspectCycleData.getMaindata().size(); i++) {
                                    getOtherData(inspectCycleData.getMaindata().get(i).getId());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.onError("巡检信息获取失败，请检查网络或联系管理员");
                        // On failure the view also receives a null page, the same call a null
                        // success would make.
                        mView.addInspectCycleData(null);
                    }
                }));
    }

    private void getOtherData(final String cycleId) {
        Map<String, Object> cycleNumMap = new HashMap<>();
        cycleNumMap.put("sid", Constants.NEW_SID);
        cycleNumMap.put("cmd", "com.actionsoft.apps.ivsom.check_selectCycleNumByCycleId");
        cycleNumMap.put("cycleId", cycleId);

        // Both schedulers are io, so the flatMap below, including addInspectCycleNum, runs on an
        // io thread; the rxSchedulerHelper step comes only after it.
        addSubscribe(mDataManager.getInspectCycleNum(cycleNumMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxUtil.handleMyResult())
                .flatMap(new Function<InspectCycleNum, Flowable<MyHttpResponse<InspectOwnerData>>>() {
                    @Override
                    public Flowable<MyHttpResponse<InspectOwnerData>> apply(InspectCycleNum cycleNum) throws Exception {
                        // The count reaches the view before the detail request is sent, tagged
                        // with the cycleId captured by this call.
                        mView.addInspectCycleNum(cycleId, cycleNum);
                        Map<String, Object> detailMap = new HashMap<>();
                        detailMap.put("sid", Constants.NEW_SID);
                        detailMap.put("cmd", "com.actionsoft.apps.ivsom.check_selectDetailByCycleId");
                        detailMap.put("cycleId", cycleId);

                        return mDataManager.getInspectOwnerData(detailMap);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<InspectOwnerData>() {
                    @Override
                    public void accept(InspectOwnerData inspectOwnerData) throws Exception {
                        // The second handleMyResult turns the detail response into
                        // InspectOwnerData. Any exception in this block, such as from a detail
                        // with a null status, is printed, and addInspectOwnerData is then skipped
                        // for this cycle.
                        try {
                            if (inspectOwnerData != null && inspectOwnerData.getMaindata() != null) {
                                for (int i = 0; i < inspectOwnerData.getMaindata().size(); i++) {
                                    InspectOwnerData.MaindataBean maindataBean = inspectOwnerData.getMaindata().get(i);
                                    // Only details with status "2" get a confirmation lookup; the
                                    // list goes to the view right after the loop, without waiting
                                    // for those lookups.
                                    if (maindataBean.getStatus().equals("2")) {
                                        getCycleConfirmStatus(maindataBean);
                                    }
                                }
                                mView.addInspectOwnerData(cycleId, inspectOwnerData);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.onError("巡检信息获取失败，请检查网络或联系管理员");
                    }
                }));
    }

    /**
     * Looks up the confirmation flag for one detail and stores it with setIsConfirm on that same
     * bean, so the change shows in the object the view already holds.
     */
    private void getCycleConfirmStatus(final InspectOwnerData.MaindataBean detailBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put("cmd", "com.actionsoft.apps.ivsom.check_selectConfirmStatus");
        params.put("detailId", detailBean.getId());

        addSubscribe(mDataManager.getInspectCycleConfirm(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<InspectCycleConfirmBean>() {
                    @Override
                    public void accept(InspectCycleConfirmBean cycleConfirmBeans) throws Exception {
                        detailBean.setIsConfirm(cycleConfirmBeans.getIsConfirm());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the bean keeps its earlier isConfirm value,
                        // and the view is not told.
                        LogUtils.e(throwable.getMessage());
                    }
                }));
    }

}
