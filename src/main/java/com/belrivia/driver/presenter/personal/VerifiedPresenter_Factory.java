/*
 * Supplies VerifiedPresenter instances for dependency injection. get() pulls a DataManager from
 * the stored provider every time and wraps it in a new presenter, so each call yields a distinct
 * object. newInstance accepts the DataManager directly.
 */
package com.belrivia.driver.presenter.personal;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifiedPresenter_Factory implements Factory<VerifiedPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public VerifiedPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VerifiedPresenter get() {
    return new VerifiedPresenter(mDataManagerProvider.get());
  }

  public static VerifiedPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new VerifiedPresenter_Factory(mDataManagerProvider);
  }

  public static VerifiedPresenter newInstance(DataManager mDataManager) {
    return new VerifiedPresenter(mDataManager);
  }
}
