/*
 * Dagger factory for LoginPresenter. get() creates a new presenter from the stored DataManager
 * provider on each call. The static create wraps a provider, and newInstance builds a presenter
 * from a DataManager passed in directly.
 */
package com.belrivia.driver.presenter.login;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The provider is asked on every call, so the presenters share a DataManager only when the
    // provider returns the same one.
    return new LoginPresenter(mDataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LoginPresenter_Factory(mDataManagerProvider);
  }

  public static LoginPresenter newInstance(DataManager mDataManager) {
    return new LoginPresenter(mDataManager);
  }
}
