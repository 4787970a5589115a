/*
 * Presenter for an inspection confirmation screen that loads satisfaction options and submits the
 * confirmation. getInspectConfirmSatisfaction fills satisfactionMap, which maps option names to
 * item numbers. submitConfirmResult reads that map to turn the chosen name into the value it
 * sends, so the options must finish loading first for the name lookup to work. Apart from filling
 * the map, every outcome reaches the view only through onSubmitResult.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.inspect.InspectConfirmContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.inspect.InspectConfirmSatisfactionData;
import com.tellara.pvms.mvp.model.bean.repair.ResultCountBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InspectConfirmPresenter extends RxPresenter<InspectConfirmContract.View>
        implements InspectConfirmContract.Presenter {
    private DataManager mDataManager;
    /**
     * Stays null until the first non-empty options list arrives; later loads add to the same map
     * and overwrite equal names instead of replacing it.
     */
    private Map<String, String> satisfactionMap;

    @Inject
    public InspectConfirmPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * 获取满意度选项
     */
    @Override
    public void getInspectConfirmSatisfaction() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put("cmd", "com.actionsoft.apps.ivsom.base_Satisfaction");

        addSubscribe(mDataManager.getInspectConfirmSatisfaction(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<ArrayList<InspectConfirmSatisfactionData>>() {
                    @Override
                    public void accept(ArrayList<InspectConfirmSatisfactionData> list) throws Exception {
                        // An empty list leaves the map null; when a name repeats, the last ITEMNO
                        // is kept.
                        for (int i = 0; i < list.size(); i++) {
                            if (satisfactionMap == null) {
                                satisfactionMap = new HashMap<>();
                            }
                            satisfactionMap.put(list.get(i).getNAME(), list.get(i).getITEMNO());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        // A load failure is reported through the same onSubmitResult(false, ...)
                        // callback as a failed submit.
                        mView.onSubmitResult(false, "满意度获取失败，请检查网络或联系管理员");
                    }
                }));
    }

    /**
     * 提交确认结果
     */
    @Override
    public void submitConfirmResult(String planId, String cycleId, String detailId, String assess, String score, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put("cmd", "com.actionsoft.apps.ivsom_insertConfirmInfo");
        params.put("planId", planId);
        params.put("cycleId", cycleId);
        params.put("detailId", detailId);

        // The assess value sent depends on three cases: with no options loaded the map is null and
        // the empty default is sent; a known name sends its item number; an unknown name gives a
        // null lookup and sends "02".
        String tmpAssess = "";
        if (satisfactionMap != null) {
            tmpAssess = satisfactionMap.get(assess);
        }
        if (tmpAssess == null) {
            tmpAssess = "02";
        }
        params.put("assess", tmpAssess);
        params.put("score", score);
        params.put("remark", remark);

        addSubscribe(mDataManager.submitInspectConfirm(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<ResultCountBean>() {
                    @Override
                    public void accept(ResultCountBean checkData) throws Exception {
                        // Success carries no message, and the returned ResultCountBean is not
                        // read.
                        mView.onSubmitResult(true, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.onSubmitResult(false, "提交失败，请检查网络或联系管理员");
                    }
                }));
    }
}
