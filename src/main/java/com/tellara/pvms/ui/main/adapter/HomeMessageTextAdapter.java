/*
 * Lists home-screen notification messages, numbering each one and showing a short time label that
 * depends on whether it was created today.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.main.NotifyMessageBean;
import com.tellara.pvms.util.DateUtils;

import java.util.List;

public class HomeMessageTextAdapter extends BaseQuickAdapter<NotifyMessageBean.ListBean, BaseViewHolder> {

    public HomeMessageTextAdapter(@Nullable List<NotifyMessageBean.ListBean> pList) {
        super(R.layout.item_home_message, pList);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyMessageBean.ListBean item) {
        // Numbering is 1-based, e.g. layout position 0 shows "1." before the content.
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_home_msg_content,
                String.valueOf(layoutPosition + 1) + "."
                        + item.getCONTENT());
        String createdate = item.getCREATEDATE();
        if (DateUtils.isToday(createdate)) {
            String mTime = "";
            try {
                String[] split = createdate.split(" ");
                if (split.length>1) {
                    mTime = split[1];
                }
                // For today's messages the text after the first space loses its last colon field,
                // e.g. 09:30:15 becomes 09:30. With no space or no colon, substring gets an end
                // index of -1, throws, and the catch shows a dash.
                helper.setText(R.id.tv_home_msg_time,mTime.substring(0,mTime.lastIndexOf(":")));
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tv_home_msg_time,"-");
            }
        } else {
            String mTime = "";
            try {
                String[] split = createdate.split(" ");
                if (split.length>1) {
                    mTime = split[0];
                }
                // Older messages keep the date after its first hyphen, e.g. YYYY-MM-DD becomes
                // MM-DD. With no space mTime stays empty, indexOf gives -1 and substring(0,0) sets
                // an empty label.
                helper.setText(R.id.tv_home_msg_time,mTime.substring(mTime.indexOf("-")+1,mTime.length()));
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tv_home_msg_time,"-");
            }
        }

    }
}
