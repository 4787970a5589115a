/*
 * Binds MaintenanceSigningBean records to sign-in cards in a RecyclerView, one card per bean. For
 * each card, onBindViewHolder works out a normal or abnormal location status from the sign-in
 * state. That status is shown on the card and also passed to the location map screen when the
 * card's location is tapped. displayFileInfo then sorts the bean's attached files by extension
 * into an image grid and a video grid, each with its own child adapter. Tapping an image opens
 * MaintenanceViewImageDialog at that image; the stored context is used for starting activities,
 * building child adapters and showing dialogs.
 */
package com.tellara.pvms.ui.h5tonative.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.MaintenanceSigningBean;
import com.tellara.pvms.ui.h5tonative.dialog.MaintenanceViewImageDialog;
import com.tellara.pvms.ui.inspect.activity.InspectViewLocationActivity;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.TableImageItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceSigningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as given; a null list shows zero cards.
     */
    private List<MaintenanceSigningBean> dataList;
    /**
     * Should be an Activity context: it starts an activity with a plain intent and is used to show
     * dialogs.
     */
    private Context mContext;

    public MaintenanceSigningAdapter(Context mContext, List<MaintenanceSigningBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_maintenance_signing, viewGroup, false);
        return new SigningHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called against a null list.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        SigningHolder holder = (SigningHolder) viewHolder;
        MaintenanceSigningBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getRepairMainName() + "发起的签到");

        String signingState = "1"; //1（正常）；0（异常）
        // Abnormal when the state parses above 3 or is exactly "-1". For example, "4.5" is
        // abnormal and "2" is normal. "-1" is not above 3, so only the string check catches it.
        // The state must be a numeric string, because parseFloat throws for null or text.
        if (Float.parseFloat(bean.getSigninState()) > 3 || bean.getSigninState().equals("-1")) {
            signingState = "0";
            holder.tv_location.setText("异常");
            holder.tv_location.setTextColor(Color.parseColor("#F75F3C"));
            holder.iv_location.setImageResource(R.drawable.icon_item_location_abnormal);
        } else {
            holder.tv_location.setText("正常");
            holder.tv_location.setTextColor(Color.parseColor("#FF3BD134"));
            holder.iv_location.setImageResource(R.drawable.icon_item_location_normal);
        }
        // Lambdas need an effectively final copy, so the icon and the label both open the map with
        // the same status.
        final String state = signingState;
        holder.iv_location.setOnClickListener(view -> {
            gotoViewLocationMap(bean, state);
        });
        holder.tv_location.setOnClickListener(view -> {
            gotoViewLocationMap(bean, state);
        });

        holder.tv_time.setText(bean.getSignTime());

        // Only the exact string "1" counts as repairable; null or any other value shows the
        // not-repairable label.
        if (bean.getIfRepair() != null && bean.getIfRepair().equals("1")) {
            holder.tv_result.setText("可维修");
        } else {
            holder.tv_result.setText("不可维修");
        }

        holder.tv_deputy.setText(bean.getDeputyName());
        holder.tv_remark.setText(bean.getRemarks());

        // A null file list is handled inside displayFileInfo, so the grids are still reset.
        displayFileInfo(holder, bean.getSignFilesList());
    }

    //携带坐标数据，进入多坐标数据页面
    private void gotoViewLocationMap(MaintenanceSigningBean bean, final String signingState) {
        // If bean is null the activity still starts, just without extras. Otherwise it gets the
        // fixed flag "2", the "1"/"0" status, and the sign-in and device coordinates exactly as
        // the bean holds them.
        Intent intent = new Intent(mContext, InspectViewLocationActivity.class);
        if (bean != null) {
            intent.putExtra("location_flag", "2");
            intent.putExtra("sign_status", signingState);
            intent.putExtra("sign_lat", bean.getSigninLat());
            intent.putExtra("sign_lng", bean.getSigninLng());
            intent.putExtra("device_lat", bean.getDeviceLat());
            intent.putExtra("device_lng", bean.getDeviceLng());
        }
        mContext.startActivity(intent);
    }

    private void displayFileInfo(SigningHolder holder, List<MaintenanceSigningBean.SignFilesListBean> moduleList) {
        // Replacing null with an empty list means both grids still get fresh empty adapters, which
        // clears whatever a recycled holder showed before.
        if (moduleList == null) {
            moduleList = new ArrayList<>();
        }

        List<String> imageList = new ArrayList<>();
        List<String> videoList = new ArrayList<>();
        String fileName;
        if (moduleList.size() > 0) {
            for (MaintenanceSigningBean.SignFilesListBean entity : moduleList) {
                fileName = entity.getFileName();
                // Entries with no file name are skipped. Matching is case-sensitive, so "a.JPG" or
                // "b.MP4" go into neither list, and files with any other extension are dropped.
                if (fileName == null)
                    continue;

                //图片类型：.jpg .png .JPEG
                //视频类型：.mp4 .avi .3GP
                if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".JPEG")) {
                    imageList.add(entity.getDownUrl());
                } else if (fileName.endsWith(".mp4") || fileName.endsWith(".avi") || fileName.endsWith(".3GP")) {
                    videoList.add(entity.getDownUrl());
                }
            }
        }

        // A new adapter and layout manager are built on every bind, so the grids always match the
        // current bean: 4 columns for images and 2 for videos.
        MaintenanceImageFileAdapter imageAbnormalAdapter = new MaintenanceImageFileAdapter(mContext, imageList);
        holder.rv_image.setAdapter(imageAbnormalAdapter);
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 4);
        holder.rv_image.setLayoutManager(imageLayoutManager);
        // Item decorations stack on a RecyclerView, so a recycled holder would gain one more
        // TableImageItemDecoration on each bind and its offsets would add up; clearing first keeps
        // exactly one.
        while (holder.rv_image.getItemDecorationCount() > 0) {
            holder.rv_image.removeItemDecorationAt(0);
        }
        holder.rv_image.addItemDecoration(new TableImageItemDecoration(mContext, imageLayoutManager));
        // Taps that SystemUtil reports as too fast are ignored. Otherwise the full image list and
        // the tapped index go to the dialog, so it opens on that image.
        imageAbnormalAdapter.setOnItemClick((view, position, data) -> {
            if (SystemUtil.getInstance().isFastClick()) {
                return;
            }
            jumpToViewImage(position, imageList);
        });

        // No click handler is set on the video grid here; the fullscreen button is wired inside
        // MaintenanceVideoFileAdapter.
        MaintenanceVideoFileAdapter videoAbnormalAdapter = new MaintenanceVideoFileAdapter(mContext, videoList);
        holder.rv_video.setAdapter(videoAbnormalAdapter);
        GridLayoutManager videoLayoutManager = new GridLayoutManager(mContext, 2);
        holder.rv_video.setLayoutManager(videoLayoutManager);
        while (holder.rv_video.getItemDecorationCount() > 0) {
            holder.rv_video.removeItemDecorationAt(0);
        }
        holder.rv_video.addItemDecoration(new TableImageItemDecoration(mContext, videoLayoutManager));
    }

    //跳转至图片查看对话框
    private void jumpToViewImage(final int position, final List<String> list) {
        // Cancelable, so the back key dismisses the dialog.
        MaintenanceViewImageDialog pictureDialog = new MaintenanceViewImageDialog(mContext, list, position);
        pictureDialog.setCancelable(true);
        pictureDialog.show();
    }

    /**
     * Each view of item_maintenance_signing is looked up once when the holder is created, so a
     * bind only sets values.
     */
    private static class SigningHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_location, tv_time, tv_result, tv_deputy, tv_remark;
        private ImageView iv_location;
        private RecyclerView rv_image, rv_video;

        private SigningHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_maintenance_signing_name);
            iv_location = view.findViewById(R.id.iv_maintenance_signing_location);
            tv_location = view.findViewById(R.id.tv_maintenance_signing_location);
            tv_time = view.findViewById(R.id.tv_maintenance_signing_time);
            tv_result = view.findViewById(R.id.tv_maintenance_signing_result);
            tv_deputy = view.findViewById(R.id.tv_maintenance_signing_deputy);
            tv_remark = view.findViewById(R.id.tv_maintenance_signing_remark);
            rv_image = view.findViewById(R.id.rv_maintenance_signing_image);
            rv_video = view.findViewById(R.id.rv_maintenance_signing_video);
        }
    }
}
