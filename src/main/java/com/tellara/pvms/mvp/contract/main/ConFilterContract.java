/*
 * Declares a filter screen: the Presenter fetches screen filter data for a level and id, and the
 * View receives a FilterDataBean or an error message.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.FilterDataBean;

public interface ConFilterContract {
    interface View extends BaseView {

        void showFilterType(FilterDataBean filterData);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        //获取筛选数据
        void getIndexScreenData(int level, String id);
    }
}
