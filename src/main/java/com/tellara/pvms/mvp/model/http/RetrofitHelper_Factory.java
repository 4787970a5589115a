/*
 * Dagger factory that builds a new RetrofitHelper on every get() call, taking the MyApis instance
 * from the supplied provider at that moment rather than when the factory is created.
 */
package com.tellara.pvms.mvp.model.http;

import com.tellara.pvms.mvp.model.http.api.MyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<MyApis> myApisProvider;

  public RetrofitHelper_Factory(Provider<MyApis> myApisProvider) {
    this.myApisProvider = myApisProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(myApisProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<MyApis> myApisProvider) {
    return new RetrofitHelper_Factory(myApisProvider);
  }
}
