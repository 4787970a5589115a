/*
 * Binds users into item_user_list rows: a Glide-loaded avatar, name, department, role and mobile,
 * plus a ban icon and an admin marker driven by string flags. Five views are registered as
 * child-click targets so the screen can react to taps on each field or the whole row.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.mvp.model.bean.UserBean;

import java.util.List;

public class UserListAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    Context mContext;

    public UserListAdapter(@Nullable List<UserBean> data,Context context) {
        super(R.layout.item_user_list, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBean userBean) {
        ImageView ivHeader=(ImageView)holder.getView(R.id.iv_header);
        if(!TextUtils.isEmpty(userBean.getImgUrl())){
            // Example: "../img/a.png" becomes NEW_IP:NEW_PORT followed by /portal/img/a.png. The
            // clear in the else branch keeps a recycled row from showing the previous user's
            // avatar.
            String newurl = userBean.getImgUrl().replace("../", "");
            String url="http://"+ Constants.NEW_IP+":"+ Constants.NEW_PORT+"/portal/"+newurl;
            Glide.with(mContext).load(url).into(ivHeader);
        }else{
            Glide.with(mContext).clear(ivHeader);
        }
        holder.setText(R.id.tv_name,userBean.getUserName());
        holder.setText(R.id.tv_unit,userBean.getDepartmentName());
        holder.setText(R.id.tv_type,userBean.getRoleName());
        holder.setText(R.id.tv_phone,userBean.getMobile());
        // The ban icon shows for any isActive other than "0", including null. The admin marker
        // shows only when isManager is exactly "0".
        holder.setVisible(R.id.iv_ban,!"0".equals(userBean.getIsActive()));
        holder.setVisible(R.id.tv_admin_status,"0".equals(userBean.getIsManager()));
        holder.addOnClickListener(R.id.tv_name);
        holder.addOnClickListener(R.id.tv_unit);
        holder.addOnClickListener(R.id.tv_type);
        holder.addOnClickListener(R.id.tv_phone);
        holder.addOnClickListener(R.id.rl_user_info);
    }
}
