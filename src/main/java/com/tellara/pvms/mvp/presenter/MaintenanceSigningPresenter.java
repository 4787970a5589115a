/*
 * Fetches the signing records of a maintenance order by business object id and passes the list to
 * the view. The request map carries the session id from Constants, the server command and the
 * boId. The DataManager call then goes through RxUtil's scheduler and result transformers and is
 * registered with addSubscribe.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceSigningContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceSigningBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceSigningPresenter extends RxPresenter<MaintenanceSigningContract.View>
        implements MaintenanceSigningContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MaintenanceSigningPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MaintenanceSigningContract.View view) {
        super.attachView(view);
    }

    /**
     * The view must be attached first, because the subscriber is created with mView and both of
     * its callbacks call that view.
     */
    @Override
    public void getMaintenanceSigningInfo(String boid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mgetRepairSigninRecord");
        map.put("boId", boid);
        addSubscribe(mDataManager.getMaintenanceSigningInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceSigningBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<MaintenanceSigningBean> signingBeans) {
                        mView.displaySigningInfo(signingBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the view receives null in place of the
                        // list. An empty or failed load therefore still produces exactly one
                        // displaySigningInfo call.
                        mView.displaySigningInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
