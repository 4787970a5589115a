/*
 * Base RecyclerView adapter for the declaration detail record lists. Each row inflates
 * item_declaration_process, and each subclass turns one item into four strings with getTexts.
 * Binding writes the four strings into the four TextViews in the same order and hides any TextView
 * whose string is null or empty.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;

import java.util.List;

/**
 * 申报详情各页（审批、会商、施工、任务）的流程记录列表：每条为 标题、时间、结果、说明 四行文字，空行不显示
 */
public abstract class DeclarationTextAdapter<T> extends RecyclerView.Adapter<DeclarationTextAdapter.ViewHolder> {

    protected Context mContext;
    private List<T> mList;

    public DeclarationTextAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /** 依次为 标题、时间、结果、说明 */
    protected abstract String[] getTexts(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_declaration_process, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mList.get(position);
        // A null item binds an array of four nulls, which hides all four rows. getTexts must
        // return at least four entries because the loop runs over all four TextViews.
        String[] texts = item == null ? new String[4] : getTexts(item);
        for (int i = 0; i < holder.lines.length; i++) {
            holder.lines[i].setText(texts[i]);
            holder.lines[i].setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView[] lines;

        ViewHolder(View itemView) {
            super(itemView);
            // The array order (title, time, result, remark) is the index order getTexts must
            // follow.
            lines = new TextView[]{itemView.findViewById(R.id.tv_declaration_item_title),
                    itemView.findViewById(R.id.tv_declaration_item_time),
                    itemView.findViewById(R.id.tv_declaration_item_result),
                    itemView.findViewById(R.id.tv_declaration_item_remark)};
        }
    }
}
