/*
 * Contract for a paged review list screen with the same shape as the construction contract: load
 * pages by user, refresh one item by id, finish an item, query go-back options by department and
 * user, and send an item back. Outcomes return only through View callbacks.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;

public interface FacilityReviewContract {
    interface View extends BaseView {
        void goBackHandle(HuituiMode data);
        void showReviewData(GongdanInfoBean bean);
        void showMoreReviewData(GongdanInfoBean bean);
        void updateDataById(GongdanInfoBean bean);
        void showError(String msg);
        void doFinishResult(boolean result, String status);
        void doGoBackResult(boolean result, String status);
    }
    interface Presenter extends BasePresenter<View>{
        void getReviewList(String userId, int pageIndex, int pageSize, String pName, Boolean isAgg);
        void updateReviewDataById(String id, String userId);
        void getGoBackStatus(String deptId, String userId);
        void finishOrder(String id, String userId);
        /**
         * All five arguments, syncStartProcess included, are Strings, so any flag value must be
         * passed as text.
         */
        void doGoBack(String processInstanceId, String currentUserId, String syncToNextUserId,String syncToNextUserName,String syncStartProcess);
    }
}
