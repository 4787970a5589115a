/*
 * Lists batch repair entries in item_repair_batch rows. Each work order name is shown in a
 * TypesetTextView. Four areas per row are registered as clickable, and their taps go to the base
 * adapter's child click listener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.PatchTodoRepairEnity;
import com.tellara.pvms.widget.TypesetTextView;

import java.util.List;

/**
 * 故障工单
 */
public class RepairPatchAdapter extends BaseQuickAdapter<PatchTodoRepairEnity, BaseViewHolder> {
    private Context mContext;
    /**
     * Same list the base adapter was given; used only to check how many entries there are.
     */
    private List<PatchTodoRepairEnity> datas;


    public RepairPatchAdapter(Context context, @Nullable List<PatchTodoRepairEnity> data) {
        super(R.layout.item_repair_batch, data);
        mContext= context;
        datas=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, PatchTodoRepairEnity item) {
        // With exactly one entry the delete area is hidden, since setGone with false makes the
        // view gone.
        if (datas.size()==1){
            helper.setGone(R.id.rl_deleat,false);
        }
        helper.setText(R.id.tv_bus_name, item.getWorkOrderName());
        typeSetText((TypesetTextView) helper.getView(R.id.tv_bus_name),item.getWorkOrderName());
        helper.addOnClickListener(R.id.rl_link);
        helper.addOnClickListener(R.id.rl_video);
        helper.addOnClickListener(R.id.rl_ping);
        helper.addOnClickListener(R.id.rl_deleat);
    }

    private void typeSetText(final TypesetTextView typesetTextView, final String text){
        typesetTextView.setText(text);
        // Posting defers setAdaptiveText to a later turn of the UI thread, after binding has
        // finished and the plain text set just above is in place.
        typesetTextView.post(new Runnable() {
            @Override
            public void run() {
                typesetTextView.setAdaptiveText(text);
            }
        });
    }
}
