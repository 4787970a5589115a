/*
 * Shows device areas as rows, each with an area name and a device count.
 */
package com.tellara.pvms.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.AreaDataBean;

import java.util.List;

public class DeviceAreaAdapter extends BaseQuickAdapter<AreaDataBean, BaseViewHolder> {
    public DeviceAreaAdapter(List<AreaDataBean> data) {
        super(R.layout.item_device_area, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AreaDataBean item) {
        helper.setText(R.id.tv_area_name, item.getName());
        // Appending an empty string turns the count into text. This selects the CharSequence
        // setter; the setter taking an int would treat the count as a string resource id.
        helper.setText(R.id.tv_area_count, item.getCount() + "");

    }


}
