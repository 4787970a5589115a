/*
 * Pairs a View of display callbacks with a Presenter of requests for sending orders in batches.
 * Most presenter lookups have a same-named show counterpart on the View, for example
 * getProcessDefData and showProcessDefData. Three presenter methods submit data and the rest fetch
 * it. Failures reach the View as a message string through showError.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.SoaSuggestProcessBean;
import com.tellara.pvms.mvp.model.bean.DepartMentUserBean;
import com.tellara.pvms.mvp.model.bean.EventDefaultBean;
import com.tellara.pvms.mvp.model.bean.EventResponseBean;
import com.tellara.pvms.mvp.model.bean.MaintainUnitBean;
import com.tellara.pvms.mvp.model.bean.PreProcessTypeBean;
import com.tellara.pvms.mvp.model.bean.RepairLevelBean;
import com.tellara.pvms.mvp.model.bean.RepairUserBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.SoaProcessBean;
import com.tellara.pvms.mvp.presenter.EventProcessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BatchSendOrderContract {
    interface View extends BaseView {
        void showEventLevel(RepairLevelBean rlBean);

        void showEventResponseProcess(List<EventProcessBean.ListBean> list);

        void showEventRespose(List<EventResponseBean.ListBean> list);

        void showResponseLevel(ResponseLevelBean rlBean);

        void showRepairUserList(List<RepairUserBean.ListBean> list);

        void showMainList(List<MaintainUnitBean.ListBean> list);

        void showMainRepairLists(List<DepartMentUserBean> list);

        /**
         * Takes no data, unlike the show callbacks, so an implementer can use it to end the screen
         * without a result.
         */
        void closeView();

        void showEventDefault(ArrayList<EventDefaultBean> list);

        void showProcessDefData(ArrayList<SoaProcessBean> list);

        void showRetionInfo(SoaSuggestProcessBean retionInfoBean);

        void showPreProcessTypes(List<PreProcessTypeBean.ListBean> list);

        /**
         * Receives only a message string, so the View cannot tell which request failed.
         */
        void showError(String message);

    }

    interface Presenter extends BasePresenter<View> {
        void selectEventLevel();

        void getEventResponseProcess(String name);

        void getEventRespose(String typeId);

        void getResponseLevel();

        void getRepairUserList();

        void getUserMaintainUnit();

        void getDepartmentOrUserById(String uId);

        void getToEventDefault();

        void getProcessDefData();

        void getRetionInfoById(String id);

        void getPreProcessTypes();

        /**
         * Each submit method takes form fields as a map plus a separate RequestBody, so one call
         * can carry both key/value parameters and a prebuilt body.
         */
        void creteaEventBatch(Map<String, Object> map, RequestBody body);

        void batchPG(Map<String, Object> map, RequestBody body);

        void batchRepairSubmit(Map<String, Object> map, RequestBody body);

    }

}
