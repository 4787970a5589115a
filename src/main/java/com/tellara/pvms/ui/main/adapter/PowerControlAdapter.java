/*
 * Shows a list of power entries, each row with a name and an on/off toggle image, and reports taps
 * back to the owner through OnItemClickListener. The adapter reads straight from the list
 * reference it was given. A tap on the toggle image reports the row position with whether that
 * entry is currently on. A tap on the reset image reports the position alone. The adapter does not
 * change the image or the data itself on a tap.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellara.pvms.R;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.livedata.PowerDefaultBean;

import java.util.List;

public class PowerControlAdapter extends RecyclerView.Adapter<PowerControlAdapter.ViewHolder> {
    private Context context;
    private List<PowerDefaultBean> dataList;
    private OnItemClickListener onItemClickListener;

    public PowerControlAdapter(Context context, List<PowerDefaultBean> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PowerControlAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_power_control, parent, false);
        return new PowerControlAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PowerControlAdapter.ViewHolder holder, int position) {
        holder.pwName.setText(dataList.get(position).getName());
        // Only the exact string "on" counts as on; any other non-null state, including "ON", shows
        // the off image.
        if (dataList.get(position).getDefaultState().equals("on")) {
            holder.ivPowerState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.btn_toggle_on_2));
        } else {
            holder.ivPowerState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.btn_toggle_off_2));
        }
        holder.ivPowerState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is the state before the tap: true when the entry's default state is
                // currently "on".
                onItemClickListener.onItemClick(position, dataList.get(position).getDefaultState().equals("on"));
            }
        });
        holder.ivPowerReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onControlReset(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dl)
        TextView pwName;
        @BindView(R.id.cb_power_state)
        CheckBox cbPowerState;
        @BindView(R.id.iv_power_state)
        ImageView ivPowerState;
        @BindView(R.id.iv_power_reset)
        ImageView ivPowerReset;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the four annotated fields before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        /**
         * isClick is true when the tapped entry's default state equals "on"; onControlReset
         * carries only the row position.
         */
        void onItemClick(int position, boolean isClick);
        void onControlReset(int position);
    }
}
