/*
 * Dagger module for the application graph. It binds each helper interface to its implementation
 * and builds DataManager from the three helpers. All bindings are singletons, so one component
 * holds one of each.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.db.DBHelper;
import com.tellara.pvms.mvp.model.db.GreenHelper;
import com.tellara.pvms.mvp.model.http.HttpHelper;
import com.tellara.pvms.mvp.model.http.RetrofitHelper;
import com.tellara.pvms.mvp.model.prefs.ImplPreferencesHelper;
import com.tellara.pvms.mvp.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MyApplication provideApplicationContext() {
        return application;
    }

    /**
     * Returns the injected implementation as its interface; DBHelper and PreferencesHelper below
     * follow the same pattern.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper(GreenHelper greenHelper) {
        return greenHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    /**
     * DataManager receives interface types, so it depends only on the bindings above and not on
     * the concrete helpers.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper, DBHelper dbHelper) {
        return new DataManager(httpHelper, preferencesHelper, dbHelper);
    }
}
