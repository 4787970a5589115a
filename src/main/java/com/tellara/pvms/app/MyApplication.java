/*
 * Builds the application-wide dependency graph at startup and exposes it, the application instance
 * and the screen height through statics. getInstance and getAppComponent both return null until
 * onCreate has run.
 */
package com.tellara.pvms.app;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tellara.pvms.di.component.AppComponent;
import com.tellara.pvms.di.component.DaggerAppComponent;
import com.tellara.pvms.di.module.AppModule;
import com.tellara.pvms.di.module.HttpModule;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate; it is static so any class can reach the application without a Context.
     */
    private static MyApplication instance;
    private static AppComponent appComponent;
    //屏幕高度(像素), 视频压缩按它选码率
    public static int SCREEN_HEIGHT;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Hands the utilcode library the application before any of its helpers are used.
        Utils.init(this);
        SCREEN_HEIGHT = getResources().getDisplayMetrics().heightPixels;
        // Built once here; getAppComponent returns this same graph to every caller.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .httpModule(new HttpModule())
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 退出应用: 关闭所有页面
     */
    public void exitApp() {
        // Finishes the Activities the utilcode library tracks; the process itself is not ended
        // here.
        ActivityUtils.finishAllActivities();
    }
}
