/*
 * Each Presenter method pairs by name with a View callback: getWorkCondition with
 * showWorkCondition, getWorkAddNum with showWorkNumAdd, and getDeartmentId with isDeartment.
 * updateFiltarte takes an int and an area string.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.WorkAddNumBean;
import com.tellara.pvms.mvp.model.bean.WorkConditionBean;

public interface WorkContract1 {
    interface View extends BaseView {
        void showWorkCondition(WorkConditionBean conditionBean);

        void updateFiltarte(int i,String area);

        void showWorkNumAdd(WorkAddNumBean.DataBean data);

        void isDeartment(boolean isDepartment);

    }

    interface Presenter extends BasePresenter<WorkContract1.View> {
        void getWorkCondition(String Type);

        void getWorkAddNum(String Type);

        void getDeartmentId();
    }
}
