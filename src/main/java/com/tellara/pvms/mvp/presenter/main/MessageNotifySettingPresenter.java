/*
 * Loads the user's message-notification subscriptions and flips one of them on or off through
 * DataManager, then reports each outcome to the attached view. Both requests use the same
 * getSubscribeMessageList call and differ only in the cmd and the extra keys in the request map.
 * Both pass through RxUtil's scheduler and result transformers before reaching the view. Both
 * callbacks use mView, so a view must be attached before either method is called.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.MessageNotifySettingContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.main.SubscribeMessageBean;
import com.tellara.pvms.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessageNotifySettingPresenter extends RxPresenter<MessageNotifySettingContract.View>
        implements MessageNotifySettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MessageNotifySettingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MessageNotifySettingContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getMessageSubscriptList() {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_getUserMsgConf");
        // The session id is copied from Constants.NEW_SID at the moment the map is built, not when
        // the request is sent.
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager
                .getSubscribeMessageList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(msgBeans -> {
                    mView.displaySubscriptMessage(msgBeans.getList());
                }, throwable -> {
                    throwable.printStackTrace();
                    // On any failure the view still receives a list, just an empty one, so it can
                    // clear its display instead of keeping stale entries.
                    mView.displaySubscriptMessage(new ArrayList<>());
                })
        );
    }

    @Override
    public void configMessageSubscript(SubscribeMessageBean.ListBean messageBean) {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_saveMessageConfig");
        map.put("sid", Constants.NEW_SID);
        // id and cid together identify which subscription the server should change.
        map.put("id", messageBean.getId());
        map.put("cid", messageBean.getCID());
        // toggle the current subscription state
        if (messageBean.getIsOpen().equals("1")) {
            // Only an exact "1" counts as open; any other value, such as "0", leads to sending
            // "1".
            map.put("isOpen", "0");
        }else
            map.put("isOpen", "1");
        addSubscribe(mDataManager
                .getSubscribeMessageList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(msgList -> {
                    // The bean handed back is the caller's own object, and its isOpen still holds
                    // the old state; true or false only says whether the request succeeded.
                    mView.displaySubscriptResult(messageBean ,true);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.displaySubscriptResult(messageBean ,false);
                })
        );
    }


}
