/*
 * Defines the MVP contract for a video online screen: a View that receives area id lists, grid
 * entries, order rates and abnormal rates, and a Presenter bound to that View through
 * BasePresenter. Every Presenter method returns void, so results can only reach the screen through
 * the View callbacks or through showError.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.AbnormOrderRateBean;
import com.tellara.pvms.mvp.model.bean.AbnormRateBean;
import com.tellara.pvms.mvp.model.bean.VideoAreaIdListBean;
import com.tellara.pvms.mvp.model.bean.VideoAreaIntactBean;

import java.util.List;

public interface VideoOnLineContract {
    interface View extends BaseView {
        void showError(String errorStr);
        void showIdList(List<VideoAreaIdListBean.InfoMapBean> infoMapBeans);
        void showInitGrid(List<VideoAreaIntactBean.ListBean> listBeans);
        void showOrderRate(List<AbnormOrderRateBean.DataBean> dataBeans);
        void showAbnormalRate(List<AbnormRateBean.DataBean> dataBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void getIdlistbyPid(String pid) ;
        /**
         * Overloaded with the one-argument getPid below: this form adds a start time, end time and
         * event type to the jurisdiction filter.
         */
        void getPid(String territorialJurisdiction,String startTime,String endTime,String eventType);
        void getPid(String territorialJurisdiction);
        void getinitGrid(String pid,String sTime,String eTime,String eType,String territorialJurisdiction,String areaIds);
        void getDevOnlineCharts(String sTime,String eTime,String areaIds,String pid);
        void getOrderRateReportInfo(String pid);
        void getAbnormalRateReportInfo(String eId);
    }
}
