/*
 * Renders a help chat as a list of MsgBean messages, placing each one on the customer-service side
 * or the user side of a shared row layout.
 */
package com.tellara.pvms.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.MsgBean;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public HelpAdapter(@Nullable List<MsgBean> data) {
        super(R.layout.item_help_msg, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MsgBean item) {
        // Every row holds both sides; the sender type shows one icon and bubble and hides the
        // other pair, so a recycled row never shows both. Any sender other than customerService is
        // drawn as the user.
        if (item.getMsgType() == MsgBean.MsgSender.customerService) {
            holder.setText(R.id.tv_service_content, item.getContent());
            holder.setVisible(R.id.iv_service, true);
            holder.setVisible(R.id.tv_service_content, true);
            holder.setVisible(R.id.iv_user, false);
            holder.setVisible(R.id.tv_user_content, false);
        } else {
            holder.setText(R.id.tv_user_content, item.getContent());
            holder.setVisible(R.id.iv_service, false);
            holder.setVisible(R.id.tv_service_content, false);
            holder.setVisible(R.id.iv_user, true);
            holder.setVisible(R.id.tv_user_content, true);
        }
    }
}
