/*
 * Supplies PayPasswordPresenter instances for dependency injection. get() takes a DataManager from
 * the stored provider on every call and constructs a new presenter, so each call returns a
 * distinct instance. newInstance builds one from a DataManager passed in directly.
 */
package com.belrivia.driver.presenter.personal;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPasswordPresenter_Factory implements Factory<PayPasswordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PayPasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PayPasswordPresenter get() {
    return new PayPasswordPresenter(mDataManagerProvider.get());
  }

  public static PayPasswordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PayPasswordPresenter_Factory(mDataManagerProvider);
  }

  public static PayPasswordPresenter newInstance(DataManager mDataManager) {
    return new PayPasswordPresenter(mDataManager);
  }
}
