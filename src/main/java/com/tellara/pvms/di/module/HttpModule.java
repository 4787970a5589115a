/*
 * Builds the networking objects as singletons. The OkHttpClient is configured by
 * RetrofitUrlManager, a @MyUrl Retrofit is bound to that client with an RxJava2 call adapter and a
 * Gson converter, and the MyApis service is created from that Retrofit. Each provider takes the
 * previous one as a parameter, so Dagger resolves them in that order.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.di.qualifier.MyUrl;
import com.tellara.pvms.mvp.model.http.api.MyApis;
import com.tellara.pvms.mvp.model.http.manege.RetrofitUrlManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    /**
     * 每个请求都经 RetrofitUrlManager 换成登录页所填服务器的地址
     */
    @Singleton
    @Provides
    OkHttpClient provideClient() {
        // with() receives the builder before build(), so whatever it installs becomes part of the
        // one client that the Retrofit below is given.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
    }

    /**
     * MyApis.HOST 只是 Retrofit 必需的占位地址, 请求不会发往它
     */
    @Singleton
    @Provides
    @MyUrl
    Retrofit provideMyRetrofit(OkHttpClient client) {
        // The @MyUrl qualifier here and on the MyApis parameter pairs the service with this
        // instance. Gson parses response bodies, and the RxJava2 adapter lets MyApis methods
        // return Rx types.
        return new Retrofit.Builder()
                .baseUrl(MyApis.HOST)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    MyApis provideMyService(@MyUrl Retrofit retrofit) {
        // Retrofit turns the MyApis interface into a working implementation, and this singleton is
        // what callers of the API receive.
        return retrofit.create(MyApis.class);
    }
}
