/*
 * Minimal details contract: the Presenter fetches one record by its eId, and the View renders a
 * FacilityConstructionDetailBean through displayDetailsInfo.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;

public interface FacilityConstructionDetailsContract {
    interface View extends BaseView {
        void displayDetailsInfo(FacilityConstructionDetailBean bean);
    }
    interface Presenter extends BasePresenter<View>{
        void getFacilityConstructionDetailsInfo(String eId);
    }
}
