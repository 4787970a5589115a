/*
 * Drives the fault-report form. The user picks an abnormal project from a dialog and a device from
 * SelectAbnormalDeviceActivity, types a note, and attaches photos and videos from CameraActivity;
 * these results come back through onActivityResult, which tells them apart by result code.
 * Submitting checks the device and project, gathers the attachment paths into one list, and either
 * asks the presenter to upload them or goes straight to canSubmitForm, which sends the form
 * fields. The presenter side answers through the RepairContract.View methods fetchAbnormalProject,
 * canSubmitForm and reportResult. A success dialog then either closes the screen or resets every
 * field for another report. The image list is built with an add tile as its last entry, and the
 * click and count logic treat the last position as that tile.
 */
package com.tellara.pvms.ui.repair.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.repair.RepairContract;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;
import com.tellara.pvms.mvp.model.bean.repair.RepairImageBean;
import com.tellara.pvms.mvp.presenter.repair.RepairPresenter;
import com.tellara.pvms.ui.repair.adapter.TableImageAdapter;
import com.tellara.pvms.ui.repair.dialog.DeleteImageWarningDialog;
import com.tellara.pvms.ui.repair.dialog.FullScreenImageDialog;
import com.tellara.pvms.ui.repair.dialog.FullScreenVideoDialog;
import com.tellara.pvms.ui.repair.dialog.RepairReportDialog;
import com.tellara.pvms.ui.repair.dialog.SelectAbnormalProjectDialog;
import com.tellara.pvms.util.EmojiInputFilter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.TableImageItemDecoration;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RepairActivity extends BaseActivity<RepairPresenter> implements RepairContract.View {

    private final String TAG = getClass().getSimpleName();

    //权限申请、进入相机及选择设备的请求码
    private final int GET_PERMISSION_REQUEST = 100;
    /**
     * Choices shown in the project dialog, built from the presenter's list; whichever of
     * selectAbnormalProject or fetchAbnormalProject runs first creates it.
     */
    private List<AbnormalProjectForDialogBean> annormalProjectList;
    /**
     * Project chosen in the dialog; it is null until one is picked and again after resetForm, and
     * submitRepairForm rejects the form while it is null.
     */
    private AbnormalProjectForDialogBean seleteProject;
    /**
     * The uuid returned by the device picker under result code 104; it is the device id sent on
     * submit.
     */
    private String seleteDeviceId;

    private TableImageAdapter tableImageAdapter;
    /**
     * Photo entries with the add tile last; a full grid holds 7 entries, that is 6 photos plus the
     * tile.
     */
    private List<RepairImageBean> image_list;

    private TableImageAdapter tableVideoAdapter;
    /**
     * Video entries, with no add tile; onActivityResult accepts a new video only while this holds
     * at most one.
     */
    private List<RepairImageBean> video_list;

    /**
     * Photo count at the moment the camera is opened, used to number the camera screen's title.
     */
    private int currentSize;
    private String currentTitle;
    @BindView(R.id.nsv_repair)
    NestedScrollView nsv_repair;

    @BindView(R.id.tv_repair_project)
    TextView tv_repair_project;

    @BindView(R.id.tv_repair_device)
    TextView tv_repair_device;

    @BindView(R.id.et_repair_mark)
    EditText et_repair_mark;

    @BindView(R.id.rv_repair_image)
    RecyclerView rv_repair_image;
    @BindView(R.id.rv_repair_video)
    RecyclerView rv_repair_video;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_repair;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEventAndData() {

        // Starts both presenter requests before the grids are built; their answers arrive later
        // through the contract callbacks.
        mPresenter.getAbnormalProject(null);
        mPresenter.getAbnormalSystemParam();
        initImageTableData();
        initVideoTableData();
        et_repair_mark.setFilters(new InputFilter[]{EmojiInputFilter.getInstance()});

        //触摸备注输入框时阻止外层滚动视图拦截事件，抬起后恢复
        et_repair_mark.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK strips the pointer index bits, so the check matches a plain finger
                // lift.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the EditText still handles
                // cursor placement and its own scrolling.
                return false;
            }
        });
    }


    private void initImageTableData() {
        image_list = new ArrayList<>();
        // The add tile holds a drawable instead of a path string, and submitRepairForm's
        // instanceof check keeps non-String entries out of the upload.
        image_list.add(new RepairImageBean(getResources().getDrawable(R.drawable.icon_image_add),false,null));

        tableImageAdapter = new TableImageAdapter(mContext,image_list);
        rv_repair_image.setAdapter(tableImageAdapter);

        // Four tiles per row.
        GridLayoutManager imageLayoutManager =  new GridLayoutManager(mContext,4);
        rv_repair_image.setLayoutManager(imageLayoutManager);
        rv_repair_image.addItemDecoration(new TableImageItemDecoration(mContext,imageLayoutManager));
        tableImageAdapter.setOnItemClick(new TableImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RepairImageBean data) {
                // Returns early when SystemUtil reports a fast click, so quick repeated taps do
                // not each open a screen.
                if (SystemUtil.getInstance().isFastClick()) {
                    return;
                }
                // The last position is the add tile; any other position is a stored entry, and
                // video entries there are not opened.
                if (position == image_list.size()-1) {
                    // Blocks only when both limits are passed, e.g. 7 image entries (6 photos plus
                    // the tile) and 2 videos. With 7 image entries but one video the camera still
                    // opens, and onActivityResult then refuses further photos through its own size
                    // check.
                    if (image_list.size() > 6 && video_list.size() > 1) {
                        ToastUtils.showShort("文件已达到最大数");
                        return ;
                    }
                    getPermissions();
                } else {
                    if (!data.isVideo()) {
                        jumpToViewImage(position);
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, int position,RepairImageBean data) {
                // The add tile has no delete action, so only positions before the last reach the
                // warning dialog.
                if (position < image_list.size()-1) {
                    showDeleteImageWarning(tableImageAdapter,position);
                }
            }
        });
    }

    private void initVideoTableData() {
        video_list = new ArrayList<>();

        tableVideoAdapter = new TableImageAdapter(mContext,video_list);
        rv_repair_video.setAdapter(tableVideoAdapter);

        GridLayoutManager videoLayoutManager =  new GridLayoutManager(mContext,4);
        rv_repair_video.setLayoutManager(videoLayoutManager);
        rv_repair_video.addItemDecoration(new TableImageItemDecoration(mContext,videoLayoutManager));
        tableVideoAdapter.setOnItemClick(new TableImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RepairImageBean data) {
                // Every tap in the video grid plays that entry, since this grid has no add tile.
                jumpToWatchVideo(data);
            }
            @Override
            public void onDeleteClick(View view, int position,RepairImageBean data) {
                showDeleteImageWarning(tableVideoAdapter,position);
            }
        });

    }

    private void jumpToWatchVideo(RepairImageBean data) {
        FullScreenVideoDialog videoDialog = new FullScreenVideoDialog(mContext,data.getVideoPath());
        videoDialog.setCancelable(true);
        videoDialog.show();
    }

    private void jumpToViewImage(int position) {
        // Passes the whole list, add tile included, along with the tapped index so the viewer can
        // open on that photo.
        FullScreenImageDialog imageDialog = new FullScreenImageDialog(mContext,image_list,position);
        imageDialog.setCancelable(true);
        imageDialog.show();
    }

    @OnClick(R.id.btn_repair_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_repair_project)
    public void selectAbnormalProject() {
        // Creates an empty list if the presenter has not answered yet, so the dialog opens with no
        // choices instead of failing.
        if (annormalProjectList == null) {
            annormalProjectList = new ArrayList<>();
        }
        // Darkens the window while the dialog is up; the dismiss listener below restores it.
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalProjectDialog projectDialog = new SelectAbnormalProjectDialog(mContext,annormalProjectList);
        projectDialog.show();
        projectDialog.setOnCheckedClick(new SelectAbnormalProjectDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                // Keeps the bean itself so canSubmitForm can read both its id and its name.
                seleteProject = bean;
                tv_repair_project.setText(bean.getAbnormalName());
            }
        });
        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });

    }


    @OnClick(R.id.tv_repair_device)
    public void selectAbnormalDevice() {
        if (SystemUtil.getInstance().isFastClick()) {
            return;
        }
        Intent intent = new Intent(mContext,SelectAbnormalDeviceActivity.class);
        // Shares request code 100 with the camera; the picker answers with result code 104, which
        // onActivityResult handles.
        startActivityForResult(intent,GET_PERMISSION_REQUEST);

    }




    @OnClick(R.id.btn_repair_submit)
    public void submitRepairForm() {

        if (SystemUtil.getInstance().isFastClick()) {
            return;
        }
        // Stays null when no project is picked, and the empty check below reports that case.
        String abnormalName = null;

        if (seleteProject != null) {
            abnormalName = seleteProject.getAbnormalName();
        }

        // The device is checked before the project, so with both missing only the device message
        // is shown.
        if (StringUtil.isEmpty(seleteDeviceId) ) {
            reportResult(false,"设备不能为空");
            return;
        }

        if (StringUtil.isEmpty(abnormalName)) {
            reportResult(false,"异常项目不能为空");
            return;
        }
        // The loading indicator stays up until reportResult runs, which dismisses it.
        showLoading("正在提交...");
        // Videos go first, then photos. For example, 2 videos and 3 photos give 5 paths, and the
        // add tile adds none because only String paths are kept.
        List<String> fileList = new ArrayList<>();
        for (int i = 0; i < video_list.size(); i++) {
            fileList.add(video_list.get(i).getVideoPath());
        }
        for (int i = 0; i < image_list.size(); i++) {
            Object object = image_list.get(i).getImagePath();
            if (object instanceof String) {
                fileList.add((String) object);
            }
        }
        // With attachments the presenter uploads them first; with none the form goes straight to
        // canSubmitForm, the same public contract method the presenter side can call.
        if (fileList.size() > 0) {
            mPresenter.uploadFile(fileList);
        } else {
            canSubmitForm();
        }
    }

    @Override
    public void canSubmitForm() {

        // Reads the selection at call time, so a change made while files upload is what gets sent.
        String abnormalName = null, ableNormalId = null;
        // The note is trimmed; an empty note is sent as an empty string rather than rejected.
        String mark = et_repair_mark.getText().toString().trim();

        if (seleteProject != null) {
            ableNormalId = seleteProject.getId();
            abnormalName = seleteProject.getAbnormalName();
        }

        mPresenter.submitRepairForm(seleteDeviceId,ableNormalId,abnormalName,mark);
    }


    /**
     * 进入相机的授权
     */
    private void getPermissions() {
        // Below API 23 permissions are granted at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                // The answer arrives in onRequestPermissionsResult under the same code, which
                // opens the camera only when all three permissions are granted.
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST);
            } else {
                ToCameraActivity(GET_PERMISSION_REQUEST);
            }
        } else {
            ToCameraActivity(GET_PERMISSION_REQUEST);
        }
    }

    private void ToCameraActivity(int get_permission_request) {
        // Subtracts the add tile so the count covers photos only; e.g. 3 photos plus the tile give
        // size 4 and the title 故障申报-3.
        if (image_list.size() != 0) {
            currentSize = image_list.size() - 1;
        } else {
            currentSize = 0;

        }
        currentTitle = "故障申报-" + currentSize;
        Intent intent = new Intent(mContext, CameraActivity.class);
        intent.putExtra("title", currentTitle);
        startActivityForResult(intent, get_permission_request);
    }

    @Override()
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on result code alone; a cancelled result (RESULT_CANCELED, 0) matches no
        // branch, so its possibly null data Intent is never read.
        if (resultCode == 101) {
            // 照相后的图片返回
            if(image_list.size() > 6) {
                ToastUtils.showShort("图片文件已达到最大数");
                return;
            }
            // CameraActivity may return several paths joined by commas.
            String[] strArray = data.getStringExtra("path").split(",");
            if (strArray.length == 0) {
                return;
            }
            // Rejects the whole batch rather than adding part of it. For example, 4 photos (5
            // entries) plus 3 paths gives 8, which is over 7, so none are added; 2 paths gives 7,
            // so both are added.
            if (image_list.size() + strArray.length > 7) {
                ToastUtils.showShort("选择的图片太多了");
                return ;
            }
            for (int i =0; i < strArray.length; i ++) {
                RepairImageBean bean = new RepairImageBean(strArray[i],false,null);
                tableImageAdapter.addItem(bean);
            }
            // fling(0) halts any running fling before the view scrolls smoothly back to the top.
            nsv_repair.fling(0);
            nsv_repair.smoothScrollTo(0, 0);
        } else if (resultCode == 102) {

            //  视频后的视频返回
            if (video_list.size() > 1) {
                ToastUtils.showShort("视频文件已达到最大数");
                return;
            }
            String path = data.getStringExtra("path");
            String url = data.getStringExtra("url");
            System.out.println("path : " + path);
            System.out.println("url : " + url);
            // The video bean keeps the local path, which is used for both upload and playback,
            // together with the url from the camera result.
            RepairImageBean bean = new RepairImageBean(path,true,url);
            tableVideoAdapter.addItem(bean);

            nsv_repair.fling(0);
            nsv_repair.smoothScrollTo(0, 0);
        } else if (resultCode == 103) {
            //无相机权限
            ToastUtils.showShort("请检查相机权限~");
        } else if (resultCode == 104) {
            //选中设备后返回结果
            String deviceName = data.getStringExtra("deviceName");
            String uuid = data.getStringExtra("uuid");
            // The uuid becomes the id sent on submit, while deviceName is only displayed.
            seleteDeviceId = uuid;
            tv_repair_device.setText(deviceName);
        }

    }


    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_PERMISSION_REQUEST:
                // Counts the denied permissions; any non-zero count keeps the camera closed.
                int size = 0;
                // An empty result array skips everything, so neither a toast nor the camera
                // follows.
                if (grantResults.length >= 1) {
                    // Results follow the order requested in getPermissions.
                    int writeResult = grantResults[0];
                    //读写内存权限
                    boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                    if (!writeGranted) {
                        size++;
                    }
                    //录音权限
                    int recordPermissionResult = grantResults[1];
                    boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;
                    if (!recordPermissionGranted) {
                        size++;
                    }
                    //相机权限
                    int cameraPermissionResult = grantResults[2];
                    boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;
                    if (!cameraPermissionGranted) {
                        size++;
                    }
                    if (size == 0) {
                        ToCameraActivity(GET_PERMISSION_REQUEST);
                    } else {
                        // Points the user to the system settings instead of asking again.
                        Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    private void showDeleteImageWarning(TableImageAdapter adapter, int position) {
        SystemUtil.getInstance().windowToDark(mContext);
        // The dialog receives the adapter and position, so the deletion applies to whichever grid
        // opened it.
        DeleteImageWarningDialog dialog =  new DeleteImageWarningDialog(mContext,R.style.dialog,adapter,position);

        dialog.setCancelable(true);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }



    @Override
    public void fetchAbnormalProject(List<AbnormalProjectBean.ListBean.AbnormalProject > projectList) {
        // Each call appends to the existing choices with none checked; entries from an earlier
        // call are kept, and a null list leaves the choices unchanged.
        if (annormalProjectList == null) {
            annormalProjectList = new ArrayList<>();
        }
        if (projectList == null) {
            return ;
        }
        for (int i = 0; i < projectList.size(); i++) {
            annormalProjectList.add(new AbnormalProjectForDialogBean(projectList.get(i).getId(),projectList.get(i).getAbnormalName(),false));
        }
    }





    /**
     * Orders projects by name using a Collator for Locale.CHINA, folding its result to -1, 0 or 1.
     */
    static class SortChineseName implements Comparator<AbnormalProjectForDialogBean> {
        Collator cmp = Collator.getInstance(java.util.Locale.CHINA);

        private SortChineseName() {}

        @Override
        public int compare(AbnormalProjectForDialogBean info1, AbnormalProjectForDialogBean info2) {
            String title1 = info1.getAbnormalName();
            String title2 = info2.getAbnormalName();
            if (cmp.compare(title1, title2) > 0) {
                return 1;
            } else if (cmp.compare(title1, title2) < 0) {
                return -1;
            } else {
                return 0;
            }
        }

        @Override
        public Comparator<AbnormalProjectForDialogBean> reversed() {
            return null;
        }
    }


    @Override
    public void reportResult(boolean isSuccess,String errorMsg) {

        // Dismissed on every path, including the validation errors raised by submitRepairForm.
        dismissLoading();
        if (!isSuccess) {
            ToastUtils.showShort(errorMsg);
            return ;
        }

        // On success, cancel closes the dialog and this screen, while ok clears the form for
        // another report.
        RepairReportDialog  reportDialog = new RepairReportDialog(mContext);
        reportDialog.show();
        SystemUtil.getInstance().windowToDark(mContext);
        Button btn_cancel,btn_ok;
        btn_cancel =(Button) reportDialog.findViewById(R.id.btn_report_cancel);
        btn_ok =(Button) reportDialog.findViewById(R.id.btn_report_ok);



        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportDialog.dismiss();
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportDialog.dismiss();
                resetForm();
            }
        });
        reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    private void resetForm() {

        seleteProject = null;
        tv_repair_project.setText("");
        // annormalProjectList is non-null here, because a project had to be picked through
        // selectAbnormalProject, which creates it; clearing the checked flags leaves the next
        // dialog with nothing selected.
        for (int i = 0; i < annormalProjectList.size(); i++) {
            annormalProjectList.get(i).setChecked(false);
        }
        seleteDeviceId = null;
        tv_repair_device.setText("");
        et_repair_mark.setText("");

        image_list.clear();
        // Restores the add tile as the only entry, keeping it last as the click logic expects.
        image_list.add(new RepairImageBean(getResources().getDrawable(R.drawable.icon_image_add),false,null));
        tableImageAdapter.notifyDataSetChanged();
        video_list.clear();
        tableVideoAdapter.notifyDataSetChanged();
        // Fetches the system parameters again, as initEventAndData does; the project list is kept.
        mPresenter.getAbnormalSystemParam();
    }
}
