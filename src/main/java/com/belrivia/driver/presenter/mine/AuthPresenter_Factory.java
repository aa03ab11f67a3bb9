/*
 * Creates AuthPresenter objects for Dagger from a stored DataManager provider. get pulls a
 * DataManager from the provider and constructs a new presenter every time it is called, while
 * newInstance constructs one from a DataManager passed in directly.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AuthPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AuthPresenter get() {
    return new AuthPresenter(mDataManagerProvider.get());
  }

  public static AuthPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AuthPresenter_Factory(mDataManagerProvider);
  }

  public static AuthPresenter newInstance(DataManager mDataManager) {
    return new AuthPresenter(mDataManager);
  }
}
