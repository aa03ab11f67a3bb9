/*
 * Supplies SelectPartFullPresenter instances for Dagger injection. create wraps a DataManager
 * provider, and get asks it for a DataManager on each call and returns a newly built presenter,
 * with nothing cached. newInstance builds the presenter from a DataManager handed in directly,
 * bypassing any provider.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPartFullPresenter_Factory implements Factory<SelectPartFullPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SelectPartFullPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectPartFullPresenter get() {
    return new SelectPartFullPresenter(mDataManagerProvider.get());
  }

  public static SelectPartFullPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SelectPartFullPresenter_Factory(mDataManagerProvider);
  }

  public static SelectPartFullPresenter newInstance(DataManager mDataManager) {
    return new SelectPartFullPresenter(mDataManager);
  }
}
