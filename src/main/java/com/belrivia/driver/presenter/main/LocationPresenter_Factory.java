/*
 * Creates LocationPresenter for Dagger, and the factory keeps only the DataManager provider it was
 * built with.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LocationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LocationPresenter get() {
    // Each call asks the provider for a DataManager and constructs a new presenter, so presenters
    // are never shared through this factory.
    return new LocationPresenter(mDataManagerProvider.get());
  }

  public static LocationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LocationPresenter_Factory(mDataManagerProvider);
  }

  public static LocationPresenter newInstance(DataManager mDataManager) {
    return new LocationPresenter(mDataManager);
  }
}
