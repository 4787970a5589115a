/*
 * Lists map flag entries in a RecyclerView, each row showing a name and a marker image loaded with
 * Glide. Marker paths of the "./df?" form are rebuilt against the server IP and port from the
 * stored login, with Constants.NEW_SID inserted after "&sid=". Any other path is loaded as an
 * empty string. Row taps are forwarded with their bound position to one optional listener set
 * through setOnItemClickListener.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.facility.FacilityFlagLocationBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.List;

public class FacilityMapFlagAdapter extends RecyclerView.Adapter<FacilityMapFlagAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes to this list reach the screen only after the owner calls one
     * of the adapter's notify methods.
     */
    private List<FacilityFlagLocationBean> flagLocationBeans;

    private ItemClickListener clickListener;
    public FacilityMapFlagAdapter(Context context,List<FacilityFlagLocationBean> flagLocationBeans){
        this.mContext = context;
        this.flagLocationBeans = flagLocationBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_facility_map_flag,viewGroup,false);
        //实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // 绑定数据
        viewHolder.tv_facility_name.setText(flagLocationBeans.get(position).getName());
        //旗子、标记
        Glide.with(mContext).asBitmap()
                .load(replaceImageUrl(flagLocationBeans.get(position).getMarkImg()))
                .apply(new RequestOptions().fitCenter().error(R.mipmap.icon_grey_tellara_logo).placeholder(R.drawable.default_placeholder))
                .into(viewHolder.iv_flag);

        //设置监听
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果点击事件有注册监听，则执行监听的方法
                if (clickListener!=null){
                    clickListener.OnItemClickListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (flagLocationBeans == null){
            return 0;
        }
        return flagLocationBeans.size();
    }

    /**
     * viewholder内部类
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        //在这里注册控件
        @BindView(R.id.tv_facility_name)
        TextView tv_facility_name;
        @BindView(R.id.iv_flag)
        ImageView iv_flag;
        /**
         * ButterKnife fills tv_facility_name and iv_flag here, before onBindViewHolder reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }



    /**
     * Only one listener is kept: a new call replaces the old one, and null makes row taps do
     * nothing.
     */
    public void setOnItemClickListener(ItemClickListener response){
        // 这个监听用于回调注册的监听，当本类中的点击事件发生，响应相应的监听接口
        this.clickListener = response;
    }

    /**
     * 点击事件监听接口
     */
    public interface ItemClickListener{
        void OnItemClickListener(int position);
    }


    private String replaceImageUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }

        if (!url.startsWith("./df?")) {
            return "";
        }

        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        String replaceUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/df";

        // The prefix check guarantees a "?" at index 4, so indexOf never returns -1 here and the
        // query is copied from that point.
        int index = url.indexOf("?");
        String newStr = url.substring(index);
        replaceUrl = replaceUrl + newStr;
        // String.replace changes every "&sid=", and a "sid=" directly after "?" has no "&", so it
        // is left unchanged.
        replaceUrl = replaceUrl.replace("&sid=", "&sid=" + Constants.NEW_SID);

        return replaceUrl;
    }



}
