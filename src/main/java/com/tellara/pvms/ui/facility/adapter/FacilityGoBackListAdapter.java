/*
 * Shows back-step options as single-choice rows, each with its value text and a check icon picked
 * from the item's selected flag. Tapping a row moves the selection to it by rewriting the flags in
 * the constructor's list and then redrawing every row.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;

import java.util.List;

public class FacilityGoBackListAdapter extends BaseQuickAdapter<HuituiMode.ResultListBean,BaseViewHolder> {


    /**
     * The list passed to the constructor; the click handler clears every selection flag through
     * it.
     */
    private List<HuituiMode.ResultListBean> mList;

    public FacilityGoBackListAdapter(@Nullable List<HuituiMode.ResultListBean> data) {
        super(R.layout.item_facility_back,data);
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, HuituiMode.ResultListBean item) {

        LinearLayout chose1_Lin=(LinearLayout)helper.getView(R.id.chose1_Lin);
        ImageView imag1_iv=(ImageView)helper.getView(R.id.imag1_iv);

        helper.setText(R.id.name_tv,item.getValue());

        if(item.isSelected()){
            imag1_iv.setImageResource(R.mipmap.icon_gou_lv);
        }else{
            imag1_iv.setImageResource(R.mipmap.icon_gou_bai);
        }

        // Single choice: select this item and clear all others
        chose1_Lin.setOnClickListener(v -> {

            // Tapping the already-selected row does nothing, so once a row is chosen a tap never
            // leaves the list with none selected.
            if (item.isSelected()){
                return;
            }

            for (int i=0;i<mList.size();i++){
                mList.get(i).setSelected(false);
            }

            item.setSelected(true);
        
            notifyDataSetChanged();
        });  

    }
}
