/*
 * Binds a list of MaintenanceInspectBean records to cards showing who started the inspection, the
 * fill-in time, a completion result, repair count, repair type and remarks, plus two nested grids
 * of attachments. onBindViewHolder fills the text fields, then passes the record's file list to
 * displayFileInfo, which sorts files by name suffix into image URLs and video URLs and gives each
 * grid a fresh adapter. Tapping an image opens MaintenanceViewImageDialog at the tapped index of
 * that record's image list. The context from the constructor is kept in mContext and used for the
 * nested adapters, layout managers, decorations and the dialog.
 */
package com.tellara.pvms.ui.h5tonative.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.MaintenanceInspectBean;
import com.tellara.pvms.ui.h5tonative.dialog.MaintenanceViewImageDialog;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.TableImageItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/****
 * description: 维修记录/检修
 */
@SuppressLint("SetTextI18n")
public class MaintenanceInspectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself rather than a copy; it may be null, in which case
     * getItemCount reports zero rows.
     */
    private List<MaintenanceInspectBean> dataList;
    private Context mContext;

    public MaintenanceInspectAdapter(Context context, List<MaintenanceInspectBean> list)
    {
        this.dataList =  list;
        this.mContext  =  context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_inspect, parent, false);
        return new InspectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") final  int position) {
        // The cast holds because onCreateViewHolder creates only InspectHolder instances.
        final InspectHolder viewHolder = (InspectHolder) holder;
        MaintenanceInspectBean inspectBean = dataList.get(position);
        viewHolder.tv_name.setText(inspectBean.getRepairMainName() + "发起的检修");
        viewHolder.tv_time.setText(inspectBean.getFillinTime());
        // Maps the ifComplete code to a fixed result sentence: "1" means finished with the fault
        // cleared, "2" finished but the fault not cleared, and "0" not finished. A null code
        // clears the text so a recycled card shows no earlier result.
        if (inspectBean.getIfComplete()!= null){
               switch (inspectBean.getIfComplete()){
                   case "1":
                       viewHolder.tv_result.setText("维修已完成，故障已排除");
                       break;
                   case "2":
                       viewHolder.tv_result.setText("维修已完成，故障无法排除");
                       break;
                   case "0":
                       viewHolder.tv_result.setText("维修未完成，继续维修");
                       break;
               }

        }else {
            viewHolder.tv_result.setText("");
        }
        viewHolder.tv_num.setText(inspectBean.getRepairCount());
        viewHolder.tv_abnormal_type.setText(inspectBean.getOeRepairType());
        viewHolder.tv_remark.setText(inspectBean.getRemarks());
        displayFileInfo(viewHolder, inspectBean.getRecordFilesList());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Caches the card's view lookups once per inflated item so binding does not call findViewById
     * again.
     */
    private static  class InspectHolder extends   RecyclerView.ViewHolder {
        private TextView tv_name, tv_time,tv_result,tv_num,tv_abnormal_type, tv_remark;
        private RecyclerView rv_image,rv_video;

        private InspectHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_maintenance_inspect_name);
            tv_time = itemView.findViewById(R.id.tv_maintenance_inspect_time);
            tv_result = itemView.findViewById(R.id.tv_maintenance_inspect_result);
            tv_num = itemView.findViewById(R.id.tv_maintenance_inspect_num);
            tv_abnormal_type = itemView.findViewById(R.id.tv_maintenance_inspect_abnormal_type);
            tv_remark = itemView.findViewById(R.id.tv_maintenance_inspect_remark);

            rv_image = itemView.findViewById(R.id.rv_maintenance_inspect_image);
            rv_video = itemView.findViewById(R.id.rv_maintenance_inspect_video);



        }
    }

    /**
     * Splits a record's attachments into image and video download URLs and rebuilds both nested
     * grids. A null list is treated as empty, which still installs empty adapters, so a recycled
     * card does not keep attachments from an earlier record.
     */
    private void displayFileInfo(final InspectHolder holder, List<MaintenanceInspectBean.RecordFilesListBean> fileBeans) {
        if (fileBeans == null) {
            fileBeans = new ArrayList<>();
        }

        List<String> imageList = new ArrayList<>();
        List<String> videoList = new ArrayList<>();
        if (fileBeans.size() > 0){
            for (MaintenanceInspectBean.RecordFilesListBean entity : fileBeans) {
                String fileName = entity.getFileName();
                if (fileName !=null){
                    // Image suffixes are matched against a lower-cased copy, so "A.JPG" counts as
                    // an image. Entries with a null name or any other suffix are skipped.
                    String lowerName = fileName.toLowerCase(Locale.ROOT);
                    if (lowerName.endsWith(".jpg")||lowerName.endsWith(".png")||lowerName.endsWith(".jpeg")){
                        imageList.add(entity.getDownUrl());

                    }else if (fileName.endsWith(".mp4")||fileName.endsWith(".avi")||fileName.endsWith(".3GP")){
                        videoList.add(entity.getDownUrl());

                    }
                }
            }
        }

        // New adapters are built on every bind so that each card shows only its own record's
        // files.
        MaintenanceImageFileAdapter imageAbnormalAdapter = new MaintenanceImageFileAdapter(mContext, imageList);
        holder.rv_image.setAdapter(imageAbnormalAdapter);
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 4);
        holder.rv_image.setLayoutManager(imageLayoutManager);
        // This runs on every bind of a recycled holder. Clearing old decorations before adding one
        // keeps exactly one decoration, so spacing does not grow with each rebind.
        while (holder.rv_image.getItemDecorationCount() > 0) {
            holder.rv_image.removeItemDecorationAt(0);
        }
        holder.rv_image.addItemDecoration(new TableImageItemDecoration(mContext, imageLayoutManager));

        // The listener captures this bind's imageList, so the dialog opens on the images of the
        // record being shown. Taps that isFastClick reports as too quick are dropped.
        imageAbnormalAdapter.setOnItemClick((view, position, data) -> {
            if (SystemUtil.getInstance().isFastClick()) {
                return;
            }
            jumpToViewImage(position,imageList);

        });
        MaintenanceVideoFileAdapter videoAbnormalAdapter = new MaintenanceVideoFileAdapter(mContext, videoList);
        holder.rv_video.setAdapter(videoAbnormalAdapter);
        // Videos use a two-column grid, compared with four columns for images.
        GridLayoutManager videoLayoutManager = new GridLayoutManager(mContext, 2);
        holder.rv_video.setLayoutManager(videoLayoutManager);
        while (holder.rv_video.getItemDecorationCount() > 0) {
            holder.rv_video.removeItemDecorationAt(0);
        }
        holder.rv_video.addItemDecoration(new TableImageItemDecoration(mContext, videoLayoutManager));


    }

    /**
     * 点击显示大图
     * @param position
     */
    private void jumpToViewImage(int position,List<String> list){
        // Passes the whole image list with the tapped index, so the dialog can start at that
        // image.
        MaintenanceViewImageDialog imageDialog = new MaintenanceViewImageDialog(mContext,list,position);
        imageDialog.setCancelable(true);
        imageDialog.show();
    }
}
