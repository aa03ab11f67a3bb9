/*
 * Builds a DataManager by first taking an HttpHelper and a PreferencesHelper from their providers,
 * then passing both to AppModule.provideDataManager. A null result from that module method raises
 * an exception with a fixed message. This class calls the module on every get(), so any sharing of
 * one DataManager comes from how the component wraps the factory.
 */
package com.belrivia.driver.di.module;

import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.HttpHelper;
import com.belrivia.driver.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Held as a Provider, not a value, so the HTTP helper is only resolved when get() runs.
   */
  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Both providers are read on each call, in the module method's parameter order: HTTP helper
    // first, then preferences.
    return provideDataManager(module, httpHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
  }

  public static DataManager provideDataManager(AppModule instance, HttpHelper httpHelper,
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
