/*
 * Shows how a supply point links to its child supply points. initEventAndData reads the point id
 * from the intent and asks the presenter to load the related points into the child container. The
 * presenter answers with showPowerRelation, passing each child's screen coordinates. That callback
 * builds one line per child from the right edge of the parent card, hands the lines to DeviceView
 * to draw, and then sets the parent label.
 */
package com.tellara.pvms.ui.main.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.EquipInfoContract;
import com.tellara.pvms.mvp.model.bean.PowerLineBean;
import com.tellara.pvms.mvp.model.bean.PowerSonBean;
import com.tellara.pvms.mvp.model.bean.PowerSupplyRelationBean;
import com.tellara.pvms.mvp.presenter.EquipInfoConPresenter;
import com.tellara.pvms.widget.DeviceView;

import java.util.ArrayList;
import java.util.HashMap;

public class PowerRelationActivity extends BaseActivity<EquipInfoConPresenter> implements EquipInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_parent_power)
    TextView tvParentPower;
    @BindView(R.id.ll_son_powers)
    LinearLayout llSonPowers;
    @BindView(R.id.card_power)
    CardView cardPower;
    @BindView(R.id.dv_view)
    DeviceView deviceView;

    /**
     * Lines passed to DeviceView for drawing.
     */
    private ArrayList<PowerLineBean> lineBeans = new ArrayList<>();
    private String powerid = "";
    @Override protected int getLayout() {
        return R.layout.activity_power_relation;
    }
    @OnClick(R.id.iv_back)
    public void setIvBack() {
        finish();
    }
    @Override protected void initEventAndData() {
        // Null if the starting intent has no OWNER_POWERID extra.
        powerid =getIntent().getStringExtra("OWNER_POWERID");
        tvTitleName.setText("供        电");
        // The presenter fills llSonPowers and reports back through showPowerRelation or showError.
        mPresenter.getLinkedPowerSupInfo(llSonPowers,powerid,this);
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
    @Override
    public void updataDeviceNum(String msg) {

    }
    //根据子供电点坐标绘制连线
    @Override
    public void showPowerRelation(HashMap<Integer,PowerSonBean> sonxy, int mx, PowerSupplyRelationBean.DataBean dataBean) {
        // getRight is in pixels, relative to the card's parent. With a right edge of 300, an mx of
        // 120 and a child at (500, 80), the line runs from (300, 120) to (500, 80).
        int powerX = cardPower.getRight();//供电所所在的位置的坐标
        int powerY = mx;//供电所所在的位置的坐标
        // Reads keys 0 to size minus 1, so the map must be keyed by consecutive indexes from 0; a
        // missing key yields null, and getSonx then throws.
        for(int i=0;i<sonxy.size();i++){
            PowerSonBean povwerBean = sonxy.get(i);
            lineBeans.add( new PowerLineBean(powerX,powerY,povwerBean.getSonx(),povwerBean.getSony(),1));
        }
        deviceView.setPowerRelation(lineBeans);
        // With no children the parent label shows a placeholder; otherwise it shows the parent
        // node's address, or the same placeholder when that address is null or empty.
        if(sonxy.size()==0){
            tvParentPower.setText("暂无供电点");
        }else{
            if(!TextUtils.isEmpty(dataBean.getParentNode().getPowerAdd())){
                tvParentPower.setText(dataBean.getParentNode().getPowerAdd());
            }else{
                tvParentPower.setText("暂无供电点");
            }
        }
    }
}
