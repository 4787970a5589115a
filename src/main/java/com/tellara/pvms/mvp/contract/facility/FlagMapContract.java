/*
 * Empty View and Presenter pair for a flag map; the contract declares no calls.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface FlagMapContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter<View> { }
}
