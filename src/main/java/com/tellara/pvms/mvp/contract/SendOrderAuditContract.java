/*
 * Declares the view/presenter pair for auditing a dispatched order. The presenter loads event
 * details, response levels, the device area, process definitions, retention info and repair info.
 * It also writes the response time, ends the event, or sends it into a chosen process definition.
 * The View displays each result, and endSuccess reports a completed action.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.SoaSuggestProcessBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelDetailBean;
import com.tellara.pvms.mvp.model.bean.SoaEventInfosBean;
import com.tellara.pvms.mvp.model.bean.SoaProcessBean;

import java.util.ArrayList;
import java.util.List;

public interface SendOrderAuditContract {
    interface View extends BaseView {
        void showError(String message);

        void showEventInfosDetail(SoaEventInfosBean.EventInfoBean eventInfoBean);

        void showResponseDetail(List<ResponseLevelDetailBean.ListBean> list);

        void endSuccess(String message);

        void showProcessDefData(ArrayList<SoaProcessBean> processBeans);

        void showRetionInfo(SoaSuggestProcessBean retionInfoBean);

        void showDeviceArea(String mAreaBean);
        void displayInfo(MaintenanceRepairBean bean);

        void showResponseLevel(ResponseLevelBean sd);

    }

    interface Presenter extends BasePresenter<View> {
        void getResponseLevel(String id);

        void getResponseLevelById(String id);

        void selectDeviceInfoAreaLoction(String areaId);

        void selectEventInfosDetailById(String eventId);

        /**
         * Sends the response time twice, as responseSetTime and as a display string, so both forms
         * reach the server together.
         */
        void updataEventResponseDataTime(String eventId, String responseSetTime,String responseSetTimeStr);

        void endEvent(String eventId);

        void getProcessDefData();

        void getRetionInfoById(String id);

        /**
         * Needs a processDefId, normally chosen from the list delivered to showProcessDefData.
         */
        void eventToProcess(String eventId,String processDefId);

        void getMaintenanceRepairInfo(String eventId);

    }
}
