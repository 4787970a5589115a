/*
 * Declares an equipment info screen. Its Presenter request for linked power supply info takes an
 * Android LinearLayout and Context as well as the addressId.
 */
package com.tellara.pvms.mvp.contract.main;

import android.content.Context;
import android.widget.LinearLayout;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.PowerSonBean;
import com.tellara.pvms.mvp.model.bean.PowerSupplyRelationBean;

import java.util.HashMap;

public interface EquipInfoContract {
    interface View extends BaseView {
        void updataDeviceNum(String deviceId);

        /**
         * Parent entries come keyed by Integer, together with a maxFloor count and the
         * PowerSupplyRelationBean.DataBean itself.
         */
        void showPowerRelation(HashMap<Integer, PowerSonBean> parentList, int maxFloor, PowerSupplyRelationBean.DataBean dataBean);

        void showError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void getLinkedPowerSupInfo(LinearLayout relationLayout, String addressId, Context context);
    }
}
