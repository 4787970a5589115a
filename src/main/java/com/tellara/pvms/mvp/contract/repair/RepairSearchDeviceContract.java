/*
 * Defines a device search view that shows search results, an error text and a history list of
 * RepairDeviceHistorySearch entries. Its presenter searches by name and reads, records and deletes
 * history entries.
 */
package com.tellara.pvms.mvp.contract.repair;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean;
import com.tellara.pvms.mvp.model.db.RepairDeviceHistorySearch;

import java.util.List;

public interface RepairSearchDeviceContract {
    interface View extends BaseView {

        void showSearchDevices(RepairDevicesBean repairDevicesBean);

        void onError(String error);

        void showSearchRecord(List<RepairDeviceHistorySearch> deviceHistorySearchList);
    }
    interface Presenter extends BasePresenter<View> {
        void deletRepairDeviceHistory(String null_value);

        void searchDeviceByName(String key);

        void getHistorySearchList();
        void recordHistorySearch(String searchRecord);

        /**
         * Removes one entry given as an object, unlike deletRepairDeviceHistory, which takes a
         * single String.
         */
        void deleteHistorySearch(RepairDeviceHistorySearch deviceHistorySearch);
    }
}
