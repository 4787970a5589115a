/*
 * Requests the filter options for a work-order list and passes them to the view.
 * getIndexScreenData sends one flat request with the command, session, task status and data type.
 * It shows the result only when the server replied "ok" with data.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ConFilterContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.FilterDataBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ConFilterPresenter extends RxPresenter<ConFilterContract.View>
        implements ConFilterContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConFilterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * 请求筛选条件
     * @param taskStatus   工单状态
     * @param dataType  数据源类型
     */
    @Override
    public void getIndexScreenData(final int taskStatus, final String dataType) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_getIndexScreenData");
        // The session is read from the static Constants when the call is made.
        map.put("sid", Constants.NEW_SID);
        // taskStatus is an int and goes into the map as a number, while dataType stays a string.
        map.put("taskStatus", taskStatus);
        map.put("dataType", dataType);

        addSubscribe(mDataManager.getFilterDataBean(map)
                .compose(RxUtil.<FilterDataBean>rxSchedulerHelper()) //线程调度
                .subscribe(new Consumer<FilterDataBean>() {
                        @Override
                        public void accept(@NonNull FilterDataBean busBean) throws Exception {
                            // Both checks must pass. Any other result, or missing data, produces
                            // no view call.
                            if (busBean.getResult().equals("ok") && busBean.getData() != null) {
                                mView.showFilterType(busBean);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // A failed request shows the fixed network-error text rather than the
                            // throwable's message.
                            mView.showError("网络错误");
                        }
                    }));
    }
}
