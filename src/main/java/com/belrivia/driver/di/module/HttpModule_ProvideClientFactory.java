/*
 * Produces the OkHttpClient by getting an OkHttpClient.Builder from its provider and letting
 * HttpModule.provideClient configure and build it. A null client from the module ends in an
 * exception rather than being injected.
 */
package com.belrivia.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // A builder is requested on each call. Whether every client starts from a new builder depends
    // on the scoping of the builder binding.
    return provideClient(module, builderProvider.get());
  }

  public static HttpModule_ProvideClientFactory create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideClient(HttpModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
