/*
 * Dagger factory for WarrantyPresenter. get() builds a new presenter on each call, using the
 * DataManager the provider returns at that moment. create wraps a provider, and newInstance builds
 * a presenter directly from a given DataManager.
 */
package com.belrivia.driver.presenter.warranty;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantyPresenter_Factory implements Factory<WarrantyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WarrantyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WarrantyPresenter get() {
    return new WarrantyPresenter(mDataManagerProvider.get());
  }

  public static WarrantyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WarrantyPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link WarrantyPresenter#WarrantyPresenter(DataManager)}. */
  public static WarrantyPresenter newInstance(DataManager dataManager) {
    return new WarrantyPresenter(dataManager);
  }
}
