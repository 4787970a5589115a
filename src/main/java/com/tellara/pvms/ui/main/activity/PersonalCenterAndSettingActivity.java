/*
 * Shows the signed-in user's profile and handles the screen's actions: back, settings, the two
 * agreement pages, update check and logout. On start it asks the presenter for user data, and the
 * presenter hands the bean back through setUserInfoData. That method posts it to a LiveData, which
 * the activity observes to fill the text fields and the photo. The update check goes through the
 * presenter, which calls showCheckUpdate with a download URL; on confirm, that method starts a
 * DownloadTestTask alongside a timer-driven progress bar. Logout clears local and push
 * notifications before handing off to the presenter.
 */
package com.tellara.pvms.ui.main.activity;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.PersonalCenterAndSettingContract;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.bean.livedata.UserInfoModel;
import com.tellara.pvms.mvp.presenter.main.PersonalCenterAndSettingPresenter;
import com.tellara.pvms.ui.main.dialog.CommonProgressDialog;
import com.tellara.pvms.util.DownloadTestTask;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.down.MaterialDialog;
import com.tellara.pvms.util.compresshelper.down.OnBtnClickL;
import com.tellara.pvms.widget.CircleImageView;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 个人中心功能界面
 *
 */

public class PersonalCenterAndSettingActivity extends BaseActivity<PersonalCenterAndSettingPresenter>
        implements PersonalCenterAndSettingContract.View {

    /**
     * Filled by PersonalCenterAndSettingActivity_ViewBinding from the layout ids; they stay null
     * until binding runs and are set back to null on unbind.
     */
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    @BindView(R.id.tv_user_no) TextView tv_user_no;
    @BindView(R.id.tv_user_departmentName) TextView tv_user_departmentName;
    @BindView(R.id.tv_user_roleName) TextView tv_user_roleName;
    @BindView(R.id.tv_user_email) TextView tv_user_email;
    @BindView(R.id.tv_user_companyName) TextView tv_user_companyName;
    @BindView(R.id.tv_user_phone) TextView tv_user_phone;
    @BindView(R.id.iv_user_persion_photo) CircleImageView iv_user_photo;

    /**
     * Built on the thread that creates the activity, so posted runnables run on that thread's
     * looper; here it only schedules the simulated progress ticks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Set by showCheckUpdate, and reposted by itself every second while the download progress is
     * simulated.
     */
    private Runnable runnable;
    /**
     * Progress dialog for the current update download; replaced each time the update button is
     * pressed, and read by the progress runnable.
     */
    private CommonProgressDialog pBar;
    /**
     * Shared between setUserInfoData, which posts to it, and the observer registered in
     * initEventAndData; it has to be assigned before the presenter delivers data.
     */
    private MutableLiveData<UserInfoBean> userInfoLiveData;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personcenter;
    }

    @Override
    protected void initEventAndData() {
        // Gives the presenter both a context and the view callback before any request is made.
        mPresenter.initContext(this, this);
        mPresenter.getUserData();
        // ViewModelProviders scopes the UserInfoModel to this activity, so repeated lookups from
        // this activity return the same model.
        userInfoLiveData = ViewModelProviders.of(this).get(UserInfoModel.class).getUserInfoLiveData();
        // The observer is tied to this activity's lifecycle, so updates reach the views only while
        // the activity is at least started, and they stop when it is destroyed.
        userInfoLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(@Nullable UserInfoBean userInfoBean) {
                // Any exception, such as one from a null bean, is printed and leaves the remaining
                // fields as they were.
                try {
                    tv_user_name.setText(userInfoBean.getUserName());
                    tv_user_no.setText(userInfoBean.getUserNo());
                    tv_user_departmentName.setText(userInfoBean.getDepartmentName());
                    tv_user_roleName.setText(userInfoBean.getRoleName());
                    tv_user_email.setText(userInfoBean.getEmail());
                    tv_user_companyName.setText(userInfoBean.getCompanyName());
                    tv_user_phone.setText(userInfoBean.getMobile());
                    ImageLoader.loadPhotoForDefault(mContext,userInfoBean.getPhoto(), iv_user_photo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void setUserInfoData(UserInfoBean userInfoBean) {
        // postValue lets the presenter call this from any thread; the observer then receives the
        // bean on the main thread, and if several posts arrive before it runs, only the last is
        // delivered.
        userInfoLiveData.postValue(userInfoBean);
    }

    @Override
    public void showCheckUpdate(final String url) {
        // Two-button dialog: the left button only closes it, and the right one closes it and
        // starts the download with a progress bar.
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.content("检查到有新版本软件是否更新下载")
                .btnText("取消", "更新")
                .title("版本更新 ")
                .titleTextSize(15)
                .show();
        // Touching outside does not dismiss it, so the user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                            // A new progress dialog is made for each download and cannot be
                            // cancelled by the user; it is handed to DownloadTestTask, which
                            // receives the URL through execute.
                            pBar = new CommonProgressDialog(PersonalCenterAndSettingActivity.this);
                            pBar.setCanceledOnTouchOutside(false);
                            pBar.setTitle("正在下载,请耐心等待...");
                            pBar.setCustomTitle(LayoutInflater.from(PersonalCenterAndSettingActivity.this).inflate(R.layout.title_dialog, null));
                            pBar.setMessage("正在下载,请耐心等待...");
                            pBar.setIndeterminate(true);
                            pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            pBar.setCancelable(false);
                        final DownloadTestTask downloadTask = new DownloadTestTask(PersonalCenterAndSettingActivity.this, pBar);
                        downloadTask.execute(url);
                            // Once the task has started, the bar switches to a 0 to 100 scale so
                            // the runnable's ticks show as a filling bar.
                            pBar.setIndeterminate(false);
                            pBar.setMax(100);
                            // runnable is read only when this button is clicked, and by then the
                            // assignment below has already run.
                            handler.post(runnable);
                            pBar.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // Stops the download when the progress dialog is cancelled;
                                    // true is passed as the interrupt flag.
                                    downloadTask.cancel(true);
                                }
                            });
                    }
                });


        // Advances the bar by 9 each second, then jumps to 99. Starting from 0 it sets 9, 18, 27,
        // 36, 45, 54, then 63; since 63 is not below 55, it stops rescheduling and sets 99.
        runnable = new Runnable() {
            @Override
            public void run() {
                int progress = pBar.cpdGetProgress() + 9;
                pBar.setProgress(progress);
                if (progress < 55) {
                    handler.postDelayed(runnable, 1000);   //milliseconds
                } else {
                    pBar.setProgress(99);
                }
            }
        };

    }


    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showLong(msg);
    }


    /**
     * One handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.tv_login_out, R.id.tv_check_update,R.id.tv_user_protocol,R.id.tv_privacy_protocol,R.id.iv_back,R.id.iv_setting})
    void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(PersonalCenterAndSettingActivity.this, SettingActivity.class));
                break;
            case R.id.tv_privacy_protocol:
                // The agreement screens open only when SystemUtil does not report a fast repeat
                // click; the type extra picks the page, 1 for privacy and 0 for the user
                // agreement.
                if (!SystemUtil.getInstance().isFastClick()) {
                    Intent userIntent = new Intent(mContext, ProtocolActivity.class);
                    userIntent.putExtra("type", 1);
                    mContext.startActivity(userIntent);
                }
                break;
            case R.id.tv_user_protocol:
                if (!SystemUtil.getInstance().isFastClick()) {
                    Intent userIntent = new Intent(mContext, ProtocolActivity.class);
                    userIntent.putExtra("type", 0);
                    mContext.startActivity(userIntent);
                }
                break;
            case R.id.tv_check_update:
                // The presenter decides whether an update exists and, if so, calls showCheckUpdate
                // with the download URL.
                mPresenter.checkAPPVersion(this);
                break;
            case R.id.tv_login_out:
                // Clears the system tray and both push SDKs' notifications, and removes the JPush
                // alias, before the presenter performs the logout.
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
                MiPushClient.clearNotification(mContext);
                JPushInterface.clearAllNotifications(mContext);//清除所有通知
                JPushInterface.deleteAlias(mContext,100);
                mPresenter.logout(this);
                break;
        }
    }

    @Override
    public void setUserPhoneNum(String imgStr) {
        // Loads the image at the given address into the avatar view.
        ImageLoader.load(this,imgStr,  iv_user_photo);   //设置用户头像
    }
}
