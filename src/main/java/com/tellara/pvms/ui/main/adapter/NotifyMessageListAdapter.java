/*
 * Shows notification messages in a RecyclerView, one item_notify_message row per
 * NotifyMessageBean.ListBean, with content, a short time label and the type name. Click and
 * long-click handlers are optional and set through the two setters; rows pass them the view and
 * position. The time label comes from CREATEDATE split on a space. Today's messages show hours and
 * minutes, and older ones show the date part without its first dash-separated field.
 */
package com.tellara.pvms.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.main.NotifyMessageBean;
import com.tellara.pvms.util.DateUtils;

import java.util.List;

/**
 * @description 消息通知
 */
public class NotifyMessageListAdapter extends RecyclerView.Adapter<NotifyMessageListAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private List<NotifyMessageBean.ListBean> list;
    private Context mContext;

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public NotifyMessageListAdapter(Context context, List<NotifyMessageBean.ListBean> list) {
        this.list = list;
        mContext = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NotifyMessageBean.ListBean dataBean = list.get(position);
        // A null entry returns before any view is set, so the recycled holder keeps whatever an
        // earlier bind left in it.
        if (dataBean == null) {
            return;
        }
        holder.tv_content.setText(dataBean.getCONTENT());

        String mTime = "";
        String createdate = dataBean.getCREATEDATE();

        // Taking the part after the space and cutting at its last colon turns "09:15:30" into
        // "09:15". With no space, mTime stays empty, lastIndexOf gives -1, substring throws and
        // the label becomes "-".
        if (DateUtils.isToday(createdate)) {
            try {
                String[] split = createdate.split(" ");
                if (split.length > 1) {
                    mTime = split[1];
                }

                mTime = mTime.substring(0, mTime.lastIndexOf(":"));
                holder.tv_time.setText(mTime);
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_time.setText("-");
            }
        } else {
            try {
                String[] split = createdate.split(" ");
                if (split.length > 1) {
                    mTime = split[0];
                }

                // Dropping everything up to the first dash turns "aaaa-bb-cc" into "bb-cc". With
                // no space, mTime is empty, indexOf gives -1 and substring(0, 0) yields an empty
                // label rather than "-".
                mTime = mTime.substring(mTime.indexOf("-") + 1, mTime.length());
                holder.tv_time.setText(mTime);
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_time.setText("-");
            }
        }

        holder.tv_type.setText(dataBean.getTYPE_NAME());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are null-checked, so rows can be tapped before either setter has been
                // called.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(v, position);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_type;

        private ViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_msg_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_msg_time);
            tv_type = (TextView) itemView.findViewById(R.id.tv_msg_type);
        }
    }
}
