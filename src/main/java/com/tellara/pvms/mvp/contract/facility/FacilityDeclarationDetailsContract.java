/*
 * Minimal details contract: the Presenter fetches one declaration record by its eId, and the View
 * renders a FacilityDeclarationDetailsBean through displayDetailsInfo.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;

public interface FacilityDeclarationDetailsContract {
    interface View extends BaseView {
        void displayDetailsInfo(FacilityDeclarationDetailsBean bean);
    }
    interface Presenter extends BasePresenter<View>{
        void getFacilityDeclarationDetailsInfo(String eId);
    }
}
