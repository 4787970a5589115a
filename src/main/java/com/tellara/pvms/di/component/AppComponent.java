/*
 * App-wide Dagger component built from AppModule and HttpModule. Its five provision methods are
 * the only objects that dependent components such as ActivityComponent and FragmentComponent can
 * take from it.
 */
package com.tellara.pvms.di.component;

import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.di.module.AppModule;
import com.tellara.pvms.di.module.HttpModule;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.db.GreenHelper;
import com.tellara.pvms.mvp.model.http.RetrofitHelper;
import com.tellara.pvms.mvp.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    MyApplication getContext();

    DataManager getDataManager();

    RetrofitHelper retrofitHelper();

    GreenHelper greenHelper();

    ImplPreferencesHelper preferencesHelper();
}
