/*
 * Loads preset rows for a resource and sends a preset switch command through DataManager. Each
 * call wraps its own JSON-encoded parameter map inside a flat command map that carries an aslp
 * route and the session id as authentication. The request runs through RxUtil's scheduler helper
 * before subscribing. getPresetInfo reloads the session id from SharedPreferences into the shared
 * static Constants.NEW_SID, parses the nested JSON reply and hands it to the view. setPreset
 * reuses that stored id and only logs success.
 */
package com.tellara.pvms.mvp.presenter;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.PresetContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.PreListBean;
import com.tellara.pvms.mvp.model.bean.PressetListBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PresetPresenter extends RxPresenter<PresetContract.View> implements PresetContract.Presenter {

    /**
     * Set once by the injected constructor and used by both remote calls.
     */
    private DataManager mDataManager;
    private static final String TAG = "PresetPresenter";

    @Inject
    public PresetPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PresetContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
    }

    @Override
    public void getPresetInfo(String resId) {
        // Refreshes the shared static session id on every call, and setPreset reads this same
        // field later.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        // The inner parameters become a single JSON string under "params", so the outer map stays
        // String to String.
        Map<String, String> map_param = new HashMap<>();
        map_param.put("resId", resId);
        map_param.put("sid",Constants.NEW_SID);
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetPresetRows");
        map.put("params", new Gson().toJson(map_param));
        // The session id is sent twice: as "sid" inside params and here as "authentication".
        map.put("authentication", Constants.NEW_SID);
        // compose applies the project's scheduler helper to the stream before the two consumers
        // subscribe.
        mDataManager.getPrePosition(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<PressetListBean>() {
                    @RequiresApi(api = 19)
                    @Override
                    public void accept(PressetListBean myHttpResponse) throws Exception {
                        Gson gson = new Gson();
                        LogUtils.i("GetPresetRows", myHttpResponse.toString());
                        // Only a result equal to "ok" reaches the view, and any other result is
                        // only logged above.
                        if(myHttpResponse.getResult().equals("ok")) {
                            // The rows arrive as a JSON string inside the data object, so they are
                            // parsed a second time into PreListBean.
                            String res =  myHttpResponse.getData().getRes();
                            PreListBean preListBean = gson.fromJson(res,PreListBean.class);
                            preListBean.getRows();
                            mView.showPersetInfo(preListBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void setPreset(String resId,String num) {
        Map<String, String> map_param = new HashMap<>();
        map_param.put("resid", resId);
        map_param.put("id", num);
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/ToggleReset");
        map.put("params", new Gson().toJson(map_param));
        map.put("authentication", Constants.NEW_SID);
        mDataManager.adjustPrePosition(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull MyHttpResponse myHttpResponse) throws Exception {
                        // On success this only writes a debug log, and the view is not notified.
                        if (myHttpResponse.getResult().equals("ok")) {
                            LogUtils.d(TAG,"PresetPresenter:切换预置位控制成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    }
                });
    }
}
