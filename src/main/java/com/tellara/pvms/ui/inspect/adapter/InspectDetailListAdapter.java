/*
 * Shows one card per inspection cycle. Each card has a title built from the cycle number and date
 * range, total and executed counts, a status label, and a nested RecyclerView of the cycle's owner
 * entries. Tapping a nested entry starts InspectCheckActivity with that entry's id under the extra
 * "m_detailId".
 */
package com.tellara.pvms.ui.inspect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDetailData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectOwnerData;
import com.tellara.pvms.ui.inspect.activity.InspectCheckActivity;

import java.util.ArrayList;

public class InspectDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<InspectDetailData> mList;
    private Context mContext;
    /**
     * Indexed by the cycle status parsed as an int, so the status must be "0", "1" or "2". For
     * example, "1" gives "执行中"; a non-numeric status or one outside that range throws.
     */
    private String[] checkItemStatus = {"未开始", "执行中", "已完成"};

    public InspectDetailListAdapter(Context context, ArrayList<InspectDetailData> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so layout params declared on the item's root element are
        // not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_inspect_detail_cycle, null, false);
        InspectDetailHolder detailHolder = new InspectDetailHolder(view);
        return detailHolder;
    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final InspectDetailData detailData = mList.get(i);
        InspectDetailHolder inspectDetailHolder = (InspectDetailHolder) viewHolder;
        inspectDetailHolder.tv_cycle_title.setText("第" + detailData.getCycleNum() + "轮巡检" +
                "【" + detailData.getCycleStartDate() + "至" + detailData.getCycleEndDate() + "】");
        inspectDetailHolder.tv_cycle_total_num.setText("总项：" + detailData.getTotalNum());
        inspectDetailHolder.tv_cycle_total_do.setText("已执行：" + detailData.getFinishNum());
        inspectDetailHolder.tv_cycle_status.setText(checkItemStatus[Integer.parseInt(detailData.getStatus())]);

        // A new layout manager and nested adapter are created on every bind, so a recycled card
        // shows only the current cycle's entries.
        ArrayList<InspectOwnerData.MaindataBean> _list = (ArrayList<InspectOwnerData.MaindataBean>) detailData.getOwnerBeanList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        inspectDetailHolder.rv_cycle_list.setLayoutManager(linearLayoutManager);
        InspectDetailListCycleAdapter inspectDetailListCycleAdapter = new InspectDetailListCycleAdapter(mContext, _list);
        inspectDetailHolder.rv_cycle_list.setAdapter(inspectDetailListCycleAdapter);
        inspectDetailListCycleAdapter.setOnItemClickListener(new InspectDetailListCycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Re-reads the owner list from the detailData captured in this bind, at the
                // position reported by the nested adapter.
                InspectOwnerData.MaindataBean maindataBean = (InspectOwnerData.MaindataBean) detailData.getOwnerBeanList().get(position);

                Intent intent = new Intent(mContext, InspectCheckActivity.class);

                intent.putExtra("m_detailId", maindataBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the card's views once, when the holder is created.
     */
    class InspectDetailHolder extends RecyclerView.ViewHolder {

        private TextView tv_cycle_title;
        private TextView tv_cycle_total_num;
        private TextView tv_cycle_total_do;
        private TextView tv_cycle_status;

        private RecyclerView rv_cycle_list;

        public InspectDetailHolder(View itemView) {
            super(itemView);
            tv_cycle_title = (TextView) itemView.findViewById(R.id.tv_inspect_cycle_title);
            tv_cycle_total_num = (TextView) itemView.findViewById(R.id.tv_inspect_cycle_total_num);
            tv_cycle_total_do = (TextView) itemView.findViewById(R.id.tv_inspect_cycle_total_do);
            tv_cycle_status = (TextView) itemView.findViewById(R.id.tv_inspect_cycle_status);
            rv_cycle_list = (RecyclerView) itemView.findViewById(R.id.rv_inspect_cycle_list);
        }
    }
}
