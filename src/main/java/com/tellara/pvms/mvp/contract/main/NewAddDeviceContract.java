/*
 * Declares a new device form. The Presenter's single request takes an int and a code, while the
 * View has separate methods for device model, device type and DeviceCSBean data, plus finishView
 * and an error method.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceModelBean;
import com.tellara.pvms.mvp.model.bean.DeviceTypeBean;

public interface NewAddDeviceContract {
    interface View extends BaseView {
        void showDeviceModel(DeviceModelBean.DataBean deviceInfoBean);
        void showDeviceType(DeviceTypeBean.DataBean deviceInfoBean);
        void showDeviceCS(DeviceCSBean.DataBean deviceCSBean);
        void finishView();
        void showError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        //其他
        void getDeviceOthers(int i,String code);
    }
}
