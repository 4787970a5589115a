/*
 * Defines a view that receives RepairDevicesBean.AreaNodeBean lists or an error message, fed by
 * one presenter request keyed by an id String.
 */
package com.tellara.pvms.mvp.contract.repair;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean;

import java.util.List;

public interface SelectAreaTreeContract {
    interface View extends BaseView {
        void fetchAreaAndDevices(List<RepairDevicesBean.AreaNodeBean> deviceList);

        void onError(String message);
    }
    interface Presenter extends BasePresenter<View> {
        void getAbnormalDevicesAndArea(String id);
    }
}
