/*
 * Builds MainDetailPresenter for Dagger from a DataManager provider captured at construction.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDetailPresenter_Factory implements Factory<MainDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MainDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainDetailPresenter get() {
    // The provider is consulted on every call and a new presenter is returned each time, since
    // this factory caches nothing.
    return new MainDetailPresenter(mDataManagerProvider.get());
  }

  public static MainDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MainDetailPresenter_Factory(mDataManagerProvider);
  }

  public static MainDetailPresenter newInstance(DataManager mDataManager) {
    // Used when a DataManager is already at hand and no provider is involved.
    return new MainDetailPresenter(mDataManager);
  }
}
