/*
 * Shows exception or repair photos as thumbnails and opens a full-screen browser when one is
 * tapped. Each cell loads its photoList entry through ImageLoader.loadImageForDefault. A tap
 * starts MNImageBrowser over the whole list at that cell's position, with a GlideImageEngine
 * loading the images.
 */
package com.tellara.pvms.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.tellara.pvms.R;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.widget.GlideImageEngine;

import java.util.ArrayList;

/**
 * 异常/报修详情的图片九宫格，点击大图浏览
 */
public class ExceptionPhotoAdapter extends RecyclerView.Adapter<ExceptionPhotoAdapter.ViewHolder> {
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private ArrayList<String> photoList;
    private FragmentActivity mContext;

    public ExceptionPhotoAdapter(ArrayList<String> photoList, FragmentActivity context) {
        this.photoList = photoList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exc_photo, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ImageLoader.loadImageForDefault(mContext, photoList.get(position), viewHolder.ivPhoto);
        // position is captured when the cell is bound. The browser gets the full list and opens at
        // the tapped photo within it.
        viewHolder.ivPhoto.setOnClickListener(v -> MNImageBrowser.with(mContext).setImageEngine(new GlideImageEngine())
                .setImageList(photoList).setCurrentPosition(position).show(v));
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder rather than on every bind.
            ivPhoto = itemView.findViewById(R.id.iv_exc_photo);
        }
    }
}
