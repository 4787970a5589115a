/*
 * Shows construction work orders in a RecyclerView: number, title, manager, request time, repair
 * time, an image, a step label from CONS_NODE and two action buttons. The go-back tint follows
 * TASK_STATUS, and the finish tint follows CONS_NODE. Both buttons and the whole row report taps
 * with the bound position through one OnItemClickListener. Images use the same "../"-stripping
 * scheme, with the server IP and Constants.NEW_PORT under "/portal/".
 */
package com.tellara.pvms.ui.facility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.List;

public class FacilityReviewListAdapter extends RecyclerView.Adapter<FacilityReviewListAdapter.ViewHolder> {
    /**
     * Held by reference; the owner must call a notify method after changing it for rows to update.
     */
    private List<GongdanInfoBean.ConsListBean> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The context is used only to start Glide loads.
     */
    public FacilityReviewListAdapter(Context context, List<GongdanInfoBean.ConsListBean> data){
        this.list = data;
        this.mContext = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_facility_review, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GongdanInfoBean.ConsListBean item = list.get(position);
        holder.tv_device_name.setText(item.getCONS_NO());
        holder.tv_fq.setText(item.getFR_TITLE());
        holder.tv_bxr.setText(item.getMANAGER_UID());
        holder.time_tv.setText(item.getREQUEST_TIME());

        if(item.getSG_IMG()!=null&&!item.getSG_IMG().equals("")){

            String newurl=item.getSG_IMG().replace("../","");
            LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            String url="http://"+userInfo.getServerIp()+":"+ Constants.NEW_PORT+"/portal/"+newurl;

            Glide.with(mContext).asBitmap()
                    .load(url)
                    .apply(new RequestOptions().fitCenter().error(R.mipmap.wutu_icon).placeholder(R.drawable.default_placeholder))
                    .into(holder.imag_iv);

        }else {
            // Only a null or empty SG_IMG reaches this branch, and the helper returns "" for an
            // empty value.
            Glide.with(mContext).asBitmap()
                    .load(replaceImageUrlitem(item.getSG_IMG()))
                    .apply(new RequestOptions().fitCenter().error(R.mipmap.wutu_icon).placeholder(R.drawable.default_placeholder))
                    .into(holder.imag_iv);
        }
         // Unlike the declaration list, the repair time is shown in full, without trimming.
         holder.tv_todo_state.setText(item.getREPAIR_TIME());

        // Map the construction node to the label of the current step
        String cons_node=item.getCONS_NODE()==null?"":item.getCONS_NODE();


        // A null node is treated as "", so none of these equals calls runs on null. "01" and "1"
        // are distinct exact matches. A value matching no branch, such as "5", sets no text, so
        // the row keeps whatever label it showed before.
        if (cons_node.equals("01")) {
            holder.tv_fqr_name.setText("\u7ec8\u6b62");
        } else if (cons_node.equals("-1")) {
            holder.tv_fqr_name.setText("\u6d3e\u5de5");
        } else if (cons_node.equals("1")) {
            holder.tv_fqr_name.setText("\u7b7e\u6536");
        } else if (cons_node.equals("2")) {
            holder.tv_fqr_name.setText("\u65bd\u5de5");
        } else if (cons_node.equals("3")) {
            holder.tv_fqr_name.setText("\u590d\u6838");
        }else if (cons_node.equals("4")){
            holder.tv_fqr_name.setText("\u9a8c\u6536");
        }else if (cons_node.equals("0")){
            holder.tv_fqr_name.setText("\u7ed3\u675f");
        }else if (cons_node.equals("")){
            holder.tv_fqr_name.setText("");
        }

        // A null task status becomes "" and gives grey. Only TASK_STATUS decides this tint, so a
        // blue go-back button can sit beside a finish button greyed by CONS_NODE "0".
        String task_status=item.getTASK_STATUS()==null?"":item.getTASK_STATUS();
        // Go-back button is active only for task status 3 or 4
        if (task_status.equals("3") || task_status.equals("4")){
            holder.ll_goBack.setBackgroundResource(R.drawable.bg_btn_blue_solid);
        }else {
            holder.ll_goBack.setBackgroundResource(R.drawable.bg_btn_grey_solid);
        }
        // Finish button is inactive once ended or terminated
        if (cons_node.equals("0")|| cons_node.equals("01")){
            holder.ll_finish.setBackgroundResource(R.drawable.bg_btn_grey_solid);
        }else {
            holder.ll_finish.setBackgroundResource(R.drawable.bg_btn_f75f3c_solid);
        }

        // Each bind attaches fresh listeners that capture this position. The buttons report taps
        // even when tinted grey, leaving the owner's callback to decide what to do.
        holder.ll_goBack.setOnClickListener(v->{
            if (onItemClickListener != null) {
                onItemClickListener.onGoBackClick(position);
            }
        });
        holder.ll_finish.setOnClickListener(v->{
            if (onItemClickListener != null) {
                onItemClickListener.onFinishClick(position);
            }
        });

        // Whole-row taps also pass the clicked view, which the two button callbacks do not
        // receive.
        holder.itemView.setOnClickListener(v->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up all nine views once per inflated row, so onBindViewHolder only sets values on
     * fields it already has.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_device_name;
        private TextView tv_fq;
        private TextView tv_bxr;
        private TextView time_tv;
        private TextView tv_fqr_name;
        private ImageView imag_iv;
        private LinearLayout ll_goBack;
        private LinearLayout ll_finish;
        private TextView tv_todo_state;
        private ViewHolder(View itemView) {
            super(itemView);
            tv_device_name =  itemView.findViewById(R.id.tv_device_name);
            tv_fq =  itemView.findViewById(R.id.tv_fq);
            tv_bxr =  itemView.findViewById(R.id.tv_bxr);
            time_tv =  itemView.findViewById(R.id.time_tv);
            tv_fqr_name =  itemView.findViewById(R.id.tv_fqr_name);
            imag_iv =  itemView.findViewById(R.id.imag_iv);
            ll_goBack =  itemView.findViewById(R.id.ll_button_goBack);
            ll_finish =  itemView.findViewById(R.id.ll_button_finish);
            tv_todo_state =  itemView.findViewById(R.id.tv_todo_state);

        }
    }
    private String replaceImageUrlitem(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        if(url.equals("")){
            return "";
        }
        if (!url.startsWith("./df?")) {
            return "";
        }
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        String newurl=url.replace("../","");

        String replaceUrl = "http://" + userInfo.getServerIp() + ":"+Constants.NEW_PORT+"/portal/"+newurl;

        return replaceUrl;
    }

    /**
     * Only one click listener is kept: a new call replaces the old one, and null makes all three
     * taps do nothing.
     */
    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    /**
     * onItemClick serves the whole row, while onGoBackClick and onFinishClick serve the two
     * buttons; each gets the position the row was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onGoBackClick(int position);
        void onFinishClick(int position);
    }
    public interface OnItemLongClickListener{
        void onItemLongClick(View view, int position);

    }
}
