/*
 * Loads one page of notification messages through DataManager and passes the total count and that
 * page's items to the view. A failure is passed to the view as an empty result.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.MessageNotifyContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessageNotifyPresenter extends RxPresenter<MessageNotifyContract.View> implements MessageNotifyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MessageNotifyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MessageNotifyContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getNotifyMessage(int pageSize, int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_getMsgList");
        map.put("sid", Constants.NEW_SID);
        // pageNumber is sent as start and pageSize as limit, the reverse of the parameter order.
        map.put("start", pageNumber);
        map.put("limit", pageSize);

        // handleMyResult unwraps the response to the object whose total and list the view
        // receives.
        addSubscribe(mDataManager.getNotifyMessageList(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(msgBeans -> mView.displayMessage(msgBeans.getTotal(), msgBeans.getList()), throwable -> {
                    // On any failure, the view gets a total of 0 and an empty list.
                    throwable.printStackTrace();
                    mView.displayMessage(0, new ArrayList<>());
                }));
    }
}
