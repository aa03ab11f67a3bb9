/*
 * Supplies OrderDetailPresenter instances for dependency injection. get() pulls a DataManager from
 * the stored provider on every call and builds a new presenter with it, so two calls give two
 * separate presenters. newInstance skips the provider and takes a DataManager directly.
 */
package com.belrivia.driver.presenter.order;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(mDataManagerProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailPresenter_Factory(mDataManagerProvider);
  }

  public static OrderDetailPresenter newInstance(DataManager mDataManager) {
    return new OrderDetailPresenter(mDataManager);
  }
}
