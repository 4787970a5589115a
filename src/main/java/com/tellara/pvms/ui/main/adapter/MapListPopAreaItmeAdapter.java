/*
 * Renders the devices of an area in the map pop-up list from AreaDeviceListBean.ListBean records.
 * It uses the same row layout and the same rules as MapListAreaItmeAdapter: the device name, a
 * badge for deal status, a picture picked by CommonUtil, and a blue title for the selected item.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.AreaDeviceListBean;
import com.tellara.pvms.util.CommonUtil;

import java.util.List;

/**
 * @description 地图 当前页防区域下面设备弹框
 */
public class MapListPopAreaItmeAdapter extends BaseQuickAdapter<AreaDeviceListBean.ListBean, BaseViewHolder> {

    public MapListPopAreaItmeAdapter(@Nullable List<AreaDeviceListBean.ListBean> data) {
        super(R.layout.pop_map_device_lists_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaDeviceListBean.ListBean item) {

        helper.setText(R.id.tv_device_name, item.getDeviceName());
        String dealStatus = item.getDealStatus();
        if (item.getDeviceName().contains("R94")) {
            System.out.println("R94 : " + item.getDealStatus());
        }
        // Status "0" hides the badge, "1" shows the exception icon and "2" the repair icon; the
        // reset to visible comes first so that a recycled row hidden earlier shows its badge
        // again.
        helper.setVisible(R.id.iv_device_dealStatus, true);
        if ("0".equals(dealStatus)) {
            helper.setVisible(R.id.iv_device_dealStatus, false);
        } else if ("1".equals(dealStatus)) {
            helper.setImageResource(R.id.iv_device_dealStatus, R.drawable.icon_device_exception);
        } else if ("2".equals(dealStatus)) {
            helper.setImageResource(R.id.iv_device_dealStatus, R.drawable.icon_device_repair);
        }

        ImageView view = helper.getView(R.id.iv_device);

        // Passes picture name, control flag and device status to the shared CommonUtil helper, so
        // the picture is chosen the same way as in the region list adapter.
        CommonUtil.getInstance().setDivicePicture(item.getPictrueName(), view, item.getIsControl(), item.getDeviceStatus());

        if (item.getmSelected()) {
            helper.setTextColor(R.id.tv_device_name, ContextCompat.getColor(MyApplication.getAppComponent().getContext(), R.color.color_blue));
        } else {
            helper.setTextColor(R.id.tv_device_name, ContextCompat.getColor(MyApplication.getAppComponent().getContext(), R.color.black));
        }
    }
}
