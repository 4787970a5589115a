/*
 * Contract for a paged construction list screen: the Presenter loads pages, refreshes one item by
 * id, finishes items and sends them back, while the View receives list pages, single-item updates,
 * go-back options and success flags. Presenter methods return void, so each outcome arrives only
 * through a View callback.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;

public interface FacilityConstructionContract {
    interface View extends BaseView {
        void goBackHandle(HuituiMode data);
        void showConstructionData(GongdanInfoBean bean);
        void showMoreConstructionData(GongdanInfoBean bean);
        void updateDataById(GongdanInfoBean bean);
        void showError(String msg);
        void doFinishResult(boolean result, String status);
        void doGoBackResult(boolean result, String status);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * pageIndex and pageSize select a page of results; isAgg is a boxed Boolean, so callers
         * may pass null as well as true or false.
         */
        void getConstructionList(String userId, int pageIndex, int pageSize, String pName, Boolean isAgg);
        void updateConstructionDataById(String id, String userId);
        void getGoBackStatus(String deptId, String userId);
        void finishConstruction(String id, String userId);
        void doGoBack(String processInstanceId, String currentUserId, String syncToNextUserId,String syncToNextUserName,String syncStartProcess);
    }
}
