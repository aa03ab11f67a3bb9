/*
 * Dagger factory for RunOrderDetailPresenter. It builds presenters from a DataManager Provider
 * through create and get, or from a DataManager directly through newInstance.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunOrderDetailPresenter_Factory implements Factory<RunOrderDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RunOrderDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RunOrderDetailPresenter get() {
    // Each get pulls a DataManager from the provider and constructs a new presenter around it.
    return new RunOrderDetailPresenter(mDataManagerProvider.get());
  }

  public static RunOrderDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RunOrderDetailPresenter_Factory(mDataManagerProvider);
  }

  public static RunOrderDetailPresenter newInstance(DataManager mDataManager) {
    return new RunOrderDetailPresenter(mDataManager);
  }
}
