/*
 * Dagger factory for DBHelper. Each get pulls a GreenHelper from its provider and passes it to
 * AppModule.provideDBHelper, and a null result throws. Caching is left to the caller;
 * DaggerAppComponent wraps this factory in a ScopedProvider.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.mvp.model.db.DBHelper;
import com.tellara.pvms.mvp.model.db.GreenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {

    private final AppModule module;

    private final Provider<GreenHelper> greenHelperProvider;

    public AppModule_ProvideDBHelperFactory(AppModule module, Provider<GreenHelper> greenHelperProvider) {
        this.module = module;
        this.greenHelperProvider = greenHelperProvider;
    }

    @Override
    public DBHelper get() {
        // The dependency is requested on each get, not once at construction.
        DBHelper provided = module.provideDBHelper(greenHelperProvider.get());
        // Null is refused because the binding is not marked nullable.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<DBHelper> create(AppModule module, Provider<GreenHelper> greenHelperProvider) {
        return new AppModule_ProvideDBHelperFactory(module, greenHelperProvider);
    }
}
