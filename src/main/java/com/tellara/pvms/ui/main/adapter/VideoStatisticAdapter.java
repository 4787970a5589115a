/*
 * Draws per-area percentage bars in item_video_static rows: the area name, its value with a "%"
 * suffix, and a NumberProgressBar scaled to 0–100. Values below 80 use color_F75F3C as the reached
 * color, and values of 80 or more use the blue pair. Both bar heights are fixed at 5 dp converted
 * to pixels.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.VideoStaticBean;
import com.tellara.pvms.widget.NumberProgressBar;

import java.util.List;

public class VideoStatisticAdapter extends BaseQuickAdapter<VideoStaticBean,BaseViewHolder> {

    private Context mContext;

    public VideoStatisticAdapter(Context context,@Nullable List<VideoStaticBean> data) {
        super(R.layout.item_video_static, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoStaticBean item) {
        helper.setText(R.id.tv_area_name,item.getAreaName());
        helper.setText(R.id.tv_area_data,item.getAreaData()+"%");
        NumberProgressBar progressBar=(NumberProgressBar)helper.getView(R.id.prb_view);
        progressBar.setMax(100);
        // areaData must be an integer string such as "75". Integer.parseInt throws
        // NumberFormatException for anything else, including "75.5", and nothing here catches it.
        // For 75 the bar fills three quarters and takes the below-80 colors.
        progressBar.setProgress(Integer.parseInt(item.getAreaData()));
        if(Integer.parseInt(item.getAreaData())<80){
            progressBar.setUnreachedBarColor(ContextCompat.getColor(mContext, R.color.video_space_time_end_bg_pressed));
            progressBar.setReachedBarColor(ContextCompat.getColor(mContext, R.color.color_F75F3C));
        }else{
            progressBar.setUnreachedBarColor(ContextCompat.getColor(mContext, R.color.color_c0e2ff));
            progressBar.setReachedBarColor(ContextCompat.getColor(mContext, R.color.color_blue));
        }
        progressBar.setReachedBarHeight(ConvertUtils.dp2px(5));
        progressBar.setUnreachedBarHeight(ConvertUtils.dp2px(5));
    }
}
