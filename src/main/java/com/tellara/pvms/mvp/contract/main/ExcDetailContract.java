/*
 * Declares an exception detail screen. The Presenter fetches a department id, event and abnormal
 * details by id, a video role check by addressId, and repair upload files and location by orderId.
 * The View takes a department flag, detail and repair beans, photos and videos, a video role flag,
 * a LocationInfoBean, and an error message.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.ExcPhotoAndVideoBean;
import com.tellara.pvms.mvp.model.bean.ExceptionDetailBean;
import com.tellara.pvms.mvp.model.bean.LocationInfoBean;
import com.tellara.pvms.mvp.model.bean.RepairDetailBean;

public interface ExcDetailContract {
    interface View extends BaseView {
        void isDeartment(boolean isDeartment);
        void showAbnormalInfos(ExceptionDetailBean data);
        void showAbnormalPhotoAndVideo(ExcPhotoAndVideoBean photoAndVideoData);
        void videoRole(boolean b);
        void showAbnormalLanAndLon(LocationInfoBean locationInfoBean);
        void showRepariInfos(RepairDetailBean data);
        void showError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void getDeartmentId();

        void selectEasyuiEventInfosDetailById(String id);
        void checkVideoRole(String addressId);

        void AbnormalInfosDetailById(String id);

        void getUploadFilesForRepair(String orderId);

        void getLatAndLon(String orderId);

        /**
         * Takes an orderId, as getUploadFilesForRepair and getLatAndLon do.
         */
        void getOrderUploadFilesForRepair(String orderId);
    }
}
