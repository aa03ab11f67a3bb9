/*
 * Supplies LogisticsAuthPresenter instances to Dagger, either through a stored DataManager
 * provider or, via newInstance, from a DataManager passed in directly.
 */
package com.belrivia.driver.presenter.logistics;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsAuthPresenter_Factory implements Factory<LogisticsAuthPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LogisticsAuthPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LogisticsAuthPresenter get() {
    // A fresh presenter is built on every call with whatever DataManager the provider returns at
    // that moment, and no instance is cached here.
    return new LogisticsAuthPresenter(mDataManagerProvider.get());
  }

  public static LogisticsAuthPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LogisticsAuthPresenter_Factory(mDataManagerProvider);
  }

  public static LogisticsAuthPresenter newInstance(DataManager mDataManager) {
    return new LogisticsAuthPresenter(mDataManager);
  }
}
