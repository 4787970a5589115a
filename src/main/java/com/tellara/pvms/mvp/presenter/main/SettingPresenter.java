/*
 * Starts the app update check. checkAPPVersion assembles the full check URL from the server host,
 * port and session id held in Constants, then hands it with the host and port to UpdateManager,
 * which does the rest. Login must already have set those Constants fields.
 */
package com.tellara.pvms.mvp.presenter.main;

import android.app.Activity;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.SettingContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.ivsom.smartupdate.UpdateManager;

import javax.inject.Inject;

/**
 * 设置P层
 */
public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {
    private String TAG="SettingPresenter";
    private DataManager mDataManager;
    @Inject
    public SettingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void attachView(SettingContract.View view) {
        super.attachView(view);
    }

    public void checkAPPVersion(Activity context) {
        // The params value is written pre-encoded: %22 is the percent-encoded double quote, so the
        // query carries {"mobileSid":"<sid>"} while the sid itself is inserted as is.
        String serverUrl="http://"+ Constants.NEW_URL+":"+Constants.NEW_PORT+
                "/portal/r/jd?sourceAppId=com.actionsoft.apps.ivsom&cmd=API_CALL_ASLP&aslp=aslp://com.actionsoft.apps.ivsom/GetCheckUpdate"+
                "&params={%22mobileSid%22:%22"+Constants.NEW_SID+"%22}&authentication="+Constants.NEW_SID;
        UpdateManager.getInstance().update(context,serverUrl,Constants.NEW_URL,Constants.NEW_PORT);
    }


}
