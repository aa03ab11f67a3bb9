/*
 * Dagger factory for OrderSearchPresenter. get builds a presenter with a DataManager taken from
 * the stored provider, create wraps a provider, and newInstance takes a DataManager directly.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchPresenter_Factory implements Factory<OrderSearchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderSearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderSearchPresenter get() {
    // The provider is asked again on every get, and each call returns a new presenter.
    return new OrderSearchPresenter(mDataManagerProvider.get());
  }

  public static OrderSearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OrderSearchPresenter_Factory(mDataManagerProvider);
  }

  public static OrderSearchPresenter newInstance(DataManager mDataManager) {
    return new OrderSearchPresenter(mDataManager);
  }
}
