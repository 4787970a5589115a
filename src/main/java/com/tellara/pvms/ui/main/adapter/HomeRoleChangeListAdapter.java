/*
 * Lists roles by name, marking each row with one of two tick icons according to its isSelect flag.
 */
package com.tellara.pvms.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.main.RoleTypeBean;

import java.util.List;

public class HomeRoleChangeListAdapter extends BaseQuickAdapter<RoleTypeBean, BaseViewHolder> {

    private List<RoleTypeBean> mList;

    public HomeRoleChangeListAdapter(@Nullable List<RoleTypeBean> data) {
        super(R.layout.item_home_role_change, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleTypeBean item) {
        ImageView imag1_iv = helper.getView(R.id.iv_role_selected);
        helper.setText(R.id.tv_role_name,item.getRoleName());
        // Both branches set the icon because rows are recycled; changing a role's select flag only
        // shows after the list is refreshed.
        if (item.isSelect()) {
            imag1_iv.setImageResource(R.mipmap.icon_gou_lv);
        } else {
            imag1_iv.setImageResource(R.mipmap.icon_gou_bai);
        }
    }


}
