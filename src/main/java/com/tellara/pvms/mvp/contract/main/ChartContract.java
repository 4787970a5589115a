/*
 * Declares a chart screen: the Presenter requests chart data for a time string, and the View gets
 * a ChartBean with a begionTime string, or an error message.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.ChartBean;

public interface ChartContract {
    interface View extends BaseView {
        void setChartData(ChartBean charData, String begionTime);

        void onErrorRequestPage(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void getChartData(String time);
    }
}
