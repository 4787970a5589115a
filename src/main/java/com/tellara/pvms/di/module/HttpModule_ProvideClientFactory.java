/*
 * Supplies the OkHttpClient by calling HttpModule.provideClient on each get() and rejecting a null
 * result. create() wraps a module instance.
 */
package com.tellara.pvms.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {

    private final HttpModule module;

    public HttpModule_ProvideClientFactory(HttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient provided = module.provideClient();
        // Fails fast on null so the error points at this provider rather than at the Retrofit that
        // later uses the client.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<OkHttpClient> create(HttpModule module) {
        return new HttpModule_ProvideClientFactory(module);
    }
}
