/*
 * Declares the view/presenter pair for handling device anomalies. The presenter lists,
 * batch-clears and ignores anomalies for a device, anomaly type and start time. It also loads
 * anomaly details, attachments, parameter values and the options needed to create an event. The
 * View shows these results, tip dialogs and errors, and finishActivity closes the screen with a
 * message.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.AbnormalInfosDetailBean;
import com.tellara.pvms.mvp.model.bean.EventResponseBean;
import com.tellara.pvms.mvp.model.bean.ExcPhotoAndVideoBean;
import com.tellara.pvms.mvp.model.bean.PreProcessTypeBean;
import com.tellara.pvms.mvp.model.bean.RepairLevelBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.presenter.EventProcessBean;
import com.tellara.pvms.mvp.presenter.ExcDisAbnListBean;

import java.util.List;

public interface ExeDisContract {

    interface View extends BaseView {
        /**
         * Shows the anomaly items; showExcAnbListsNoDialog below takes the same list type for a
         * refresh that must not open a dialog.
         */
        void showExcAnbLists(List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> items);

        void showError(String msg);

        void finishActivity(String msg);

        /**
         * A one-argument flag callback on the View; it is separate from the Presenter's
         * eleven-argument createEvent, which sends the request.
         */
        void createEvent(String flag);

        void showProcessType();

        void showExcAnbListsNoDialog(List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> items);

        void showAbnormalInfosDetai(AbnormalInfosDetailBean mInfosDetailBean);

        void showAbnormalPhotoAndVideo(ExcPhotoAndVideoBean mPhotoAndVideoBean);

        /**
         * Receives an int position, presumably the index of the list item the tip refers to.
         */
        void showTipDialog(int position);

        void showPreProcessTypes(List<PreProcessTypeBean.ListBean> list);

        void showEventRespose(List<EventResponseBean.ListBean> list);

        void showResponseLevel(ResponseLevelBean rlBean);

        void showEventResponseProcess(List<EventProcessBean.ListBean> list);

        void showEventLevel(RepairLevelBean rlBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the same (deviceId, abnormalType, beginTime) triple as the list query below, so a
         * caller can clear a set and then reload it with identical arguments.
         */
        void cleanAbnormalInfoStatusBatch(String deviceId, String abnormalType, String beginTime);
        void getSelectAbnormalListInfos(String deviceId, String abnormalType, String beginTime);

        /**
         * Queries the ignore state for a device and anomaly type; openIgnoreStrategy below takes
         * the same pair to switch it on.
         */
        void hasDeviceIgnor(String deviceId, String abnormalType);

        void openIgnoreStrategy(String deviceId, String abnormalType);

        /**
         * Generic lookup keyed by a parameter type and name, with no dedicated View callback of
         * its own.
         */
        void getParameterValue(String parameterType, String parameterName);

        void getEventResponseProcess(String eventId);
        /**
         * 获取事件响应程度
         */
        void selectEventLevel();

        void getEventRespose(String name);

        void getPreProcessTypes();

        void getResponseLevel();

        /**
         * 创建事件
         * @param deviceRelationId
         * @param deviceRelationIds
         * @param eventSourceBoId
         * @param eventSourceName
         * @param eventSourceRemark
         * @param responseDepartmentId
         * @param responseDepartmentName
         * @param responseDepartmentTel
         * @param responseUserId
         * @param responseUserName
         */
        void createEvent(String deviceRelationId, String deviceRelationIds, String eventSourceBoId, String eventSourceName, String eventSourceRemark, String responseDepartmentId, String responseDepartmentName, String responseDepartmentTel, String responseUserId, String responseUserName, String insertEventType);

        /**
         * 获取附件列表
         * @param id
         */
        void getUploadFilesForRepair(String id);

        /**
         * 根据id
         * @param id
         */
        void AbnormalInfosDetailById(String id);
    }
}
