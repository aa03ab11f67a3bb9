/*
 * Supplies WalletPresenter instances for dependency injection. get() asks the stored provider for
 * a DataManager on each call and constructs a fresh presenter, so no instance is reused.
 * newInstance builds one from a DataManager passed directly.
 */
package com.belrivia.driver.presenter.personal;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WalletPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WalletPresenter get() {
    return new WalletPresenter(mDataManagerProvider.get());
  }

  public static WalletPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WalletPresenter_Factory(mDataManagerProvider);
  }

  public static WalletPresenter newInstance(DataManager mDataManager) {
    return new WalletPresenter(mDataManager);
  }
}
