/*
 * Supplies MyApis instances to Dagger. Each get() asks the stored provider for a Retrofit and
 * hands it to HttpModule.provideMyService. Nothing is cached, and a null from the module method
 * becomes a NullPointerException.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.mvp.model.http.api.MyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMyServiceFactory implements Factory<MyApis> {

    private final HttpModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideMyServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MyApis get() {
        // The Retrofit provider is queried on every call, before the module method runs.
        MyApis provided = module.provideMyService(retrofitProvider.get());
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<MyApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideMyServiceFactory(module, retrofitProvider);
    }
}
