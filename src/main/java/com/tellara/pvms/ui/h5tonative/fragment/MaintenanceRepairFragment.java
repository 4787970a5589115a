/*
 * Shows the repair details of one maintenance order: report fields, plus images and videos
 * attached at fault report and at repair. On start it requests the details by the host's boId, or,
 * when that is null, asks the presenter to convert the order boId and continues in setupBoid.
 * displayInfo fills the text fields, sorts the repair file URLs into image and video grids, and
 * requests the abnormal files by event id. Those arrive in displayAbnormalFileInfo and are sorted
 * the same way by file name. Tapping an image opens a dialog over the whole image list.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.MaintenanceRepairContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceAbnormalFileBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.presenter.MaintenanceRepairPresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceImageFileAdapter;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceVideoFileAdapter;
import com.tellara.pvms.ui.h5tonative.dialog.MaintenanceViewImageDialog;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.TableImageItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaintenanceRepairFragment extends BaseFragment<MaintenanceRepairPresenter> implements MaintenanceRepairContract.View {
    @BindView(R.id.scv_maintenance_repair)
    ScrollView scv_repair;

    @BindView(R.id.tv_maintenance_repair_busNo)
    TextView tv_busNo;
    @BindView(R.id.tv_maintenance_repair_reportName)
    TextView tv_reportName;
    @BindView(R.id.tv_maintenance_repair_reportTime)
    TextView tv_reportTime;
    @BindView(R.id.tv_maintenance_repair_deviceName)
    TextView tv_deviceName;
    @BindView(R.id.tv_maintenance_repair_ip)
    TextView tv_ip;
    @BindView(R.id.tv_maintenance_repair_deviceType)
    TextView tv_deviceType;
    @BindView(R.id.tv_maintenance_repair_responseLevel)
    TextView tv_responseLevel;
    @BindView(R.id.tv_maintenance_repair_phenomenon)
    TextView tv_phenomenon;
    @BindView(R.id.tv_maintenance_repair_abnormalReason)
    TextView tv_abnormalReason;
    @BindView(R.id.tv_maintenance_repair_abnormalPort)
    TextView tv_abnormalPort;
    @BindView(R.id.tv_maintenance_repair_alarmRemarks)
    TextView tv_alarmRemarks;
    @BindView(R.id.tv_maintenance_repair_responseRemaks)
    TextView tv_responseRemarks;
    @BindView(R.id.tv_maintenance_repair_remarks)
    TextView tv_remarks;
    @BindView(R.id.rv_maintenance_repair_abnormal_image)
    RecyclerView rv_abnormal_image;
    @BindView(R.id.rv_maintenance_repair_abnormal_video)
    RecyclerView rv_abnormal_video;
    @BindView(R.id.rv_maintenance_repair_repair_image)
    RecyclerView rv_repair_image;
    @BindView(R.id.rv_maintenance_repair_repair_video)
    RecyclerView rv_repair_video;
    @BindView(R.id.tv_maintenance_repair_reminders)
    TextView tv_reminders;
    @BindView(R.id.ll_maintenance_repair_data)
    LinearLayout ll_maintenance_repair_data;
    @BindView(R.id.ll_maintenance_repair_empty)
    LinearLayout ll_maintenance_repair_empty;

    /**
     * Holds the host's boId read at start; null means the order boId must be converted before any
     * details request.
     */
    private String boId;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_repair;
    }

    @Override
    protected void initEventAndData() {
        showLoading("正在加载...");
        boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        // Exactly one of the two requests is made, and the changeBoid path reaches the details
        // only through setupBoid.
        if(boId != null) {
            mPresenter.getMaintenanceRepairInfo(boId);
        } else {
            String orderBoId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getOrderBoId();
            mPresenter.changeBoid(orderBoId);
        }
    }

    @Override
    public void setupBoid(MaintenanceBoidToIdBean boidToIdBean) {
        // On success the loading indicator stays up until displayInfo dismisses it. A null
        // conversion result ends loading here and shows the empty view, because no details request
        // follows.
        if(boidToIdBean != null) {
            ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).setupBoid(boidToIdBean);

            mPresenter.getMaintenanceRepairInfo(boidToIdBean.getId());
        } else {
            dismissLoading();

            ll_maintenance_repair_data.setVisibility(View.GONE);
            ll_maintenance_repair_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayInfo(MaintenanceRepairBean repairBean) {
        dismissLoading();

        // A null bean shows the empty view and skips both the field filling and the abnormal-file
        // request.
        if(repairBean == null) {
            ll_maintenance_repair_data.setVisibility(View.GONE);
            ll_maintenance_repair_empty.setVisibility(View.VISIBLE);
            return;
        }

        ll_maintenance_repair_data.setVisibility(View.VISIBLE);
        ll_maintenance_repair_empty.setVisibility(View.GONE);

        // The abnormal files are requested before the fields are filled. Their grids are set up in
        // displayAbnormalFileInfo, not here.
        mPresenter.getMaintenanceRepairAbnormalFileInfo(repairBean.getEventId());

        // Fields are copied as received; the phenomenon row shows the abnormal name and the reason
        // row shows the value of getAbnormalReasonId.
        tv_busNo.setText(repairBean.getBusNo());
        tv_reportName.setText(repairBean.getReportName());
        tv_reportTime.setText(repairBean.getReportTime());
        tv_deviceName.setText(repairBean.getDeviceName());
        tv_ip.setText(repairBean.getIp());
        tv_deviceType.setText(repairBean.getDeviceTypeName());
        tv_responseLevel.setText(repairBean.getResponseLevel());
        tv_phenomenon.setText(repairBean.getAbnormalName());
        tv_abnormalReason.setText(repairBean.getAbnormalReasonId());
        tv_abnormalPort.setText(repairBean.getAbnormalPort());
        tv_alarmRemarks.setText(repairBean.getAlarmRemarks());
        tv_responseRemarks.setText(repairBean.getResponseRemaks());
        tv_remarks.setText(repairBean.getRemarks());

        // A null repair file list is handled as empty, which gives two empty grids.
        List<String> allFile = repairBean.getRepairFile();
        if (allFile == null) {
            allFile = new ArrayList<>();
        }
        final List<String> imageList = new ArrayList<>();
        final List<String> videoList = new ArrayList<>();
        if (allFile.size() > 0) {
            for (int i = 0; i < allFile.size(); i++) {
                String s = allFile.get(i);
                // Null entries are skipped rather than sorted into a list.
                if (s == null) {
                    continue;
                }

                // the file name is carried as a "fileName=" query parameter of the URL
                String[] tmp_url = s.split("[?&]");
                // Example: for path?id=7&fileName=a.jpg the split gives path, id=7 and
                // fileName=a.jpg. The last segment starts with fileName, so dropping the
                // nine-character prefix leaves a.jpg, and the whole URL goes to the image list.
                for (int j = 0; j < tmp_url.length; j++) {
                    if (tmp_url[j].startsWith("fileName")) {
                        String tmp_name = tmp_url[j].substring("fileName=".length());
                        // Suffixes are matched case-sensitively, so a.jpeg or b.3gp lands in
                        // neither list. Names with any other suffix are dropped as well.
                        if (tmp_name.endsWith(".jpg") || tmp_name.endsWith(".png") || tmp_name.endsWith(".JPEG")) {
                            imageList.add(s);
                        } else if (tmp_name.endsWith(".mp4") || tmp_name.endsWith(".avi") || tmp_name.endsWith(".3GP")) {
                            videoList.add(s);
                        }
                    }
                }
            }
        }

        // The image grid has four columns and the video grid has two; each grid gets a
        // TableImageItemDecoration built with its own layout manager.
        final MaintenanceImageFileAdapter imageRepairAdapter = new MaintenanceImageFileAdapter(mContext, imageList);
        rv_repair_image.setAdapter(imageRepairAdapter);
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 4);
        rv_repair_image.setLayoutManager(imageLayoutManager);
        rv_repair_image.addItemDecoration(new TableImageItemDecoration(mContext, imageLayoutManager));
        // The lambda captures imageList, so the dialog opens at the tapped position in the same
        // list the adapter shows. Taps are ignored whenever isFastClick returns true.
        imageRepairAdapter.setOnItemClick((view, position, data) -> {
            if (SystemUtil.getInstance().isFastClick()) {
                return;
            }

            jumpToViewImage(position, imageList);
        });

        // Video items get no click handler here.
        MaintenanceVideoFileAdapter videoRepairAdapter = new MaintenanceVideoFileAdapter(mContext, videoList);
        rv_repair_video.setAdapter(videoRepairAdapter);
        GridLayoutManager videoLayoutManager = new GridLayoutManager(mContext, 2);
        rv_repair_video.setLayoutManager(videoLayoutManager);
        rv_repair_video.addItemDecoration(new TableImageItemDecoration(mContext, videoLayoutManager));
    }

    /**
     * Opens a cancelable dialog over the full list, starting at position; both image grids use
     * this helper.
     */
    private void jumpToViewImage(int position, List<String> list) {
        MaintenanceViewImageDialog imageDialog = new MaintenanceViewImageDialog(mContext, list, position);
        imageDialog.setCancelable(true);
        imageDialog.show();
    }

    @Override
    public void displayAbnormalFileInfo(ArrayList<MaintenanceAbnormalFileBean> fileBeans) {
        // A null list is handled as empty and leaves both abnormal grids empty.
        if(fileBeans == null) {
            fileBeans = new ArrayList<>();
        }

        final List<String> imageList = new ArrayList<>();
        final List<String> videoList = new ArrayList<>();
        if (fileBeans.size() > 0) {
            // Here the type comes from each bean's own file name, using the same case-sensitive
            // suffixes as the repair files, but the entry stored is the bean's download URL. A
            // bean with a null name is skipped.
            for (MaintenanceAbnormalFileBean entity : fileBeans) {
                String fileName = entity.getFileName();
                if (fileName != null) {
                    if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".JPEG")) {
                        imageList.add(entity.getDownUrl());
                    } else if (fileName.endsWith(".mp4") || fileName.endsWith(".avi") || fileName.endsWith(".3GP")) {
                        videoList.add(entity.getDownUrl());
                    }
                }
            }
        }

        // Mirrors the repair grids: four image columns with tap-to-view and two video columns.
        MaintenanceImageFileAdapter imageAbnormalAdapter = new MaintenanceImageFileAdapter(mContext, imageList);
        rv_abnormal_image.setAdapter(imageAbnormalAdapter);
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 4);
        rv_abnormal_image.setLayoutManager(imageLayoutManager);
        rv_abnormal_image.addItemDecoration(new TableImageItemDecoration(mContext, imageLayoutManager));
        imageAbnormalAdapter.setOnItemClick((view, position, data) -> {
            if (SystemUtil.getInstance().isFastClick()) {
                return;
            }

            jumpToViewImage(position, imageList);
        });

        MaintenanceVideoFileAdapter videoAbnormalAdapter = new MaintenanceVideoFileAdapter(mContext, videoList);
        rv_abnormal_video.setAdapter(videoAbnormalAdapter);
        GridLayoutManager videoLayoutManager = new GridLayoutManager(mContext, 2);
        rv_abnormal_video.setLayoutManager(videoLayoutManager);
        rv_abnormal_video.addItemDecoration(new TableImageItemDecoration(mContext, videoLayoutManager));
    }

    /**
     * Forwards the reminder tap to the host, which must be a MaintenanceDetailsActivity that is
     * still attached.
     */
    @OnClick(R.id.tv_maintenance_repair_reminders)
    public void repairReminders() {
        ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).repairReminders();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
