/*
 * Contract for a paged declaration list screen, shaped like the construction and review contracts
 * but adding a filter list and filtering by declaration number and unit code. Results return only
 * through View callbacks: first and further pages, single-item updates, go-back options, filter
 * entries and success flags for finish and go-back.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.ShenBaoInfoBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclareListFilterBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;

import java.util.List;

public interface FacilityDeclareContract {
    interface View extends BaseView {
        void goBackHandle(HuituiMode data);
        void showDeclareData(ShenBaoInfoBean bean);
        void showMoreDeclareData(ShenBaoInfoBean bean);
        void updateDataById(ShenBaoInfoBean bean);
        void showError(String msg);
        void showDeclareFilterList(List<FacilityDeclareListFilterBean> filterBeans);
        void doFinishResult(boolean result, String status);
        void doGoBackResult(boolean result, String status);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Unlike the construction and review lists, no userId is passed; the list is narrowed by
         * declarationNo and declarationUnitCode, and isAgg is a boxed Boolean that may be null.
         */
        void getDeclareList(int pageIndex, int pageSize, String pName, Boolean isAgg,String declarationNo,String declarationUnitCode);

        void updateDeclareDataById(String id, String userId,String declarationNo);

        void getDeclareFilterList();

        void getGoBackStatus(String deptId, String userId);

        void finishOrder(String id, String userId);

        void doGoBack(String processInstanceId, String currentUserId, String syncToNextUserId,String syncToNextUserName,String syncStartProcess);
    }
}
