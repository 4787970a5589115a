/*
 * Declares the view/presenter pair for secondary device attributes such as type, model, vendor,
 * units, responsible people and power-supply data. Most View callbacks take a DataBean nested in
 * the matching response bean. showPowerSupInfo takes the whole PowerSupInfoBean, and
 * showDeviceArea takes nothing. finishView carries a message when the screen should end.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.DeviceMgmtBean;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceMainBean;
import com.tellara.pvms.mvp.model.bean.DeviceModelBean;
import com.tellara.pvms.mvp.model.bean.DeviceTypeBean;
import com.tellara.pvms.mvp.model.bean.MainPersonBean;
import com.tellara.pvms.mvp.model.bean.OwnUnitBean;
import com.tellara.pvms.mvp.model.bean.PowerSupInfoBean;

public interface DeviceOtherContract {

    interface View extends BaseView {
        void showError(String message);

        /**
         * This is the only show callback with no payload, so any area data must come from the
         * implementation's own state.
         */
        void showDeviceArea(); //设备区域

        void showDeviceType(DeviceTypeBean.DataBean resData);//设备分类

        void showDeviceModel(DeviceModelBean.DataBean resData);//设备型号

        void showDeviceCS(DeviceCSBean.DataBean mDeviceCSBean);//设备厂商

        void showDeviceMgmt(DeviceMgmtBean.DataBean resData); //设备管理单位级别

        void showDevicePersonUnit(MainPersonBean.DataBean resData);//设备维护人及单位

        void showDeviceOwnUnit(OwnUnitBean.DataBean resData);//设备所属单位

        void showDeviceMigtPersonUnit(MainPersonBean.DataBean resData); //设备管理人及单位

        void showDeviceMain(DeviceMainBean.DataBean resData); //设备负责人

        void showPowerSupInfo(PowerSupInfoBean resData); //电源投放信息

        void finishView(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getPowerSupInfoList(String id);

        /**
         * One entry point for several lookups, chosen by the int info. The interface does not fix
         * which info value leads to which show callback, so the presenter and View must agree on
         * the codes.
         */
        void getDeviceOhterInfo(int info, String itemId);
    }
}
