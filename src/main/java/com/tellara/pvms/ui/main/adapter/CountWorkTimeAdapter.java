/*
 * Renders ranking rows of chart entries. Each row shows a user photo, a name, a count drawn in
 * color_blue and a rank number as text. An entry named "defaultName0" keeps its row but hides the
 * rl_item container, so such entries show no content. The stored context is used for color lookup
 * and image loading.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.ChartBean;
import com.tellara.pvms.util.ImageLoader;

import java.util.List;

public class CountWorkTimeAdapter extends BaseQuickAdapter<ChartBean.ChartInfo, BaseViewHolder> {
    private Context mContext;

    public CountWorkTimeAdapter(Context context, @Nullable List<ChartBean.ChartInfo> data) {
        super(R.layout.item_personal_center, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartBean.ChartInfo data) {
        // Visibility is set in both branches because rows are recycled. A row hidden for a
        // placeholder must be shown again when it is reused for a real entry.
        if ("defaultName0".equals(data.getNAME())) {
            helper.setVisible(R.id.rl_item, false);
        } else {
            helper.setVisible(R.id.rl_item, true);
            helper.setTextColor(R.id.tv_value, ContextCompat.getColor(mContext, R.color.color_blue));
            ImageLoader.loadPhotoForDefault(mContext, data.getPhoto(), (ImageView) helper.getView(R.id.civ_user_photo));
            helper.setText(R.id.tv_name, data.getNAME());
            helper.setText(R.id.tv_value, data.getCOUNT());
            // Every rank branch does the same thing: it hides the image rank view and shows the
            // text rank. Rank "2" shows "2", and a rank such as "7" reaches the last branch, which
            // copies getRankNumber() unchanged.
            if ("1".equals(data.getRankNumber())) {
                helper.setVisible(R.id.iv_ranking_number, false);
                helper.setVisible(R.id.tv_ranking_number, true);
                helper.setText(R.id.tv_ranking_number, "1");
            } else if ("2".equals(data.getRankNumber())) {
                helper.setVisible(R.id.iv_ranking_number, false);
                helper.setVisible(R.id.tv_ranking_number, true);
                helper.setText(R.id.tv_ranking_number, "2");
            } else if ("3".equals(data.getRankNumber())) {
                helper.setVisible(R.id.iv_ranking_number, false);
                helper.setVisible(R.id.tv_ranking_number, true);
                helper.setText(R.id.tv_ranking_number, "3");
            } else {
                helper.setVisible(R.id.iv_ranking_number, false);
                helper.setVisible(R.id.tv_ranking_number, true);
                helper.setText(R.id.tv_ranking_number, data.getRankNumber());
            }
        }
    }

    /**
     * Callback shape for a row click, carrying the position, the clicked view and that row's
     * entry.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v, ChartBean.ChartInfo mData);
    }
}
