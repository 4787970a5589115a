/*
 * Fills the device list shown under a map region. Each RegionItem becomes a row with its title, a
 * deal-status badge, a device picture picked by CommonUtil from picture name, control flag and
 * device status, and a title that is blue when selected and black otherwise.
 * MapListPopAreaItmeAdapter uses the same row layout.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.map.demo.RegionItem;

import java.util.List;

/**
 * @description 地图区域下面设备列表
 */
public class MapListAreaItmeAdapter extends BaseQuickAdapter<RegionItem, BaseViewHolder> {

    public MapListAreaItmeAdapter(@Nullable List<RegionItem> data) {
        super(R.layout.pop_map_device_lists_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionItem item) {

        helper.setText(R.id.tv_device_name, item.getTitle());
        String dealStatus = item.getmDealStatus();
        if (item.getTitle().contains("R94")) {
            System.out.println("R94 : " + item.getmDealStatus());
        }
        // Makes the badge visible before branching because rows are recycled; without this, a row
        // hidden for status "0" would stay hidden when reused for status "1" or "2".
        helper.setVisible(R.id.iv_device_dealStatus, true);
        if ("0".equals(dealStatus)) {
            helper.setVisible(R.id.iv_device_dealStatus, false);
        } else if ("1".equals(dealStatus)) {
            helper.setImageResource(R.id.iv_device_dealStatus, R.drawable.icon_device_exception);
        } else if ("2".equals(dealStatus)) {
            helper.setImageResource(R.id.iv_device_dealStatus, R.drawable.icon_device_repair);
        }

        ImageView view = helper.getView(R.id.iv_device);

        CommonUtil.getInstance().setDivicePicture(item.getmPictureName(), view, item.getmIsContral(), item.getmDeviceStatus());

        // Selection is read from the item on each bind, so after it changes the list must be
        // notified before the title is recolored.
        if (item.getmSelected()) {
            helper.setTextColor(R.id.tv_device_name, ContextCompat.getColor(MyApplication.getAppComponent().getContext(), R.color.color_blue));
        } else {
            helper.setTextColor(R.id.tv_device_name, ContextCompat.getColor(MyApplication.getAppComponent().getContext(), R.color.black));
        }
    }
}
