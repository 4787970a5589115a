/*
 * Handles device searches for repair reports: it sends device-name searches to the server and
 * keeps a per-user history of searched terms in local storage through DataManager. attachView
 * caches the current username, and every search and history method keys on that value, so the view
 * must be attached first or the username stays null. Each search is recorded in the history before
 * its request is sent.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.repair.RepairSearchDeviceContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean;
import com.tellara.pvms.mvp.model.db.RepairDeviceHistorySearch;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RepairSearchDevicePresenter extends RxPresenter<RepairSearchDeviceContract.View> implements RepairSearchDeviceContract.Presenter {
    private DataManager mDataManager;
     /**
      * Set in attachView from the stored user info; used as the uid in search requests and as the
      * owner of history records.
      */
     private String username;

    @Inject
    public RepairSearchDevicePresenter(DataManager mDataManager) {
        this.mDataManager=mDataManager;
    }

    @Override
    public void attachView(RepairSearchDeviceContract.View view) {
        super.attachView(view);
        username = mDataManager.getUserInfo().getUsername();
    }

    @Override
    public void searchDeviceByName(String searchName) {
        // Recorded first, so the term is saved even if the request later fails.
        recordHistorySearch(searchName);
        Map<String,Object>map =new HashMap<>();
        map.put("authentication", Constants.NEW_SID);
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceSearch");

        // The search criteria are packed into one JSON object placed under the params key; a
        // JSONException is only printed, leaving the object with whatever fields were set before
        // it.
        JSONObject json_test = new JSONObject();
        try {
            json_test.put("uid",username);
            json_test.put("hasAreaFullName", "hasAreaFullName");
            json_test.put("deviceName", searchName);
            json_test.put("deviceTypeCode", "");
            json_test.put("allDeviceType", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("params",json_test);
        addSubscribe(mDataManager.searchRepairDevice(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<RepairDevicesBean>(mView){
                    @Override
                    public void onNext(RepairDevicesBean devicesBean) {
                       ((RepairSearchDeviceContract.View)mView).showSearchDevices(devicesBean);
                    }

                    // The view gets a fixed error message, while the exception text goes only to
                    // the log.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((RepairSearchDeviceContract.View)mView).onError("设备列表获取失败，请检查网络或联系管理员");
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    @Override
    public void getHistorySearchList() {
       // Loads history only for the cached username and hands the list straight to the view.
       List<RepairDeviceHistorySearch> searchList =mDataManager.loadRepairDeviceSearchRecord(username);
       ((RepairSearchDeviceContract.View)mView).showSearchRecord(searchList);
    }

    @Override
    public void recordHistorySearch(String str) {
      // The first constructor argument is passed as null; the record carries the username and the
      // search text.
      mDataManager.insertRepairDeviceSearchRecord(new RepairDeviceHistorySearch(null,username,str));
    }

    @Override
    public void deleteHistorySearch(RepairDeviceHistorySearch historySearch) {
           mDataManager.deleteRepairDeviceSearchRecord(historySearch);
    }

    /**
     * Removes the history of the user passed in, which need not be the cached username.
     */
    @Override
    public void deletRepairDeviceHistory(String user) {
        mDataManager.deletRepairDeviceHistory(user);
    }
}
