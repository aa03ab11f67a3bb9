/*
 * Supplies OrderTabPresenter instances for dependency injection. get() asks the stored provider
 * for a DataManager on each call and builds a fresh presenter, so no presenter is shared between
 * calls. newInstance takes the DataManager directly.
 */
package com.belrivia.driver.presenter.order;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTabPresenter_Factory implements Factory<OrderTabPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderTabPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderTabPresenter get() {
    return new OrderTabPresenter(mDataManagerProvider.get());
  }

  public static OrderTabPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OrderTabPresenter_Factory(mDataManagerProvider);
  }

  public static OrderTabPresenter newInstance(DataManager mDataManager) {
    return new OrderTabPresenter(mDataManager);
  }
}
