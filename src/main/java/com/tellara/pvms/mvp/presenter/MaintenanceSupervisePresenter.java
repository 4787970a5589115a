/*
 * Fetches the supervision list of a maintenance order by business object id and passes it to the
 * view. The request map holds the session id from Constants, the server command and the boId. The
 * DataManager call runs through RxUtil's scheduler and result transformers and is registered with
 * the base presenter through addSubscribe.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceSuperviseContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceSuperviseBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceSupervisePresenter extends RxPresenter<MaintenanceSuperviseContract.View>
        implements MaintenanceSuperviseContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MaintenanceSupervisePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MaintenanceSuperviseContract.View view) {
        super.attachView(view);
    }

    /**
     * Attach the view before calling this method, since the subscriber is built with mView and its
     * callbacks call it.
     */
    @Override
    public void getMaintenanceSuperviseInfo(String boid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mgetSuperviseList");
        map.put("boId", boid);
        addSubscribe(mDataManager.getMaintenanceSuperviseInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceSuperviseBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<MaintenanceSuperviseBean> superviseBeans) {
                        mView.displaySuperviseInfo(superviseBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handler runs first, and then the view gets null instead of a
                        // list. The view thus receives one displaySuperviseInfo call whether the
                        // request succeeds or fails.
                        mView.displaySuperviseInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
