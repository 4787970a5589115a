/*
 * Presenter for the topology screen. It turns global bus events into a show/hide toggle on the
 * view, and it sends device requests through DataManager whose answers go back to the view. Each
 * request builds a parameter map and runs through RxUtil's scheduler helper. Each subscription is
 * handed to addSubscribe so RxPresenter holds it. Most requests share one envelope of cmd, method,
 * jsonStr and the session id from Constants.NEW_SID. attachView has to run first, because it
 * starts the event listener and every callback writes to mView.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.ToPolgoyContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.BusinessDetailBean;
import com.tellara.pvms.mvp.model.bean.HaveMidOrCheckBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 拓扑图 presenter
 *
 */

public class ToPologPresenter extends RxPresenter<ToPolgoyContract.View> implements ToPolgoyContract.Presenter {
    private static final String TAG = "ToPologPresenter";

    private DataManager mDataManager;
    /**
     * Flipped on each code-8000 event and passed to hindOrShow. It starts false, so the first such
     * event shows true, the second false, and so on.
     */
    private boolean topoChange = false;
    @Inject
    public ToPologPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * 绑定拓扑图view
     * @param view
     */
    @Override
    public void attachView(ToPolgoyContract.View view) {
        super.attachView(view);
        // The listener starts only after super.attachView, so mView is already set when the first
        // event reaches onNext.
        registerEvent();
    }

    /**
     * 监听全局事件
     */
    private void registerEvent() {
        // Listens for CommonEvent on the default RxBus. The subscription goes through addSubscribe
        // like the request subscriptions, and events are delivered through the scheduler helper.
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.<CommonEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonevent) {
                        // Only code 8000 affects this screen; events with any other code are
                        // ignored.
                        if(commonevent.getCode() == 8000) {
                            if(topoChange) {
                                topoChange = false;
                            }else {
                                topoChange = true;
                            }
                            mView.hindOrShow(topoChange);
                        }
                    }

