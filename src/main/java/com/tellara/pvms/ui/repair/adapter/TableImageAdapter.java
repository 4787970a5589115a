/*
 * Shows a list of attached images and videos, each with a delete button, and lets the caller add
 * or remove items. getItemViewType splits rows by RepairImageBean.isVideo, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder loads the picture or video thumbnail through
 * ImageLoader. Row taps and delete taps go to the OnItemClickListener with the bound position and
 * bean. addItem and delete change the shared list and then call notifyDataSetChanged, so bound
 * positions stay in step with the list.
 */
package com.tellara.pvms.ui.repair.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.repair.RepairImageBean;
import com.tellara.pvms.util.ImageLoader;

import java.util.List;

public class TableImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes: any type other than ITEM_TYPE_IMAGE is built as a video row.
     */
    private final static int ITEM_TYPE_IMAGE = 1;
    private final static int ITEM_TYPE_VIDEO = 2;
    /**
     * This is the caller's own list, and addItem and delete change it directly.
     */
    private List<RepairImageBean> list;
    private Context context;

    public TableImageAdapter(Context context, List<RepairImageBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_TYPE_IMAGE) {
            view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_repair_image, parent, false);
            ImageHolder viewHolder = new ImageHolder(view);
            return viewHolder;
        } else {
            view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_repair_video, parent, false);
            VideoHolder viewHolder = new VideoHolder(view);
            return viewHolder;
        }
    }

    /**
     * 判断是图片还是视频
     */
    @Override
    public int getItemViewType(int position) {
        RepairImageBean bean = list.get(position);
        if (bean.isVideo()) {
            return ITEM_TYPE_VIDEO;
        } else {
            return ITEM_TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RepairImageBean dataBean = list.get(position);
        // A null bean is skipped entirely, so its view keeps the listeners and content from its
        // previous binding.
        if (dataBean == null) return;
        int viewType = holder.getItemViewType();
        // imagePath is an Object: a Drawable is drawn as it is, and anything else is handed to
        // ImageLoader.
        Object imagePath = dataBean.getImagePath();
        if (viewType == ITEM_TYPE_IMAGE) {
            // 图片
            ImageHolder imageHolder = (ImageHolder) holder;
            // Drawable items get no visible delete button. INVISIBLE keeps the button's space, so
            // the row layout does not shift.
            if (imagePath instanceof Drawable) {
                imageHolder.img.setImageDrawable((Drawable) imagePath);
                imageHolder.delete.setVisibility(View.INVISIBLE);
                imageHolder.img.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                ImageLoader.load(context, imagePath, imageHolder.img);
                imageHolder.delete.setVisibility(View.VISIBLE);
                imageHolder.img.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // The delete listener is set even when the button is hidden, but an invisible view
            // receives no taps.
            imageHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteClick(v, position, dataBean);
                    }
                }
            });
        } else {
            //视频
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.video.setVisibility(View.VISIBLE);
            // Video paths are cast to String, so a video bean must carry a String path. The
            // thumbnail is cropped with CENTER_CROP instead of stretched with FIT_XY as images
            // are.
            ImageLoader.load(context, (String) imagePath, videoHolder.img);
            videoHolder.delete.setVisibility(View.VISIBLE);
            videoHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteClick(v, position, dataBean);
                    }
                }
            });
        }
        // A tap on the whole row reports the same position and bean as a delete tap, but through
        // onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, dataBean);
                }
            }
        });
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        private final ImageView delete;
        private final ImageView img;
        private final ImageView video;

        private VideoHolder(View itemView) {
            super(itemView);
            delete = (ImageView) itemView.findViewById(R.id.ib_list_video_delete);
            img = (ImageView) itemView.findViewById(R.id.iv_list_video);
            video = (ImageView) itemView.findViewById(R.id.iv_list_video_play);
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        private final ImageView delete;
        private final ImageView img;

        private ImageHolder(View itemView) {
            super(itemView);
            delete = (ImageView) itemView.findViewById(R.id.ib_list_image_delete);
            img = (ImageView) itemView.findViewById(R.id.iv_list_image);
        }
    }

    /**
     * @description 添加图片、视频
     */
    public void addItem(RepairImageBean bean) {
        // Videos are appended at the end. Images go to index 0 while the list has fewer than two
        // items, and otherwise just before the last item. For example, with 3 items an image goes
        // to index 2 so the last item stays last, and with 1 item it goes to index 0, ahead of
        // that item.
        if (bean.isVideo()) {
            list.add(bean);
        } else {
            int size = list.size();
            if (size < 2) {
                list.add(0, bean);
            } else {
                list.add(size - 1, bean);
            }
        }
        // A full refresh rather than a range notify, so every row rebinds and the captured
        // positions match the new order.
        notifyDataSetChanged();
    }

    /**
     * @description 删除图片、视频
     */
    public void delete(int index) {
        // An index past the end is ignored, and the adapter is not notified.
        if (index >= list.size()) return;
        list.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null turns off both callbacks.
     */
    public void setOnItemClick(OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Both callbacks receive the position captured at bind time and the bean bound there.
         */
        void onDeleteClick(View v, int position, RepairImageBean imageBean);

        void onItemClick(View v, int position, RepairImageBean imageBean);
    }
}
