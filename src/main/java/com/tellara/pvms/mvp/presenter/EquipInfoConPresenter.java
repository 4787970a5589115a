/*
 * Presenter for the equipment info screen. It fetches the power-supply relation of one device and
 * draws that device's downstream nodes into a LinearLayout. getLinkedPowerSupInfo sends the
 * request, converts the reply to PowerSupplyRelationBean and passes it to getLinkLineBeans. That
 * method adds a card and a label for each next node, then waits for layout to measure where each
 * card sits. Measured anchor points collect in the map field, keyed by node index, and after the
 * last node is measured the view gets the map, powerY and the data. It also relays RxBus events
 * with code 8003 to the view.
 */
package com.tellara.pvms.mvp.presenter;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.example.smartview.smart.DensityUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.EquipInfoContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.PowerSonBean;
import com.tellara.pvms.mvp.model.bean.PowerSupplyRelationBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;


public class EquipInfoConPresenter extends RxPresenter<EquipInfoContract.View> implements EquipInfoContract.Presenter {


    private DataManager mDataManager;

    private static final String TAG = "EquipInfoConPresenter";

    /**
     * Anchor point of each child card, keyed by its index in nextNodes. The field is shared across
     * calls and passed to the view as it stands.
     */
    private HashMap<Integer,PowerSonBean> map = new HashMap<>();

    /**
     * Half of the last card's vertical midpoint. It is overwritten each time the last card is
     * measured.
     */
    private int powerY;

    @Inject
    public EquipInfoConPresenter(DataManager dataManager){
        mDataManager=dataManager;
    }


    @Override
    public void attachView(EquipInfoContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    /**
     * 事件注册
     */
    private void registerEvent() {
        // Uses the same resubscribe-on-error pattern as the other presenters. The string from a
        // code 8003 event goes to updataDeviceNum; all other codes are ignored.
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonevent) {
                        if (commonevent.getCode()==8003){
                            String temp_str = commonevent.getTemp_str();
                            mView.updataDeviceNum(temp_str);

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        registerEvent();
                    }
                }));
    }

    //获取供电关系
    @Override
    public void getLinkedPowerSupInfo(final LinearLayout ll_sonPowers, String powerId, final Context context) {
        // powerId and proId go into the inner JSON object. It is wrapped with the method name, and
        // that pair is serialized as a string under params in the outer map, together with the
        // command, the ASLP address and the session id.
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("powerId",powerId);
        params_json.put("proId", Constants.PRO_ID);
        params_map.put("method", "getLinkedPowerSupInfo");
        params_map.put("jsonStr", JSON.toJSON(params_json));
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        // The typed response is produced by serializing the generic MyHttpResponse
                        // back to JSON and parsing it as PowerSupplyRelationBean.
                        PowerSupplyRelationBean powerSupplyRelationBean = JSON.parseObject(JSON.toJSONString(areaBean), PowerSupplyRelationBean.class);
                        if (areaBean.getResult().equals("ok")){
                            // Children are drawn only when a parent node exists. An ok result with
                            // no parent leaves the layout untouched and shows no error.
                            if (powerSupplyRelationBean.getData().getParentNode()!=null){
                                getLinkLineBeans(ll_sonPowers,context,powerSupplyRelationBean.getData());
                            }
                        }else {
                            // A non-ok result reports an error with an empty message.
                            mView.showError("");
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }

    private void getLinkLineBeans(final LinearLayout ll_sonPowers, Context context, final PowerSupplyRelationBean.DataBean dataBean) {
        // Old children are cleared first so a repeat call does not append to them. An empty
        // nextNodes therefore leaves the layout empty and never reaches showPowerRelation.
        ll_sonPowers.removeAllViews();
        final List<PowerSupplyRelationBean.DataBean.NextNodesBean> nextNodes = dataBean.getNextNodes();

        for (int i = 0; i < nextNodes.size(); i++) {
            final CardView cardView = new CardView(context);
            cardView.setMinimumHeight(DensityUtils.dp2px(context, 30));
            cardView.setRadius(15);
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.color_E3F2FF));
            ImageView childsImage = new ImageView(context);
            childsImage.setScaleType(ImageView.ScaleType.CENTER);
            childsImage.setImageResource(R.mipmap.icon_ve);

            cardView.addView(childsImage);

            TextView childsText = new TextView(context);
            childsText.setTextColor(context.getResources().getColor(R.color.color_5D6379));
            childsText.setText(nextNodes.get(i).getDeviceName());
            childsText.setTextSize(12);
            childsText.setLines(2);
            // Each card is followed by its label, so the children alternate card, label, card,
            // label.
            ll_sonPowers.addView(cardView);
            ll_sonPowers.addView(childsText);
            final int finalI = i;
            // View positions are zero until layout has run. So for each card, a listener is
            // registered that fires on a later global layout pass and reads the measured bounds
            // there.
            final ViewTreeObserver viewTreeObserver = ll_sonPowers.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Android throws if a listener is removed from an observer that is no longer
                    // alive, so the check comes first. Removing itself makes each listener act
                    // only once.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                        int cardViewL = ll_sonPowers.getLeft();
                        int top = ll_sonPowers.getTop();
                        // Card bounds are relative to ll_sonPowers, so the layout's own top is
                        // added. For a card spanning 40 to 100 inside a layout whose top is 200,
                        // this gives 240 to 300 and a midpoint of 270. X is simply the layout's
                        // left edge.
                        int cardViewT = (cardView.getTop())+top;
                        int cardViewB = (cardView.getBottom())+top;
                        int cardViewSonX = cardViewL;//获取小图标左侧X轴
                        int cardViewSonY = (cardViewB -cardViewT)/2+cardViewT;//获取小图标中部Y轴
                        LogUtils.d(cardViewL+"-top-"+cardViewSonY);
                        map.put(finalI,new PowerSonBean(cardViewSonX,cardViewSonY));
                        // Only the last node's listener reports to the view. With the example
                        // above, a last midpoint of 270 gives powerY 135.
                        if (finalI==(nextNodes.size()-1)){
                            powerY = ((cardViewB -cardViewT)/2+cardViewT)/2;
                         mView.showPowerRelation(map,powerY,dataBean);
                        }
                    }
                }
            });

        }

    }


}
