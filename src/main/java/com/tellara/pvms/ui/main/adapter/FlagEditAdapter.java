/*
 * Shows a list of FlagEditData items as cards in a RecyclerView, each with type, name, format,
 * department, an optional remark and an image loaded by Glide. The adapter reads items straight
 * from the list given to its constructor, so the caller owns that list and must notify the adapter
 * after changing it. Taps on the delete icon and on the whole card are passed by position to a
 * FacilityFlagClickListener.
 */
package com.tellara.pvms.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.tellara.pvms.mvp.model.bean.facility.FlagEditData;
import com.tellara.pvms.util.UriUtil;

import java.util.ArrayList;

public class FlagEditAdapter extends RecyclerView.Adapter<FlagEditAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied; may be null, and then getItemCount reports zero rows.
     */
    private ArrayList<FlagEditData> mFlagList;
    private Context mContext;
    /**
     * Receives delete and edit taps; may be null, and then taps do nothing.
     */
    private FacilityFlagClickListener mClickListener;

    public FlagEditAdapter(ArrayList<FlagEditData> flagList, Context context,
                           FacilityFlagClickListener clickListener) {
        this.mFlagList = flagList;
        mContext = context;
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public FlagEditAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while passing the parent
        // still lets the row's layout params be resolved.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_flag_edit, viewGroup, false);
        return new FlagEditAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FlagEditAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        FlagEditData flagEditData = mFlagList.get(position);
        // A null entry skips every text, visibility and image update; only the click listeners
        // below are set for it.
        if (flagEditData != null) {
            viewHolder.tv_flag_type.setText(flagEditData.getFlagType());
            viewHolder.tv_flag_name.setText(flagEditData.getFlagName());
            viewHolder.tv_flag_format.setText(flagEditData.getFlagFormat());
            viewHolder.tv_flag_unit.setText(flagEditData.getAuthorityDeptName());
            viewHolder.tv_flag_remark.setText(flagEditData.getRemark());
            // The divider and remark row appear only for a non-empty remark, so a null or empty
            // remark hides both. Each branch sets visibility explicitly because holders are reused
            // and could keep an earlier row's state.
            boolean showRemark = !TextUtils.isEmpty(flagEditData.getRemark());
            if (showRemark) {
                viewHolder.v_flag_item_line.setVisibility(View.VISIBLE);
                viewHolder.ll_flag_item_remark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.v_flag_item_line.setVisibility(View.GONE);
                viewHolder.ll_flag_item_remark.setVisibility(View.GONE);
            }

            // Values that UriUtil recognises as flag URLs are loaded from the address returned by
            // replaceFlagUrl; any other value is loaded as is. Both paths fit the bitmap to the
            // centre, show a placeholder while loading and fall back to the grey logo on error.
            if (UriUtil.isFlagUrl(flagEditData.getFlagImage())) {
                Glide.with(mContext).asBitmap()
                        .load(UriUtil.replaceFlagUrl(flagEditData.getFlagImage()))
                        .apply(new RequestOptions().fitCenter()
                                .error(R.mipmap.icon_grey_tellara_logo)
                                .placeholder(R.drawable.default_placeholder))
                        .into(viewHolder.iv_flag_image);
            } else {
                Glide.with(mContext).asBitmap()
                        .load(flagEditData.getFlagImage())
                        .apply(new RequestOptions().fitCenter()
                                .error(R.mipmap.icon_grey_tellara_logo)
                                .placeholder(R.drawable.default_placeholder))
                        .into(viewHolder.iv_flag_image);
            }

        }
        // position is captured when the row is bound, so the listener receives the index the item
        // had at that bind.
        viewHolder.iv_flag_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.OnDeleteFlagClick(position);
                }
            }
        });

        // Tapping anywhere on the row asks the listener to edit the item at that position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.OnEditFlagClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (mFlagList == null) return 0;
        return mFlagList.size();
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields in the constructor through the
     * matching ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_flag_image)
        ImageView iv_flag_image;
        @BindView(R.id.iv_flag_delete)
        ImageView iv_flag_delete;
        @BindView(R.id.tv_flag_type)
        TextView tv_flag_type;
        @BindView(R.id.tv_flag_remark)
        TextView tv_flag_remark;
        @BindView(R.id.tv_flag_name)
        TextView tv_flag_name;
        @BindView(R.id.tv_flag_format)
        TextView tv_flag_format;
        @BindView(R.id.tv_flag_unit)
        TextView tv_flag_unit;
        @BindView(R.id.v_flag_item_line)
        View v_flag_item_line;
        @BindView(R.id.ll_flag_item_remark)
        View ll_flag_item_remark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row callbacks; both receive the position captured at bind time.
     */
    public interface FacilityFlagClickListener {
        void OnDeleteFlagClick(int position);

        void OnEditFlagClick(int position);
    }
}
