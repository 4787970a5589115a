/*
 * Defines a repair form view and its presenter: the presenter loads lookup lists, uploads files
 * and submits the form, while the View receives the AbnormalProject list, a success flag with a
 * message, and a no-argument canSubmitForm call.
 */
package com.tellara.pvms.mvp.contract.repair;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectBean;

import java.util.List;

public interface RepairContract {
    interface View extends BaseView {
        void fetchAbnormalProject(List<AbnormalProjectBean.ListBean.AbnormalProject> systemBeanList);
        void reportResult(boolean isSuccess, String msg);

        void canSubmitForm();
    }
    interface Presenter extends BasePresenter<View> {
        void getAbnormalLevel();
        void getAbnormalProject(String key);
        void getAbnormalSystem();
        void getAbnormalSystemParam();

        /**
         * All four arguments are Strings, so call sites must keep the ono, key, param, boid order
         * themselves.
         */
        void submitRepairForm(String ono,String key,String param,String boid);

        void uploadFile(List<String> files);
        void viewUploadFile();

    }
}
