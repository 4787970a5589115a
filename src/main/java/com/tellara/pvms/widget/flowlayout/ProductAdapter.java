/*
 * RecyclerView adapter for a filter list: each Product.Classify becomes one row with its title
 * above a wrapping flex row of option chips, one per Des. Tapping a chip marks it selected and
 * every other option in the same group unselected, then rebinds every row so the colours update.
 * The selection is kept in the Des objects themselves, so callers read it back from the list they
 * passed in.
 */
package com.tellara.pvms.widget.flowlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.tellara.pvms.R;

import java.util.List;

/**
 * 筛选弹窗：每组一个标题和一排可选项，组内单选
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Product.Classify> mData;

    public ProductAdapter(Context context, List<Product.Classify> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code, and the title and flex container are handed to the holder so
        // binding never has to look them up.
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // The layout params are set by hand because the row is not inflated against a parent; the
        // width fills the list.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(10);
        root.setPadding(pad, pad, pad, 0);
        TextView title = new TextView(mContext);
        FlexboxLayout flow = new FlexboxLayout(mContext);
        flow.setFlexWrap(FlexWrap.WRAP);
        root.addView(title);
        root.addView(flow);
        return new ViewHolder(root, title, flow);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Product.Classify classify = mData.get(position);
        holder.title.setText(classify.title);
        // A recycled holder may still carry another group's chips, so they are removed before the
        // current group's are added.
        holder.flow.removeAllViews();
        for (final Product.Classify.Des des : classify.des) {
            TextView tv = new TextView(mContext);
            tv.setText(des.des);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(12), dp(6), dp(12), dp(6));
            // Selected chips use the blue text colour and light background, others the normal
            // colours.
            tv.setTextColor(ContextCompat.getColor(mContext, des.isSelect ? R.color.color_blue : R.color.normalcolor));
            tv.setBackgroundColor(ContextCompat.getColor(mContext, des.isSelect ? R.color.color_E6FCFF : R.color.color_efefef));
            tv.setOnClickListener(v -> {
                for (Product.Classify.Des d : classify.des) {
                    // Compares by identity, so exactly the tapped option becomes selected even
                    // when two options have the same text.
                    d.isSelect = d == des;
                }
                // Rebinding every row recreates all chips with the new colours.
                notifyDataSetChanged();
            });
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, dp(8), dp(8), 0);
            holder.flow.addView(tv, lp);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; binding expects each group's des list to be non-null.
        return mData == null ? 0 : mData.size();
    }

    private int dp(int dp) {
        // Truncates to whole pixels, e.g. 10 dp at density 2.75 gives 27 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final FlexboxLayout flow;

        ViewHolder(LinearLayout itemView, TextView title, FlexboxLayout flow) {
            super(itemView);
            this.title = title;
            this.flow = flow;
        }
    }
}
