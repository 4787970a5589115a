/*
 * Builds a DataManager for Dagger on demand. Each get() pulls one HttpHelper, one
 * PreferencesHelper and one DBHelper from the three stored providers, passes them to
 * AppModule.provideDataManager and returns the result. The factory caches nothing, so every get()
 * runs the module method again.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.db.DBHelper;
import com.tellara.pvms.mvp.model.http.HttpHelper;
import com.tellara.pvms.mvp.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {

    private final AppModule module;

    private final Provider<HttpHelper> httpHelperProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<DBHelper> dbHelperProvider;

    public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider,
                                               Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider) {

        this.module = module;
        this.httpHelperProvider = httpHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public DataManager get() {
        // The providers are resolved in argument order: HTTP, then preferences, then database. A
        // provider that throws stops the call before the module method runs.
        DataManager provided = module.provideDataManager(
                httpHelperProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get());
        // A null from the module is rejected here and is not handed to the injection site, so the
        // failure surfaces where the object is created.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static equivalent of the constructor that returns the instance typed as
     * Factory<DataManager>.
     */
    public static Factory<DataManager> create(AppModule module, Provider<HttpHelper> httpHelperProvider,
                                              Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider) {

        return new AppModule_ProvideDataManagerFactory(
                module, httpHelperProvider, preferencesHelperProvider, dbHelperProvider);
    }
}
