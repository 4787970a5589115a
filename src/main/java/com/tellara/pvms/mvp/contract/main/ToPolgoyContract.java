/*
 * Connects a task detail screen with its Presenter. The Presenter's methods take link ids or data
 * strings and return nothing, and the View receives a BusinessDetailBean, counts, visibility and
 * next-link flags, and a corner mark signal.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.BusinessDetailBean;

/**
 * 待办任务详情
 */

public interface ToPolgoyContract  {
    interface View extends BaseView{
        void showBusDetail(BusinessDetailBean businessDetailBeens,int textName,String name);

        void showError(String error);
        //当前detail数量位置
        void showCount(int size,int details);

        void hindOrShow(boolean isHind);

        void isHaveNextLink(boolean isHaveNext);

        void upCornerMark();
    }
    interface Presenter extends BasePresenter<ToPolgoyContract.View>{
        /**
         * isHaveNext is an int here, while the View's isHaveNextLink takes a boolean.
         */
        void getLinkDetail(String type,String nowDetail,String subNatureInfo,int isHaveNext);

        void deviceNextLink(String linkId);

        void linkHaveMidOrCheck(String linkId);

        /**
         * submitCheck and submitSave each take the same single effectData string.
         */
        void submitCheck(String effectData);
        void submitSave(String effectData);

        void saveOrUpdateMidData(String data);
    }
}
