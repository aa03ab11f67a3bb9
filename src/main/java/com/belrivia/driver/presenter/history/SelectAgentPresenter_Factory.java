/*
 * Dagger factory for SelectAgentPresenter. It holds a DataManager provider and creates a new
 * presenter each time get() is called. create wraps a provider in a factory, and newInstance
 * builds a presenter from a DataManager supplied directly.
 */
package com.belrivia.driver.presenter.history;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAgentPresenter_Factory implements Factory<SelectAgentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SelectAgentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectAgentPresenter get() {
    // Each call queries the provider afresh, so presenters share a DataManager only if the
    // provider hands out the same one.
    return new SelectAgentPresenter(mDataManagerProvider.get());
  }

  public static SelectAgentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SelectAgentPresenter_Factory(mDataManagerProvider);
  }

  public static SelectAgentPresenter newInstance(DataManager mDataManager) {
    return new SelectAgentPresenter(mDataManager);
  }
}
