/*
 * Declares the batch repair flow between a screen and its Presenter. Every Presenter call returns
 * nothing and takes plain strings, such as ids, device kind, states, notes and a lonLat string,
 * plus a list of strings for uploads. The View has five separate callbacks that each receive a
 * List<MainTainUserBean>, one per user group. It also has callbacks for operation info, fault
 * types, an upload error, a submit-ready signal and an int success code.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.MainTainUserBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.SysTroubleTypeBean;

import java.util.List;

/**
 * 批量抢修处理
 */

public interface RepairBatchContract {
    interface View extends BaseView{
        void showOperationInfo(OperationInfoBean infoBean,String biaozhi);
        void upfileError();
        void canSubmitForm();
        void showSuccess(int i);
        void showAssUser(List<MainTainUserBean> list);
        void showMainUser(List<MainTainUserBean> list);
        void showExtAcceptUser(List<MainTainUserBean> list);
        void showJinLUser(List<MainTainUserBean> list);
        void showGroupLeader(List<MainTainUserBean> list);//组长
        void showError(String msg);
        void showReportFaultType(List<SysTroubleTypeBean> list);
    }

    interface Presenter extends BasePresenter<View>{

        void getDeviceInfoByDeviceId(String id,String deviceKind);
        //正常排班人员
        void getMaintainUser(String deviceKind);

        /**
         * Takes the same single deviceKind argument as getMaintainUser and getExtAcceptUser.
         */
        void getAllUsersByRolew(String deviceKind);
        //完成维修
        void doBatchReapir(String comfirmState, String id, String id1, String reason, String new_faultType);
        //获取系统配置故障类型
        void getAbnormalSystemParam();
        //上传图片
        void uploadFile(List<String> list, String id, String id1,String userId,String orderId);
        /**
         * Named to match the View's showReportFaultType, which receives a
         * List<SysTroubleTypeBean>.
         */
        void getReportFaultType();
        void setOrdersRead(String readOrderId);
        void doBatchSign(String deviceKind, String userId, String orderId, String tick, String note, String lonLat);
        /**
         * Parameter order differs from doBatchSign: here tick comes first and userId comes before
         * deviceKind, so positional arguments must not be copied across.
         */
        void doBatchSure(String tick, String userId, String deviceKind, String starInfo, String signInfo, String orderState, String deviceType);

        //批量派单
        void doBatchDispatchUser(String id,String main,String accUser,String zuUser,String Jinl,String format);

        //创建任务接口
        void doBatchAccept(String acceptUserId,String ztUserId,String main, String Jinl, String format,String deviceKind,String group);

        //确认信息录入
        void doBatchJinSure(String main,String  acceptAllUserId, String format, String comfirmState,String jinLiReason,String zeransonType);

        /**
         * Takes the same six parameters in the same order as doBatchJinSure, so a caller can
         * switch between the two without reordering arguments.
         */
        void doBatchZuSure(String main,String  acceptAllUserId, String format, String comfirmState,String jinLiReason,String zeransonType);

        /**
         * Named to match the View's showExtAcceptUser callback.
         */
        void getExtAcceptUser(String deviceKind);
    }
}
