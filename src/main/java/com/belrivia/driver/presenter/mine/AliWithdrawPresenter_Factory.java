/*
 * Supplies AliWithdrawPresenter instances to Dagger. create stores a DataManager provider, and
 * each get call asks that provider for a DataManager and builds a fresh presenter, so no presenter
 * is cached here; newInstance skips the provider and wraps a DataManager the caller already has.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliWithdrawPresenter_Factory implements Factory<AliWithdrawPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AliWithdrawPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AliWithdrawPresenter get() {
    return new AliWithdrawPresenter(mDataManagerProvider.get());
  }

  public static AliWithdrawPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AliWithdrawPresenter_Factory(mDataManagerProvider);
  }

  public static AliWithdrawPresenter newInstance(DataManager mDataManager) {
    return new AliWithdrawPresenter(mDataManager);
  }
}
