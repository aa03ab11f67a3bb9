/*
 * Builds WelcomePresenter instances for Dagger: create wraps a DataManager provider in a factory,
 * get asks that provider for a DataManager and constructs a new presenter on each call, and
 * newInstance builds one directly from a DataManager already in hand.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WelcomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    return new WelcomePresenter(mDataManagerProvider.get());
  }

  public static WelcomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter_Factory(mDataManagerProvider);
  }

  public static WelcomePresenter newInstance(DataManager mDataManager) {
    return new WelcomePresenter(mDataManager);
  }
}
