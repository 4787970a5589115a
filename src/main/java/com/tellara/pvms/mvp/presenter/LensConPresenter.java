/*
 * Sends a lens-control command for a video resource and only logs the outcome. lensControl puts
 * the user id from Constants.NEW_UID, the resource id and the numeric type into a parameter map
 * and serialises it to JSON under "params". It wraps that string in a call map that names an aslp
 * target and carries the session id under "authentication". The response never reaches the view:
 * an "ok" result is logged at debug level and a failure logs the exception message. attachView
 * runs the base attachment before registerEvent.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.LensConContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LensConPresenter extends RxPresenter<LensConContract.View> implements LensConContract.Presenter {
    /**
     * Source of the lens-control request; set once by the injected constructor.
     */
    private DataManager mDataManager;
    private static final String TAG = "LensConPresenter";

    @Inject
    public LensConPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(LensConContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
    }

    @Override
    public void lensControl(String userId, String resId, int type) {
        Map<String, String> map_param = new HashMap<>();
        map_param.put("userId", Constants.NEW_UID);
        map_param.put("resId", resId);
        // The map holds only strings, so type is sent as its decimal text; for example, 3 becomes
        // "3".
        map_param.put("type", String.valueOf(type));
        Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetMobileVideoTypeControl");
        // The parameters are sent as one JSON string, not as separate keys; for example, resId
        // "r1" with type 3 yields an object with userId, resId "r1" and type "3".
        map.put("params", gson.toJson(map_param));
        map.put("authentication", Constants.NEW_SID);
        mDataManager.adjustAperture(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse myHttpResponse) throws Exception {
                        if (myHttpResponse.getResult().equals("ok")) {
                            // The log text reads "lens aperture control succeeded ---- large" and
                            // is written only when the result is "ok". Any other result is silent.
                            LogUtils.d(TAG, "LensConPresenter:镜头光圈控制成功----大");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures are only logged under this class's tag, with the throwable's
                        // message.
                        LogUtils.e(TAG, throwable.getMessage());
                    }
                });
    }

}
