/*
 * Supplies RetrofitHelper to the injection graph: get() asks the stored provider for a MainApis
 * and builds a new helper on each call; create only wraps a provider, and newInstance builds
 * directly from a given MainApis.
 */
package com.belrivia.driver.model.http;

import com.belrivia.driver.model.http.api.MainApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<MainApis> apiServiceProvider;

  public RetrofitHelper_Factory(Provider<MainApis> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(apiServiceProvider.get());
  }

  public static  RetrofitHelper_Factory create(Provider<MainApis> apiServiceProvider) {
    return new RetrofitHelper_Factory(apiServiceProvider);
  }

  public static RetrofitHelper newInstance(MainApis apiService) {
    return new RetrofitHelper(apiService);
  }
}
