/*
 * Dagger factory for HistoryListPresenter. get() builds a fresh presenter from whatever the stored
 * DataManager provider returns at that moment. create wraps a provider, and newInstance takes a
 * ready DataManager and skips the provider.
 */
package com.belrivia.driver.presenter.history;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryListPresenter_Factory implements Factory<HistoryListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HistoryListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HistoryListPresenter get() {
    // A new presenter comes back on every call. Sharing happens only through the DataManager,
    // according to the provider's scope.
    return new HistoryListPresenter(mDataManagerProvider.get());
  }

  public static HistoryListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HistoryListPresenter_Factory(mDataManagerProvider);
  }

  public static HistoryListPresenter newInstance(DataManager mDataManager) {
    return new HistoryListPresenter(mDataManager);
  }
}
