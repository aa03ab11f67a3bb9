/*
 * Lets Dagger build LogisticDetailsPresenter. get() creates a new presenter from the provider's
 * current DataManager on each call, while newInstance() does the same from a DataManager given
 * directly.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticDetailsPresenter_Factory implements Factory<LogisticDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LogisticDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LogisticDetailsPresenter get() {
    return new LogisticDetailsPresenter(mDataManagerProvider.get());
  }

  public static LogisticDetailsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    // Only wraps the provider, and no DataManager is requested until get() runs.
    return new LogisticDetailsPresenter_Factory(mDataManagerProvider);
  }

  public static LogisticDetailsPresenter newInstance(DataManager mDataManager) {
    return new LogisticDetailsPresenter(mDataManager);
  }
}
