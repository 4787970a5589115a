/*
 * Screen that lists a device's linked business records. initEventAndData reads the device value
 * and its id-or-code flag from the intent and asks the presenter for the links. The presenter
 * answers through showBusLink, which fills the list, hides the empty-state view and shows the
 * list, or through showError, which shows a short toast.
 */
package com.tellara.pvms.ui.change;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.smartview.smart.BusBean;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.BusinessLinkContract;
import com.tellara.pvms.mvp.presenter.BusinessConPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务关联：设备关联的异常、工单、事件
 * 打开参数：Constants.DEVICE_CODE 设备id或编码，Constants.IDORCODE 0 为编码、1 为id
 */
public class BusinessLinkActivity extends BaseActivity<BusinessConPresenter> implements BusinessLinkContract.View {

    private ListView lv_business_link;
    private View tv_empty;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_business_link;
    }

    @Override
    protected void initEventAndData() {
        lv_business_link = findViewById(R.id.lv_business_link);
        tv_empty = findViewById(R.id.tv_business_link_empty);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String code = getIntent().getStringExtra(Constants.DEVICE_CODE);
        // Defaults to 0 when the extra is absent.
        int idOrCode = getIntent().getIntExtra(Constants.IDORCODE, 0);
        mPresenter.getDeviceLink(code, idOrCode);
    }

    @Override
    public void showBusLink(BusBean.DataBean data) {
        List<String> rows = new ArrayList<>();
        for (BusBean.DataBean.ListBean row : data.getList()) {
            // Each row reads as the type, a full-width colon, then the title.
            rows.add(row.getType() + "：" + row.getTitle());
        }
        lv_business_link.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
        // This runs even when the returned list has no rows, so an empty result shows an empty
        // list rather than the empty-state view.
        tv_empty.setVisibility(View.GONE);
        lv_business_link.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
