/*
 * Dagger factory that builds a MainHomePresenter from a DataManager Provider. It can be used
 * through create followed by get, or skipped entirely by calling newInstance with a DataManager.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHomePresenter_Factory implements Factory<MainHomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MainHomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainHomePresenter get() {
    // Asks the provider for a DataManager on each call, and each get returns a new presenter.
    return new MainHomePresenter(mDataManagerProvider.get());
  }

  public static MainHomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MainHomePresenter_Factory(mDataManagerProvider);
  }

  public static MainHomePresenter newInstance(DataManager mDataManager) {
    return new MainHomePresenter(mDataManager);
  }
}
