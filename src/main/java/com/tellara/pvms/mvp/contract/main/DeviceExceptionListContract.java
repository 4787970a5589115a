/*
 * Declares an abnormal history list. Its one paged request takes a user name and start and end
 * date strings. The View has two display methods, one for HistoryExceptionBean data and one for
 * HistoryListsBean data, and an error method.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.HistoryExceptionBean;
import com.tellara.pvms.mvp.model.bean.HistoryListsBean;

public interface DeviceExceptionListContract {
    interface View extends BaseView {
        void showContent(HistoryExceptionBean.DataBean datas);
        void showOrderContent(HistoryListsBean.DataBean datas);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void abnormalHistory(String userName, String dataStart, String dataEnd, int page);
    }
}
