/*
 * Creates the MainApis service by getting a Retrofit instance from its provider and passing it to
 * HttpModule.provideMainApiService. That module method turns the Retrofit into the API object. A
 * null result from that module method becomes an exception.
 */
package com.belrivia.driver.di.module;

import com.belrivia.driver.model.http.api.MainApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMainApiServiceFactory implements Factory<MainApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMainApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApis get() {
    // The Retrofit is fetched at call time, so the scoping of the Retrofit binding decides whether
    // successive services share one instance.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideMainApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static MainApis provideMainApiService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMainApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
