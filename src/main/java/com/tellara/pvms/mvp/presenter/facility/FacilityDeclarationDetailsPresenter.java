/*
 * Loads the detail record of one supplementary event declaration for a details screen.
 * getFacilityDeclarationDetailsInfo builds a command map keyed by the business-object id, sends it
 * through DataManager, and hands the resulting bean to the attached view. On failure the view is
 * still called, with null. The Disposable of each request goes to the base presenter through
 * addSubscribe.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.FacilityDeclarationDetailsContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe: 补充事件申报-详情
 */

public class FacilityDeclarationDetailsPresenter extends RxPresenter<FacilityDeclarationDetailsContract.View>
        implements FacilityDeclarationDetailsContract.Presenter {
    /**
     * Set only by the injecting constructor and used for every request below.
     */
    private DataManager mDataManager;

    @Inject
    public FacilityDeclarationDetailsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void attachView(FacilityDeclarationDetailsContract.View view) {
        super.attachView(view);
    }

    /**
     * 获取补充事件申报详情数据
     *
     * @param boID
     */
    @Override
    public void getFacilityDeclarationDetailsInfo(String boID) {
        Map<String, Object> map = new HashMap<>();
        // The command constant selects the remote action; boId names the record and sid carries
        // the session id from Constants.NEW_SID.
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_report_detail");
        map.put("boId", boID);
        map.put("sid", Constants.NEW_SID);
        Disposable subscribe = mDataManager.getFacilityDeclarationDetails(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<FacilityDeclarationDetailsBean>() {
                               @Override
                               public void accept(@NonNull FacilityDeclarationDetailsBean detailsBean) throws Exception {
                                   mView.displayDetailsInfo(detailsBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   throwable.printStackTrace();
                                   // Errors are logged and turned into displayDetailsInfo(null),
                                   // so the view is called on failure too and has to accept a null
                                   // bean.
                                   mView.displayDetailsInfo(null);
                               }
                           }
                );
        // The Disposable is handed to RxPresenter.addSubscribe so the base class tracks this
        // request together with the presenter's others.
        addSubscribe(subscribe);
    }
}
