/*
 * Loads a user's collected device list and removes a device from that list, sending both commands
 * through DataManager with the session id held in Constants.NEW_SID, which a successful login
 * sets. getCollectedVideo hands the unwrapped list to the view and shows an error dialog on any
 * failure. Both requests run on the io scheduler and deliver their results on the Android main
 * thread.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.LoginContract1;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter1 extends RxPresenter<LoginContract1.View>
        implements LoginContract1.Presenter {
    private DataManager mDataManager;
    private String TAG = "LoginPresenter1";
    @Inject
    public LoginPresenter1(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(LoginContract1.View view) {
        super.attachView(view);
    }

    @Override
    public void getCollectedVideo(String uid) {
        // Command name plus the session and the uid given by the caller.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cmd","com.actionsoft.apps.ivsom_mobile_getDeviceCollectList");
        map.put("sid", Constants.NEW_SID);
        map.put("uid", uid);
        addSubscribe(mDataManager.getDeviceCollectList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<CollectedVideoBean>>handleMyResult())
                .subscribe(new Consumer<List<CollectedVideoBean>>() {
                    @Override
                    public void accept(@NonNull  List<CollectedVideoBean> collectedVideoBeans) throws Exception {
                        // The list goes to the view unchanged.
                        mView.showCollectedVideoList(collectedVideoBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any failure shows the error dialog with an empty message.
                        mView.showErrorDialog("");
                    }
                }));
    }

    @Override
    public void cancelCollect(String deviceId, String uid) {
        // Deletes by deviceId for the session user taken from Constants.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cmd","com.actionsoft.apps.ivsom_mobile_deleteDeviceCollect");
        map.put("sid", Constants.NEW_SID);
        map.put("uid", Constants.NEW_UID);
        map.put("deviceId", deviceId);
        addSubscribe(mDataManager.deleteDeviceCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        boolean b = "ok".equals(response.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }
}
