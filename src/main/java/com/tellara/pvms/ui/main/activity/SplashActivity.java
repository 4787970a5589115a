/*
 * Decides where the app goes at launch and shows the dialogs that gate that choice.
 * initEventAndData blanks the stored "USER_MOBILE" value, makes the status bar translucent and
 * reads two presenter flags. When the first-privacy flag is true, it either sends an auto-login
 * user with no stored uid to LoginActivity or asks the presenter to check permissions. When the
 * flag is false, it shows the privacy agreement dialog, and agreeing there starts the permission
 * check. showPointDialog lets the user retry that check with the saved auto-login flag, or go on
 * to login.
 */
package com.tellara.pvms.ui.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.example.smartview.smart.StatusBarUtil;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SplashContract;
import com.tellara.pvms.mvp.presenter.main.SplashPresenter;
import com.tellara.pvms.util.NotificationListenerUtils;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.util.SystemUtil;
import com.maning.imagebrowserlibrary.utils.immersionbar.OSUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {


    @BindView(R.id.iv_welcome_bg)
    ImageView iv_welcome_bg;

    /**
     * Rebuilt on every showPointDialog call, so each prompt gets a fresh builder.
     */
    AlertDialog.Builder alertDialog;

    /**
     * Read once in initEventAndData and reused by the showPointDialog retry, so a retry passes the
     * same value the first check was based on.
     */
    private boolean agetAutoLoginState;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        // Runs on every launch of this screen, before any routing, so the stored mobile is always
        // blank afterwards.
        SPUtils.getInstance().put("USER_MOBILE","");
        StatusBarUtil.setTranslucent(this, 0);//透明状态栏

        agetAutoLoginState = mPresenter.getAgetAutoLoginState();

        //如果在合规隐私协议对话框的情况下，杀掉app，重启后需要跳转到到合规隐私协议对话框的那一步
        boolean firstPrivace = mPresenter.getOpenFirstPrivace();
        if (firstPrivace) {
            if (agetAutoLoginState) {
                //如果自动登录,需要检查uid
                Constants.NEW_UID = SPUtils.getInstance().getString(Constants.NEW_UID_KEY);
                if (Constants.NEW_UID.equals("") || Constants.NEW_UID.isEmpty()) {
                    // Auto-login without a uid cannot continue, so the splash finishes and hands
                    // over to the login screen.
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    //uid不为空，进行权限申请
                    mPresenter.checkPermissions(new RxPermissions(this), this, true);
                }

            } else {
                //如果不是自动登录,需要进行权限申请
                mPresenter.checkPermissions(new RxPermissions(this), this, true);
            }
        }else {
            // Agreement-dialog path: callbacks set on the shared instance decide what each button
            // does.
            SurpervisionDialogUtils mPrivacyAgreement = SurpervisionDialogUtils.getInstance();
            mPrivacyAgreement.openPrivacyAgreement(mContext);
            mPrivacyAgreement.setPrivacyAgreementInterface(new SurpervisionDialogUtils.PrivacyAgreementInterface() {
                @Override
                public void onNoDisagreed() {
                    //点击不同意退出按钮
                    finish();
                }
                // Unlike the branches above, which pass true, agreeing passes false as the third
                // argument to checkPermissions.
                @Override
                public void onAgreed() {
                    //点击同意
                    mPresenter.checkPermissions(new RxPermissions(SplashActivity.this), SplashActivity.this, false);
                }

                @Override
                public void openUserProtocol() {
                    //点击用户协议
                    if (!SystemUtil.getInstance().isFastClick()) {
                        // The isFastClick guard drops rapid repeat taps so only one protocol
                        // screen opens; type 0 is used for the user protocol link and 1 for the
                        // privacy policy link.
                        Intent intent = new Intent(mContext, ProtocolActivity.class);
                        intent.putExtra("type", 0);
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void openPrivacyProtocol() {
                    //隐私策略
                    if (!SystemUtil.getInstance().isFastClick()) {
                        Intent intent = new Intent(mContext, ProtocolActivity.class);
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
        // Runs after whichever branch above was taken, including the ones that already called
        // finish().
        if (OSUtils.isEMUI()) {
            //清除华为桌面角标
            NotificationListenerUtils.getInstance().toggleNotificationListenerService(mContext);
            // The launcher provider call sets this activity's badge count to 0; any exception is
            // printed and swallowed, so startup goes on where the provider does not exist.
            try {
                Bundle bunlde = new Bundle();
                bunlde.putString("package", getPackageName());
                bunlde.putString("class", "com.tellara.pvms.ui.main.activity.SplashActivity");
                bunlde.putInt("badgenumber", 0);
                getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void showPointDialog() {
        // "确定" reruns the permission check with the saved auto-login flag; "取消" opens
        // LoginActivity and closes the splash.
        alertDialog = new AlertDialog.Builder(this)
                .setTitle("权限缺失,会导致应用异常,是否获取")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.checkPermissions(new RxPermissions(SplashActivity.this), SplashActivity.this, agetAutoLoginState);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplication(), LoginActivity.class);
                        getActivityComponent().getActivity().startActivity(intent);
                        finish();
                    }
                });
        alertDialog.create().show();
    }
}
