/*
 * Lists area nodes from the video tree as search results in a RecyclerView. Each row is inflated
 * from item_video_search and bound through ButterKnife in ViewHolder. It shows a device picture
 * chosen by CommonUtil and the area name. Taps are reported to the OnItemClickListener with the
 * position and the whole list, and the caller decides what happens next.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.NoDoubleClickListener;

import java.util.List;

public class NewSearchAdapter extends RecyclerView.Adapter<NewSearchAdapter.ViewHolder> {

    private Context context;
    private List<VideoTreeBean.AreaNodeBean> dataList;
    private OnItemClickListener onItemClickListener;

    /**
     * The list reference is kept as given, so the caller's later changes to it show after a notify
     * call; the listener must be non-null because a row tap calls it without a check.
     */
    public NewSearchAdapter(Context context, List<VideoTreeBean.AreaNodeBean> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public NewSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_search, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull NewSearchAdapter.ViewHolder viewHolder, final int position) {
        String isControl = dataList.get(position).getIsControl();
        String deviceStatus = dataList.get(position).getDeviceStatus();

        String pictureName = dataList.get(position).getPictureName();
        CommonUtil.getInstance().setDivicePicture(pictureName, viewHolder.devicePic, isControl, deviceStatus);

        // When getX() is empty the area name is set as plain text; otherwise CommonUtil.textAndPic
        // writes it into videoName.
        if (dataList.get(position).getX().isEmpty()) {
            viewHolder.videoName.setText(dataList.get(position).getAreaName());
        } else {
            CommonUtil.getInstance().textAndPic(context, dataList.get(position).getAreaName(), viewHolder.videoName);
        }

        // A new listener is attached on every bind, so a recycled row reports the position it was
        // last bound to, along with the adapter's list.
        viewHolder.rlVideoItem.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onItemClickListener.onItemClick(position, viewHolder.rlVideoItem, dataList);
            }
        });
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, View view, List<VideoTreeBean.AreaNodeBean> dataList);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView1)
        TextView videoName;

        @BindView(R.id.iv_device_pic)
        ImageView devicePic;

        @BindView(R.id.rl_video_item)
        LinearLayout rlVideoItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
