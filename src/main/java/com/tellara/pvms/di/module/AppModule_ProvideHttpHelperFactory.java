/*
 * Dagger factory for HttpHelper. Each get asks the RetrofitHelper provider for an instance and
 * returns what AppModule.provideHttpHelper makes of it, throwing if that is null. Reuse of one
 * instance comes from the ScopedProvider wrapper in DaggerAppComponent, not from this class.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.mvp.model.http.HttpHelper;
import com.tellara.pvms.mvp.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {

    private final AppModule module;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.module = module;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public HttpHelper get() {
        // The RetrofitHelper provider is consulted on every get, so repeated calls see whatever
        // that provider supplies.
        HttpHelper provided = module.provideHttpHelper(retrofitHelperProvider.get());
        // Null is refused because the binding is not marked nullable.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<HttpHelper> create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
    }
}
