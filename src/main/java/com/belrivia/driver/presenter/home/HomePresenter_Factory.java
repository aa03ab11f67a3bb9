/*
 * Dagger factory for HomePresenter. It stores a DataManager provider, and get() builds a new
 * presenter from it on each call. create and newInstance are static shortcuts: the first wraps a
 * provider, the second uses a given DataManager.
 */
package com.belrivia.driver.presenter.home;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // A new presenter is made every time. Only the DataManager may be shared, depending on the
    // provider's scope.
    return new HomePresenter(mDataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter_Factory(mDataManagerProvider);
  }

  public static HomePresenter newInstance(DataManager mDataManager) {
    return new HomePresenter(mDataManager);
  }
}
