/*
 * Connects a supervision screen to its Presenter. getSupDatas takes a type, a page, an int, an
 * isType string and a Boolean update flag, and the View has separate callbacks for a first result
 * and a next result, both SupervisionInfoBean. The responsible-person methods read and submit by
 * string ids, and reminder takes a name and a phone number.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.SupervisionInfoBean;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;

/**
 * 工单技能
 */

public interface SupervisionContract {
    interface View extends BaseView {
        //错误提示
        void showError(String error);

        //错误提示
        void showErrorMsg(String  msg);

        //展示工单详情
        void showSupData(SupervisionInfoBean supInfo);

        //展示下级工单信息
        void showNextSupData(SupervisionInfoBean supInfo);

        //展示工单责任人信息
        void showSupManinfo(SupervisionUserBean.DataBean dataBean);

        //刷新界面
        void updateUi();
    }

    /**
     * Every Presenter action here returns nothing, so the View's show and updateUi callbacks are
     * the only declared path back to the screen.
     */
    interface Presenter extends BasePresenter<SupervisionContract.View> {
        //获取工单详情
        void getSupDatas(String type, int page, int i, String isType, Boolean update);

        //获取工督责任人
        void getSupManinfo(String id);

        //提交工督责任人
        void submitSupManinfo(String rowSup, String rowIntel, String placardValue, String setId);

        //催办责任人
        void reminder(String personName, String phone);
    }
}
