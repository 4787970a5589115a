/*
 * Here getSupDatas takes a strategy id, two int codes and year and month strings, unlike the paged
 * form in SupervisionContract. getsuperviseStrategyInfo takes a status string, two ints and a
 * Boolean isNext. The View's showNextSupDetailInfo and showSupDetailInfo both take
 * SupervisionDetailBean.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.SupervisionDetailBean;
import com.tellara.pvms.mvp.model.bean.SupervisionInfoBean;

/**
 * 工单技能
 */

public interface SupervisionDetailContract {
    interface View extends BaseView {
        //错误提示
        void showError(String error);

        //展示工单详情
        void showSupData(SupervisionInfoBean supInfo);

        //展示下级工单信息
        void showNextSupDetailInfo(SupervisionDetailBean supInfo);

        //展示工单详情信息
        void showSupDetailInfo(SupervisionDetailBean supInfo);
    }

    interface Presenter extends BasePresenter<SupervisionDetailContract.View> {
        //获取工单详情
        void getSupDatas(String strategyId, int superviseStrategy, int superviseType, String yearType, String monthType);

        //获取可能存在的责任人信息
        void getsuperviseStrategyInfo(String status,int isFuZeRen,int level,Boolean isNext);
    }
}
