/*
 * Asks the server, through the injected DataManager, for the units the logged-in user belongs to
 * along with their roles, and hands the list to the attached view. getUnitAndRoleInfo
 * authenticates with the session id in Constants.NEW_SID, so it has to run after login has filled
 * that field. The request runs on the schedulers chosen by RxUtil.rxSchedulerHelper and is
 * registered through addSubscribe.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.SelectUnitsContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 选择所属单位P层
 */
public class SelectUnitsPresenter extends RxPresenter<SelectUnitsContract.View> implements SelectUnitsContract.Presenter {

    private String TAG = "SelectUnitsPresenter";
    private DataManager mDataManager;

    @Inject
    public SelectUnitsPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(SelectUnitsContract.View view) {
        super.attachView(view);
    }

    public void registerEvent() {
    }

    /**
     * 获取用户所属单位和权限
     */
    public void getUnitAndRoleInfo() {
        // Unlike the other requests in these presenters, no params entry is sent, so only the
        // authentication session id goes with the command.
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getDepartmentAndRoleASLP");
        map.put("authentication", Constants.NEW_SID);
        addSubscribe(mDataManager.getUnitAndRoleInfo(map)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<ResultBean<ArrayList<UnitBean>>>(mView) {
            @Override
            public void onNext(ResultBean<ArrayList<UnitBean>> bean) {
                // Only a result field of exactly "ok" counts as success; any other value is shown
                // to the user with the server's msg appended.
                if(bean.getResult().equals("ok")){
                    mView.getUnitResultSucc(bean.getData());
                }else{
                    mView.requestError("获取所属单位失败:" + bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // super.onError runs the shared CommonSubscriber handling first; the view then
                // gets the fixed network-check message whatever the throwable was.
                super.onError(throwable);
                mView.requestError("请检查网络设置或与系统管理员联系!");
            }
        }));
    }

}
