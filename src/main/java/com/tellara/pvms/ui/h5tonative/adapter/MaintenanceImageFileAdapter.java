/*
 * Shows a list of image paths as RecyclerView items and passes taps, together with the path, to an
 * optional listener. Each bind loads the path into the row's ImageView through the app's
 * ImageLoader and stretches the image to fill the view.
 */
package com.tellara.pvms.ui.h5tonative.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.util.ImageLoader;

import java.util.List;

public class MaintenanceImageFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;

    private Context context;

    public MaintenanceImageFileAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_image, parent, false);
        return new ImageHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String mPath = list.get(position);

        ImageHolder imageHolder = (ImageHolder) holder;

        ImageLoader.loadImageForDefault(context, mPath, imageHolder.img);
        // FIT_XY scales the image to the view's exact bounds and ignores its aspect ratio.
        imageHolder.img.setScaleType(ImageView.ScaleType.FIT_XY);

        // The path and position are captured at bind time and sent with the click, so the listener
        // does not need to look the path up again.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, mPath);
            }
        });
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {

        private final ImageView img;

        private ImageHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.iv_maintenance_image);
        }
    }

    /**
     * Null until setOnItemClick is called, so taps before then are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, String path);
    }
}
