/*
 * Shows collected video devices in item_video_selected rows as a name beside an icon on a round
 * background. An isControl of "1" selects icon_device_ball, and any other value, including null,
 * selects icon_device_video. Both branches set the image, so a recycled row always gets the icon
 * matching its own item.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;

import java.util.List;

public class VideoCollectedAdapter extends BaseQuickAdapter<CollectedVideoBean, BaseViewHolder> {


    private Context mContext;
    private List<CollectedVideoBean> datas;
    public VideoCollectedAdapter(Context context, @Nullable List<CollectedVideoBean> data) {
        super(R.layout.item_video_selected, data);
        mContext = context;
        datas=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectedVideoBean item) {
        helper.setText(R.id.tv_video_name, item.getDeviceName());
        helper.setBackgroundRes(R.id.iv_video,R.drawable.corners_circle_device_video_bg);

        if ("1".equals(item.getIsControl())){
            helper.setImageResource(R.id.iv_video,R.drawable.icon_device_ball);
        }else {
            helper.setImageResource(R.id.iv_video,R.drawable.icon_device_video);
        }
    }


}
