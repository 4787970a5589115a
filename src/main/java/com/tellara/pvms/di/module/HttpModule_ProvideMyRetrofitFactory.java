/*
 * Supplies the @MyUrl Retrofit. get() first takes an OkHttpClient from its provider, passes it to
 * HttpModule.provideMyRetrofit and returns the result unless it is null. create() builds the
 * factory from the module and the client provider.
 */
package com.tellara.pvms.di.module;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpModule_ProvideMyRetrofitFactory implements Factory<Retrofit> {

    private final HttpModule module;

    private final Provider<OkHttpClient> clientProvider;

    public HttpModule_ProvideMyRetrofitFactory(HttpModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // The client provider is asked on each call, so any singleton scoping of the client is
        // left to that provider.
        Retrofit provided = module.provideMyRetrofit(clientProvider.get());
        // Null from the module method becomes a NullPointerException with a fixed message.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Retrofit> create(HttpModule module, Provider<OkHttpClient> clientProvider) {
        return new HttpModule_ProvideMyRetrofitFactory(module, clientProvider);
    }
}