                    /**
                     * 监听失败后,重新监听
                     * @param e
                     */
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the old subscription, so calling registerEvent again adds
                        // a fresh one and keeps the toggle working.
                        registerEvent();
                    }
                }));
    }

    /**
     * 点击拓扑图具体事件，获取关联设备接口
     * @param deviceCode
     * @param souce
     * @param uid
     * @param postion
     */
    @Override
    public void getLinkDetail(String deviceCode, final String souce, String uid, final int postion) {
        // The request nests three levels. params_json holds the device fields. params_map wraps it
        // with the method name. The outer map carries params_map as a serialized string under
        // "params", plus the call and authentication fields.
        Map<String,Object> params_map = new HashMap<>();
        Map<String,Object> params_json = new HashMap<>();
        params_json.put("deviceCode",deviceCode);
        params_json.put("source",souce);
        params_json.put("proId",Constants.PRO_ID);
        params_json.put("uid",Constants.NEW_UID);
        params_map.put("method","getDeviceLinkDetail");
        // toJSON yields a JSON object rather than a string, so params_json is serialized once, as
        // part of params_map at the "params" entry.
        params_map.put("jsonStr",JSON.toJSON(params_json));
        Map<String,Object> map = new HashMap<>();
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication",Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));

        addSubscribe(mDataManager.fetchDeviceLinkDetail(map)
                .compose(RxUtil.<BusinessDetailBean>rxSchedulerHelper())
                .subscribe(new Consumer<BusinessDetailBean>() {
                    @Override
                    public void accept(@NonNull BusinessDetailBean busBean) throws Exception {
                        // Only an "ok" result reaches the view. The bean goes back with the
                        // caller's postion and souce so the view can tell which item it belongs
                        // to.
                        if(busBean.getResult().equals("ok")){
							mView.showBusDetail(busBean,postion,souce);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * 提交审核
     */
    @Override
    public void submitCheck(String uid) {
        // Unlike the other requests, jsonStr here is the bare uid string, not a serialized map.
        Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.deviceInfoAslp");
        map.put("method","submitCheck");
        map.put("jsonStr",uid);
        map.put("sid",Constants.NEW_SID);
        // Besides the helper, this chain also states io for subscription and the Android main
        // thread for observation.
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map).compose(RxUtil.<MyHttpResponse>rxSchedulerHelper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                if(areaBean.getResult().equals("ok")){
                    // Data "1" means success and gets the fixed message. Any other data is shown
                    // as text, and the "" + concatenation turns a null into "null".
                    if("1".equals(areaBean.getData())) {
                        mView.showError("提交成功,待领导审核");
                    }else{
                        mView.showError(""+areaBean.getData());

                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // A failed call reaches the view as showError with an empty message.
                mView.showError("");//展示异常
            }
        }));
    }

    /**
     * 保存
     */
    @Override
    public void submitSave(String msg) {
        // Same envelope as submitCheck, with msg passed through unchanged. The outcome is shown by
        // toast instead of through the view.
        Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.deviceInfoAslp");
        map.put("method","submitSave");
        map.put("jsonStr",msg);
        map.put("sid",Constants.NEW_SID);
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map).compose(RxUtil.<MyHttpResponse>rxSchedulerHelper()).subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                if(areaBean.getResult().equals("ok")){
                    if("1".equals(areaBean.getData())) {
                        ToastUtils.showShort("保存成功");
                    }else{
                        ToastUtils.showShort(""+areaBean.getData());

                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mView.showError("");//展示异常
            }
        }));
    }

    /**
     * 保存数据
     */
    @Override
    public void saveOrUpdateMidData(String msg) {
        Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.deviceInfoAslp");
        map.put("method","saveOrUpdateMidData");
        map.put("jsonStr",msg);
        map.put("sid",Constants.NEW_SID);
        // On success ("ok" with data "1"), upCornerMark runs before the success message is shown.
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map).compose(RxUtil.<MyHttpResponse>rxSchedulerHelper()).subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
			if(areaBean.getResult().equals("ok")){
				if("1".equals(areaBean.getData())) {
					mView.upCornerMark();
					mView.showError("提交成功,待领导审核");
				}else{

					mView.showError(""+areaBean.getData());
				}
			}

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mView.showError("");//展示异常
            }
        }));
    }

    /**
     * 判断是否有下级链接
     * @param deviceCode
     */
    @Override
    public void  deviceNextLink(String deviceCode){
        // Asks whether deviceCode has a lower-level link. Project id and device code are
        // serialized into jsonStr.
        Map<String,Object> params_json = new HashMap<>();
        params_json.put("deviceCode",deviceCode);
        params_json.put("proId",Constants.PRO_ID);
        Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.deviceInfoAslp");
        map.put("method","deviceNextLink");
        map.put("jsonStr", JSON.toJSON(params_json));
        map.put("sid",Constants.NEW_SID);
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map).compose(RxUtil.<MyHttpResponse>rxSchedulerHelper()).subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
			// Mapping of outcomes: "ok" with data "1" gives true, "ok" with other data gives
			// false, and any non-ok result also gives true. A thrown error calls showError and
			// never calls isHaveNextLink.
			if(areaBean.getResult().equals("ok")){
				if("1".equals(areaBean.getData())) {
					mView.isHaveNextLink(true);
				}else{
					mView.isHaveNextLink(false);
				}
			}else{
				mView.isHaveNextLink(true);
			}

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mView.showError("");//展示异常
            }
        }));



    }

    /**
     * 链路下中间表数量接口
     * @param deviceCode
     */
    @Override
    public void linkHaveMidOrCheck(String deviceCode) {
        // Requests the middle-table counts for a link, sending project id, device code and the
        // current uid.
        Map<String,Object> params_json = new HashMap<>();
        params_json.put("proId",Constants.PRO_ID);
        params_json.put("deviceCode",deviceCode);
        params_json.put("uid",Constants.NEW_UID);
        Map<String,Object> map = new HashMap<>();
        map.put("cmd","com.actionsoft.apps.deviceInfoAslp");
        map.put("method","linkHaveMidOrCheck");
        map.put("jsonStr", JSON.toJSON(params_json));
        map.put("sid",Constants.NEW_SID);
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map).compose(RxUtil.<MyHttpResponse>rxSchedulerHelper()).subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
			if(areaBean.getResult().equals("ok")){
				// The response is serialized again and parsed as HaveMidOrCheckBean. That gives
				// typed access to the two counts inside data, which are then passed to showCount
				// as theirData first, ownData second.
				HaveMidOrCheckBean haveMidOrCheckBean =  JSON.parseObject(JSON.toJSONString(areaBean),HaveMidOrCheckBean.class);
				int theirData = haveMidOrCheckBean.getData().getTheirData();
				int ownData = haveMidOrCheckBean.getData().getOwnData();
				mView.showCount(theirData,ownData);
			}
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {

            }
        }));
    }
}
