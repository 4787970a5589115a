/*
 * Presenter behind a camera search screen. It sends device searches, a viewing-permission check,
 * work-order list requests and device detail requests to the backend through DataManager, and
 * passes each result to the attached CameraListView.View. Most requests are an outer map of
 * command fields, with the call's own parameters serialized by Gson into a single "params" JSON
 * string, and each subscription is registered with addSubscribe. Session and user ids come from
 * the static Constants.NEW_SID and Constants.NEW_UID, and only getDeviceExceptionInfos reloads
 * them from SPUtils first. It also stores and reads search history, and new entries are tagged
 * with the username captured in attachView, so attachView must run before insertHistroyData.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.CameraListView;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoRoleBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.WorkEveBean;
import com.tellara.pvms.mvp.model.bean.WorkExcBean;
import com.tellara.pvms.mvp.model.db.SearchHistoryBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NewSearchPresenter extends RxPresenter<CameraListView.View>
        implements CameraListView.Presenter {

    public static final String TAG = "NewSearchPresenter";

    private DataManager mDataManager;
    /**
     * Username of the logged-in user, taken from DataManager in attachView. It is null until then
     * and is used only when a new history row is inserted.
     */
    private String username;

    @Override
    public void attachView(CameraListView.View view) {
        super.attachView(view);
        // This is read once per attach, so a change of user is picked up only when a view attaches
        // again.
        username = mDataManager.getUserInfo().getUsername();
    }

    @Inject
    public NewSearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getVideoList(String name, String typeCode, String areaCode) {
        // Inner search parameters. They are serialized into the "params" field as one JSON string
        // rather than sent as separate fields.
        Map<String, String> map_param = new HashMap<>();
        map_param.put("deviceName", name);
        map_param.put("uid", Constants.NEW_UID);//用户id
        map_param.put("deviceTypeCode", typeCode);//类型
        map_param.put("areaCode", areaCode);

        // Outer request envelope. cmd selects the remote call style, aslp names the target
        // service, and authentication carries the session id from Constants.NEW_SID.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceSearch");
        map.put("params", new Gson().toJson(map_param));
        map.put("authentication", Constants.NEW_SID);

        addSubscribe(mDataManager.getVideoTree(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<VideoTreeBean>() {
                    @Override
                    public void accept(@NonNull VideoTreeBean videoTreeBean) throws Exception {
                        // A non-empty area list goes to showContent(bean). An empty list and a
                        // failed request both call the no-argument showContent().
                        if (videoTreeBean.getAreaNode().size() != 0) {
                            mView.showContent(videoTreeBean);
                        } else {
                            mView.showContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showContent();
                    }
                }));
    }


    /**
     * Asks the backend whether the current session may watch the given device. Only a result of
     * "ok" reaches the view, and then videoRole(true) is called whether data is true or false. Any
     * other result, or an error, leaves the view uncalled.
     */
    public void checkVideoRole(String deviceId) {
        Map<String, String> params_map = new HashMap<>();
        params_map.put("sid", Constants.NEW_SID);
        params_map.put("deviceId", deviceId);

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/hasHaveRoleWatchVidoeByUidASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", new Gson().toJson(params_map));

        addSubscribe(mDataManager.fetchCheckVideoRole(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<VideoRoleBean>() {
                    @Override
                    public void accept(@NonNull VideoRoleBean videoRoleBean) throws Exception {


                        if (videoRoleBean.getResult().equals("ok")) {
                            if (videoRoleBean.isData()) {
                                mView.videoRole(true);
                            } else {
                                //不加权限判断，直接放行。
                                mView.videoRole(true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }));
    }

    @Override
    public void getDeviceExceptionInfos(String deviceId, String type) {
        // Reloads the session id and user id from SharedPreferences into the shared static fields
        // before they are used. Any code that reads those statics afterwards sees the reloaded
        // values.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        Constants.NEW_UID = SPUtils.getInstance().getString(Constants.NEW_UID_KEY);

        // Raw maps let Constants keys and literal keys mix freely. mapParams is JSON-encoded into
        // map under "params" before sending.
        Map map = new HashMap();
        Map mapParams = new HashMap();

        map.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        map.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetInfoListData");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        mapParams.put(Constants.KEY_UID, Constants.NEW_UID);
        mapParams.put(Constants.KEY_TYPE, type);
        // The query is fixed: status "3", empty search text, and page 1 with a limit of 10 rows,
        // narrowed to this deviceId.
        mapParams.put("status", "3");
        mapParams.put("searchContent", "");
        mapParams.put("page", "1");
        mapParams.put("limit", "10");
        mapParams.put("deviceId", deviceId);
        map.put("params", new Gson().toJson(mapParams));

        // type picks the endpoint: "1" goes to the exception list and "2" to the event list. Any
        // other value builds the map but sends nothing.
        switch (type) {
            //异常工单
            case "1":
                requestExceptionData(map);
                break;
            //事件工单
            case "2":
                requestEventData(map);
                break;
            default:
                break;
        }
    }


    /**
     * Fetches the exception work-order list, delays its emission by 500 ms, and hands the list to
     * showDeviceExceptionInfos. Errors are only logged, so the view gets no callback on failure.
     */
    private void requestExceptionData(Map map) {
        addSubscribe(mDataManager.getWorkExceptionListData(map)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkExcBean>() {
                    @Override
                    public void accept(WorkExcBean checkData) throws Exception {
                        mView.showDeviceExceptionInfos(checkData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    /**
     * Same pipeline as requestExceptionData, but for event work orders, ending in
     * setWorkEventListData. It is package-private rather than private.
     */
    void requestEventData(Map map) {
        addSubscribe(mDataManager.getWorkEventListData(map)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkEveBean>() {
                    @Override
                    public void accept(WorkEveBean checkData) throws Exception {
                        mView.setWorkEventListData(checkData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    /**
     * Unlike the calls above, this request puts cmd, sid and deviceId directly in the top-level
     * map, with no JSON "params" field. The result goes to showOperationInfo, and errors are
     * dropped without notifying the view.
     */
    @Override
    public void getDeviceInfoByDeviceId(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetailByDeviceId");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);
        addSubscribe(mDataManager.getDeviceInfoByDeviceId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<OperationInfoBean>() {
                    @Override
                    public void accept(@NonNull OperationInfoBean operationInfoBean) throws Exception {
                        mView.showOperationInfo(operationInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }));

    }

    /******
     * 数据库相关操作
     *********************************/
    public void insertHistroyData(String type, String str) {
        // Builds one history row from the type and the search text plus the username captured at
        // attach time, then stores it through DataManager.
        SearchHistoryBean historyBean = new SearchHistoryBean();
        historyBean.setSearchContent(str);
        historyBean.setType(type);
        historyBean.setUsername(username);
        mDataManager.insertOrderHistoryData(historyBean);
    }


    /**
     * Deletes every history row matching both the type and the username passed in. That username
     * comes from the caller, not from the field set in attachView.
     */
    public void deleteHistoryAll(String type, String username) {
        mDataManager.deleteOrderHistory(type, username);
    }

    public List<SearchHistoryBean> getAllHistory(String type, String username) {
        try {
            // Returns the stored rows for this type and username. If loading throws, the stack
            // trace is printed and null is returned, so callers must handle null as well as an
            // empty list.
            List<SearchHistoryBean> queryBuilder = mDataManager.loadOrderHistory(type, username);
            return queryBuilder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
