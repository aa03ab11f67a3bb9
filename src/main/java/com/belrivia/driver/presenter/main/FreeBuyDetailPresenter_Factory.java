/*
 * Creates FreeBuyDetailPresenter for Dagger from a DataManager provider held since construction,
 * with create() as the static way to obtain the factory and newInstance() as a shortcut that needs
 * no provider.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeBuyDetailPresenter_Factory implements Factory<FreeBuyDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FreeBuyDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FreeBuyDetailPresenter get() {
    // Nothing is cached, so two get() calls give two separate presenters.
    return new FreeBuyDetailPresenter(mDataManagerProvider.get());
  }

  public static FreeBuyDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new FreeBuyDetailPresenter_Factory(mDataManagerProvider);
  }

  public static FreeBuyDetailPresenter newInstance(DataManager mDataManager) {
    return new FreeBuyDetailPresenter(mDataManager);
  }
}
