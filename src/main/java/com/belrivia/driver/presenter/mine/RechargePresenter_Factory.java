/*
 * Provides RechargePresenter instances to Dagger. A factory from create holds the DataManager
 * provider, and get resolves it and constructs a new presenter on each call; newInstance
 * constructs a presenter straight from a DataManager the caller supplies.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return new RechargePresenter(mDataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RechargePresenter_Factory(mDataManagerProvider);
  }

  public static RechargePresenter newInstance(DataManager mDataManager) {
    return new RechargePresenter(mDataManager);
  }
}
