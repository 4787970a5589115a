/*
 * Backs a simpler maintenance detail screen with two requests. getMaintenanceDetailsInfo loads
 * details for a boId using a command name the caller supplies, and changeBoid looks up order
 * information by boId. Both send Constants.NEW_SID as sid, unwrap the reply with handleMyResult
 * and register the subscription with addSubscribe.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.repair.MaintenanceDetailsSimpleContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceDetailSimpleBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceDetailsSimplePresenter extends RxPresenter<MaintenanceDetailsSimpleContract.View> implements MaintenanceDetailsSimpleContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MaintenanceDetailsSimplePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MaintenanceDetailsSimpleContract.View view) {
        super.attachView(view);
    }

    /**
     * The cmd argument is sent as given, so one method can serve several detail commands as long
     * as the reply fits MaintenanceDetailSimpleBean.
     */
    @Override
    public void getMaintenanceDetailsInfo(String boId, String cmd) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("sid", Constants.NEW_SID);
        mParams.put("cmd", cmd);
        mParams.put("boId", boId);

        addSubscribe(mDataManager.getMaintenanceDetailSimpleInfo(mParams).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(
                        new CommonSubscriber<MaintenanceDetailSimpleBean>(mView) {
                            @Override
                            public void onNext(MaintenanceDetailSimpleBean detailSimpleBean) {
                                mView.displayDetailsInfo(detailSimpleBean);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // A failure still produces a displayDetailsInfo callback with
                                // null, so the view must handle a missing result; the error is
                                // also logged.
                                mView.displayDetailsInfo(null);
                                LogUtils.e(t.getMessage());
                            }
                        }
                ));

    }

    /**
     * Sends the same request with the same callbacks as changeBoid in MaintenanceDetailsPresenter;
     * the mobile_getOrderInfoByBoId reply goes to setupBoid.
     */
    @Override
    public void changeBoid(String boid) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("sid",  Constants.NEW_SID);
        mParams.put("cmd", "com.actionsoft.apps.ivsom.mobile_getOrderInfoByBoId");
        mParams.put("boId", boid);

        addSubscribe(this.mDataManager.changeMaintenanceBoidToId(mParams).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribeWith(
                new CommonSubscriber<MaintenanceBoidToIdBean>(mView) {
                    @Override
                    public void onNext(MaintenanceBoidToIdBean boidToIdBean) {
                        mView.setupBoid(boidToIdBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error setupBoid receives null instead of no callback at all, and the
                        // message is logged.
                        mView.setupBoid(null);
                        LogUtils.e(t.getMessage());
                    }
                }
        ));
    }
}
