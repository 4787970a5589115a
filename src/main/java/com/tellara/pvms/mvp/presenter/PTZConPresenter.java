/*
 * Presenter that sends pan-tilt-zoom control commands for a video resource. ptzControl wraps the
 * resource id, speed and direction into a JSON "params" string inside an aslp request envelope and
 * sends it through DataManager. The outcome is only logged and the view receives no callback.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.PTZConContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PTZConPresenter extends RxPresenter<PTZConContract.View> implements PTZConContract.Presenter {
    private DataManager mDataManager;
    private final static String TAG="PTZConPresenter";
    @Inject
    public PTZConPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(PTZConContract.View view) {
        super.attachView(view);
        registerEvent();

    }

    private void registerEvent() {

    }


    @Override
    public void ptzControl(String userId, String resId, int spped, int lens) {
        try {
            Map<String, String> map_param = new HashMap<>();
            map_param.put("userId", Constants.NEW_UID);//用户id
            map_param.put("resId", resId);//资源id
            map_param.put("speed", String.valueOf(spped));
            map_param.put("direction", String.valueOf(lens));
            Map<String, String> map = new HashMap<>();
            map.put("cmd", "API_CALL_ASLP");
            map.put("sourceAppId", "com.actionsoft.apps.ivsom");
            map.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetMobileVideoControl");
            map.put("params", new Gson().toJson(map_param));
            map.put("authentication", Constants.NEW_SID);
            mDataManager.adjustPTZControl(map)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Consumer<MyHttpResponse>() {
                        @Override
                        public void accept(MyHttpResponse myHttpResponse) throws Exception {

                            // Only a result of "ok" is logged as success. Other results are
                            // ignored, and stream errors are logged with their message.
                            if (myHttpResponse.getResult().equals("ok")) {
                                LogUtils.d(TAG,TAG+":云台控制成功");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.e(TAG, TAG + ":" + throwable.getMessage());
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
