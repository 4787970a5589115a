/*
 * Runs a recording control inside a video player fragment: a button click asks the parent fragment
 * to start or stop writing an .mp4 into the DCIM directory, and a timer drives an elapsed-time
 * label and a progress bar. Starting needs the parent to be playing and enough free storage, and
 * playRecord sets isStartRecord only when the storage check passes. While recording, a scheduled
 * task adds 50 to mMilliseconds every 50 ms and posts the total to startTimehandler, which updates
 * the views and calls stopRecord at ten minutes. stopRecord shuts the timer down and sends a final
 * zero so the display returns to its start state.
 */
package com.tellara.pvms.ui.main.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.util.CommonUtil;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RecordVideoFragment extends SimpleFragment {

    /**
     * Filled in by RecordVideoFragment_ViewBinding, which looks each annotated view up by its id
     * and clears it again on unbind.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_red_tag)
    TextView redTag;
    @BindView(R.id.tv_start_record)
    TextView tvStartRecord;

    private int i = 0;
    private String mShowContent;
    /**
     * Elapsed recording time in milliseconds, raised by 50 on the timer thread and reset to 0 in
     * stopRecord.
     */
    private int mMilliseconds;
    /**
     * Non-null only while a timer exists; stopRecord shuts it down and nulls it, so the next start
     * builds a fresh pool.
     */
    private ScheduledExecutorService scheduledExecutorService;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.prb_view)
    ProgressBar prbView;
    @BindView(R.id.fl_procressbar)
    FrameLayout flProcressbar;

    /**
     * While true, the timer task skips its increment and the count stays frozen.
     */
    private boolean isPause;
    private File file;
    private RealVideoPlayFragment parentFragment;
    /**
     * Created on the first low-storage failure and reused; each use sets the message and button
     * again before creating a new dialog.
     */
    AlertDialog.Builder builder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_video;
    }

    @Override
    protected void initEventAndData() {
        final String path = Constants.PATH_SDCARD_DCIM;
        file = new File(path);
        // Creates the directory tree up front so the path built in playRecord points into an
        // existing folder.
        if(!file.exists()){
            file.mkdirs();
        }
        initView();
        // The cast requires a RealVideoPlayFragment parent, or it throws ClassCastException; the
        // listener set above reads parentFragment only when clicked, so assigning it after
        // initView still works.
        parentFragment = (RealVideoPlayFragment) getParentFragment();
        redTag.setVisibility(View.GONE);
    }


    private void initView() {
        tvStartRecord.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isStartRecord) {//停止录制
                            stopRecord(file);
                        } else {//开始录制
                            if(!parentFragment.isPlaying()){
                                ToastUtils.showShort("请在视频播放时录制");
                                return;
                            }
                            playRecord(Constants.PATH_SDCARD_DCIM);
                            // playRecord leaves isStartRecord false when free space is too low, so
                            // this returns before any timer or indicator starts.
                            if (!isStartRecord) {
                                return;
                            }
                            // The first start creates a two-thread pool whose task first runs 50
                            // ms after scheduling and then every 50 ms; an existing pool is kept
                            // and only unpaused.
                            if (scheduledExecutorService == null) {
                                scheduledExecutorService =
                                        Executors.newScheduledThreadPool(2);
                                scheduledExecutorService.scheduleAtFixedRate(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isPause) {
                                                    mMilliseconds = mMilliseconds + 50;
                                                    // The boxed int in msg.obj holds the value at send
                                                    // time, so the handler never reads the shared field
                                                    // itself.
                                                    Message msg = new Message();
                                                    msg.obj = mMilliseconds;
                                                    startTimehandler.sendMessage(msg);
                                                }
                                            }
                                        },
                                        50,
                                        50,
                                        TimeUnit.MILLISECONDS);
                            } else {
                                resume();
                            }
                            redTag.setVisibility(View.VISIBLE);
                            tvStartRecord.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.circle_video_record_started_bg));
                        }
                    }
                });
    }

    private boolean isStartRecord = false;

    @SuppressLint("HandlerLeak")
    private Handler startTimehandler =
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The views are null once the bindings are cleared, so late ticks are ignored
                    // here.
                    if (prbView != null && tvTime != null) {
                        // Integer division makes this true from 600000 to 659999 ms; with 50 ms
                        // steps the first match is exactly 600000.
                        if ((Integer) msg.obj/60000 == 10) {//录制超过10分钟，自动停止
                            stopRecord(file);
                        }
                        // Dividing by 6000 maps ten minutes onto 0 to 100; for example, 300000 ms
                        // gives 50.
                        prbView.setProgress((Integer) msg.obj / 6000);
                        prbView.setMax(100);
                        tvTime.setText(calculateValue((Integer) msg.obj));
                    }
                }
            };

    private void stopRecord(File file) {
        // Reached from both the button and the handler's ten-minute check; the flag is cleared
        // first so the next click starts again.
        isStartRecord = false;
        ToastUtils.showShort("成功保存在相册");
        CommonUtil.getInstance().updatePhoto(mContext,file);
        if (parentFragment != null) {
            parentFragment.stopRecord();
        }

        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
            scheduledExecutorService = null;
        }
        isPause = false;
        mMilliseconds = 0;
        // Sending 0 through the handler reuses its formatting, so the label reads 00:00:00 and the
        // progress bar returns to 0.
        Message msg = new Message();
        msg.obj = mMilliseconds;
        startTimehandler.sendMessage(msg);
        redTag.setVisibility(View.GONE);
        tvStartRecord.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.circle_video_record_bg));

    }

    private void playRecord(String path) {
        // The name is the directory plus the current epoch milliseconds and .mp4, so starts in
        // different milliseconds get different files.
        String name = path + File.separator + String.valueOf(System.currentTimeMillis()) + ".mp4";
        long freeSpace = CommonUtil.getSDFreeSpace(getContext());
        // At 500 or below, the user sees a dialog and isStartRecord stays false.
        if(freeSpace>500){
            ToastUtils.showShort("开始录制");
            isStartRecord = true;
            if (parentFragment != null) {
                parentFragment.startRecord(name);
            }
        }else{
            if(builder==null){
                builder = new AlertDialog.Builder(getContext());
            }
            builder.setMessage("手机SD卡存储空间不足,请清理后再试.")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            builder.create().show();
        }
    }

    private void resume() {
        // The existing timer task resumes adding 50 on its next tick.
        isPause = false;
    }

    /** 计算时间 */
    private String calculateValue(int mMilli) {
        // For 3725000 ms: hours is 1, minutes is 125000 / 60000 = 2, seconds is 5000 / 1000 = 5,
        // giving 01:02:05.
        int hours = mMilli / (60 * 60 * 1000);
        int minutes = (mMilli % (60 * 60 * 1000)) / (60 * 1000);
        int second = (mMilli - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
        if (hours == 0) {
            mShowContent = "00:" + toDoubleDigit(minutes) + ":" + toDoubleDigit(second);
        } else {
            mShowContent =
                    toDoubleDigit(hours)
                            + ":"
                            + toDoubleDigit(minutes)
                            + ":"
                            + toDoubleDigit(second);
        }
        return mShowContent;
    }

    /** 时间个位补零 */
    private String toDoubleDigit(int time) {
        // Values from 0 to 9 get a leading zero; 10 and above are returned as plain digits.
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

}
