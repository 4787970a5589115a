/*
 * Declares the main screen. The Presenter loads the user mobile, location info and history
 * messages, saves a location with address, coordinates, province and time, and sets up push with a
 * Context. The View resets location, logs in again, shows notifications, passes a polling time
 * string to a watermark thread, and switches pages or buttons.
 */
package com.tellara.pvms.mvp.contract.main;

import android.content.Context;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
        void resetLocation();

        void relogin();

        void showCustomNotif(String title,String message);
        void notifyWaterMarkThread(String polling_time);
        void changeToHomePage();

        void changeButton(int i);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserMobile();
        void queryUserLocationInfo();
        void getHistoryMessage();
        void saveLocationAddr(String address,double lat,double lon,String province,long time);
        void pushSetting(Context context);
    }
}
