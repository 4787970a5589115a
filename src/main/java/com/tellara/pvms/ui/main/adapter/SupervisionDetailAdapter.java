/*
 * Binds supervision detail records into item_super_vision_detail rows, showing the supervisor's
 * photo, name, department, remarks and supervise time. getUerPhoto rewrites the item's photo path
 * into an absolute server URL. The photo is then either loaded through ImageLoader or swapped for
 * a bundled placeholder when it points at the server's default photo.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.SupervisionDetailBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.ImageLoader;

import java.util.List;

public class SupervisionDetailAdapter extends BaseQuickAdapter<SupervisionDetailBean.ListBean.ItemsBean,BaseViewHolder> {

    private Context mContext;

    public SupervisionDetailAdapter(Context context, @Nullable List<SupervisionDetailBean.ListBean.ItemsBean> data) {
        super(R.layout.item_super_vision_detail, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupervisionDetailBean.ListBean.ItemsBean item) {
        String uerPhoto = getUerPhoto(item.getSupervisePhoto());
        // A URL that still contains the server's default photo path is shown with the local
        // icon_user_photo drawable instead of being fetched.
        if(uerPhoto.contains("/commons/img/photo.png")){
            helper.setImageResource(R.id.iv_super_man,R.drawable.icon_user_photo);
        }else{
            ImageLoader.load(mContext,uerPhoto,(ImageView)helper.getView(R.id.iv_super_man));
        }
        helper.setText(R.id.tv_super_name,item.getSuperviseName());
        helper.setText(R.id.tv_office_name,item.getDepartmentName());
        helper.setText(R.id.tv_superision_time,item.getSuperviseTime());
        helper.setText(R.id.tv_remarks,item.getRemarks());
        // The same time string is shown twice: raw in tv_superision_time, and after CommonUtil's
        // getTime conversion in tv_super_time.
        String superviseTime = item.getSuperviseTime();
        helper.setText(R.id.tv_super_time, CommonUtil.getInstance().getTime(superviseTime));
    }

    private String getUerPhoto(String url) {
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        // Host and port are read from the stored login info on every call, and every "./" and
        // every "&sid=" is replaced. Example: "./a.jsp?x=1&sid=" becomes the server base plus
        // "a.jsp?x=1&sid=" followed by Constants.NEW_SID.
        String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/";
        String replaceUrl = url.replace("./", baseUrl);
        String finalUrl = replaceUrl.replace("&sid=", "&sid=" + Constants.NEW_SID);
        return finalUrl;
    }
}
