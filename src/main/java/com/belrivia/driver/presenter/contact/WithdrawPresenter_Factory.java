/*
 * Dagger factory for WithdrawPresenter. It keeps a DataManager provider and builds a new presenter
 * on each get() call. The static create wraps a provider, and newInstance builds a presenter
 * straight from a DataManager it is given.
 */
package com.belrivia.driver.presenter.contact;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WithdrawPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // The provider is asked again on every call, so whether presenters share one DataManager
    // depends on how that provider is scoped.
    return new WithdrawPresenter(mDataManagerProvider.get());
  }

  public static WithdrawPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WithdrawPresenter_Factory(mDataManagerProvider);
  }

  public static WithdrawPresenter newInstance(DataManager mDataManager) {
    return new WithdrawPresenter(mDataManager);
  }
}
