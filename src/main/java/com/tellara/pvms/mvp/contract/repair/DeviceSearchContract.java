/*
 * Pairs an empty View with a Presenter bound to it through BasePresenter's type parameter.
 */
package com.tellara.pvms.mvp.contract.repair;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface DeviceSearchContract {
    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<View> {
    }
}
