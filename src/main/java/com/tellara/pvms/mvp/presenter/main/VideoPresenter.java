/*
 * Presenter for the video device screen that loads an area/device tree one level at a time and
 * fetches online device counts. getVideoTree asks for the children of root node "0" and sends them
 * to showVideoTree; getNextTree asks for the children of a given node and sends them to
 * showNextTree. Both build the same fastjson envelope and share the showError path, while
 * getDeviceNumGroupOnline uses its own cmd/sid envelope. Every subscription is registered through
 * addSubscribe.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.VideoContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.VideoOnlineStatic;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VideoPresenter extends RxPresenter<VideoContract.View>
        implements VideoContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public VideoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(VideoContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    /**
     * 订阅事件
     */
    private void registerEvent() {

    }

    //首次访问根目录
    @Override
    public void getVideoTree(String pid){

        // params_json is converted with JSON.toJSON into a JSONObject, not a string. When
        // params_map is later serialized with toJSONString, jsonStr therefore appears as a nested
        // object, e.g.
        // {"method":"areaTreeDeviceList","jsonStr":{"uid":...,"pid":"0","deviceType":"01","proId":...}},
        // with key order following HashMap iteration.
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("uid", Constants.NEW_UID);
        params_json.put("pid", "0");
        params_json.put("deviceType", "01");
        params_json.put("proId", Constants.PRO_ID);
        params_map.put("method", "areaTreeDeviceList");
        params_map.put("jsonStr", JSON.toJSON(params_json));

        // Outer request map: only params is a JSON string, and authentication carries whatever
        // Constants.NEW_SID holds when the call is made.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication",Constants.NEW_SID);
        map.put("params",JSON.toJSONString(params_map));

        // handleMyResult runs after the scheduler transformer and yields a VideoTreeBean; a
        // failure anywhere in the chain, including that step, ends in the error consumer.
        addSubscribe( mDataManager.getVideoTree(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoTreeBean>handleMyResult())
                .subscribe(new Consumer<VideoTreeBean>() {
                    @Override
            public void accept(@NonNull VideoTreeBean videoTreeBean) throws Exception {
                        List<VideoTreeBean.AreaNodeBean> areaNode = videoTreeBean.getAreaNode();
                        mView.showVideoTree(areaNode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // getMessage() can be null for some exceptions, and that null is passed to
                        // showError unchanged.
                        mView.showError(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void getNextTree(String id) {
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("uid", Constants.NEW_UID);
        // Same request as getVideoTree except that pid is the given node id, so expanding node
        // "12" asks for the children with pid "12".
        params_json.put("pid", id);
        params_json.put("deviceType", "01");
        params_json.put("proId", Constants.PRO_ID);
        params_map.put("method", "areaTreeDeviceList");
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication",Constants.NEW_SID);
        map.put("params",JSON.toJSONString(params_map));

        addSubscribe( mDataManager.getVideoTree(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoTreeBean>handleMyResult())
                .subscribe(new Consumer<VideoTreeBean>() {
                    @Override
                    public void accept(@NonNull VideoTreeBean videoTreeBean) throws Exception {
                        List<VideoTreeBean.AreaNodeBean> areaNode = videoTreeBean.getAreaNode();
                        mView.showNextTree(areaNode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void checkVideoRole(String deviceId) {

            mView.videoRole(true);

    }

    @Override
    public void getDeviceNumGroupOnline() {
        // Different envelope from the tree calls: the command name goes under Constants.KEY_CMD
        // and the session id under "sid" rather than "authentication", and no params entry is
        // sent.
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD,"com.actionsoft.apps.ivsom_mobile_getDeviceNumGroupOnline");
        map.put("sid",Constants.NEW_SID);

        // There is no handleMyResult step here, so the raw VideoOnlineStatic reaches the consumer
        // and its data part goes straight to showOnlineNum.
        addSubscribe(mDataManager.getDeviceNumGroupOnline(map)
                .compose(RxUtil.<VideoOnlineStatic>rxSchedulerHelper())
                .subscribe(new Consumer<VideoOnlineStatic>() {
                    @Override
                    public void accept(VideoOnlineStatic conditionBean) throws Exception {
                        VideoOnlineStatic.DataBean data = conditionBean.getData();
                        mView.showOnlineNum(data);

                    }
                }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            // Failures are only printed to standard output, and the view gets no callback.
            System.out.println("getWorkAddNum-Throwable"+e.getMessage());

        }
        }));

    }



}
