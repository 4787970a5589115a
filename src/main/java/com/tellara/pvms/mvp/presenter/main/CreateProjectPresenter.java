/*
 * Presenter for creating a project, with two independent requests that share only mDataManager.
 * queryPostInfo fetches unit info, and createProject submits a project name with its member list.
 * Each builds a string request map and sends it through DataManager to a URL formed from the
 * dynamic host and port. Each passes the ResultBean, or a prefixed error message, to the view.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.CreateProjectContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ProjectUser;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreateProjectPresenter extends RxPresenter<CreateProjectContract.View> implements CreateProjectContract.Presenter {
    private String TAG = "CreateProjectPresenter";

    private DataManager mDataManager;

    @Inject
    public CreateProjectPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(CreateProjectContract.View view) {
        super.attachView(view);
    }

    /*
     * 查询所属单位
     * */
    @SuppressLint("CheckResult")
    public void queryPostInfo() {
        String baseUrl = "http://" + Constants.DYNAMIC_IP + ":" + Constants.DYNAMIC_PORT + "/portal/r/jd";
        Map<String, String> map = new HashMap<>();
        map.put("authentication", "YOUR_AUTHENTICATION_TOKEN");
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/queryPostInfo");

        mDataManager.getUnitInfo(baseUrl, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<ArrayList<UnitBean>>>(mView) {
                    @Override
                    public void onNext(ResultBean<ArrayList<UnitBean>> o) {
                        // The whole ResultBean goes to the view, not just its data list, so the
                        // view decides how to treat a non-success result.
                        mView.getUnitInfoResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The text is a fixed prefix plus e.getMessage(); string concatenation
                        // turns a null message into "null".
                        mView.requestError("获取所属单位失败：" + e.getMessage());
                    }
                });
    }

    /*
     * 创建项目
     * */
    public void createProject(String projectName, List<ProjectUser> list) {
        String baseUrl = "http://" + Constants.DYNAMIC_IP + ":" + Constants.DYNAMIC_PORT + "/portal/r/jd";
        Map<String, String> map = new HashMap<>();
        map.put("authentication", "YOUR_AUTHENTICATION_TOKEN");
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/createProject");

        // Inner parameters are serialized on their own with Gson and stored as one string under
        // "params", next to the flat string entries of map.
        Map<String, Object> map_param = new HashMap<>();
        map_param.put("projectName", projectName);
        // list must not be null. toArray turns the members into an array that Gson writes as a
        // JSON array of ProjectUser objects, and an empty list gives [].
        map_param.put("users", list.toArray());
        map.put("params", new Gson().toJson(map_param));
        mDataManager.createProject(baseUrl, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean o) {
                        // The raw ResultBean is forwarded unchanged.
                        mView.createProjectResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same prefix-plus-message pattern as queryPostInfo, with its own prefix.
                        mView.requestError("创建项目失败：" + e.getMessage());
                    }
                });
    }
}
