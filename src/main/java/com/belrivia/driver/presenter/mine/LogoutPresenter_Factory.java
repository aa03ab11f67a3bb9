/*
 * Builds LogoutPresenter objects for Dagger. The factory made by create keeps a DataManager
 * provider, and on each get it fetches a DataManager from that provider and returns a new
 * presenter; newInstance does the same construction from an explicit DataManager.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LogoutPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LogoutPresenter get() {
    return new LogoutPresenter(mDataManagerProvider.get());
  }

  public static LogoutPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LogoutPresenter_Factory(mDataManagerProvider);
  }

  public static LogoutPresenter newInstance(DataManager mDataManager) {
    return new LogoutPresenter(mDataManager);
  }
}
