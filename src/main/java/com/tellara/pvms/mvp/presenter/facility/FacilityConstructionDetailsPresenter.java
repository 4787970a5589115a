/*
 * Loads the details of one facility construction record by its boId and hands them to the view.
 * The request uses Constants.KEY_CMD as its command key, is unwrapped by handleMyResult, and is
 * registered with addSubscribe so the presenter tracks it.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.FacilityConstructionDetailsContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;
import com.tellara.pvms.util.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FacilityConstructionDetailsPresenter extends RxPresenter<FacilityConstructionDetailsContract.View>
        implements FacilityConstructionDetailsContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public FacilityConstructionDetailsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Only forwards to RxPresenter; no request starts on attach.
     */
    @Override
    public void attachView(FacilityConstructionDetailsContract.View view) {
        super.attachView(view);

    }

    /**
     * On failure the stack trace is printed and displayDetailsInfo is still called, with a newly
     * constructed empty bean, and no error message is shown.
     */
    @Override
    public void getFacilityConstructionDetailsInfo(String boID) {
        Map<String, Object> params = new HashMap<>();
        params.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_cons_detail");
        params.put("boId", boID);
        params.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getFacilityConstructionDetails(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(detailsBean -> {
                    mView.displayDetailsInfo(detailsBean);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.displayDetailsInfo(new FacilityConstructionDetailBean());
                }));
    }
}
