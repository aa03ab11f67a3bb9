/*
 * Dagger factory for PreviewPresenter. get builds a presenter from the provider's DataManager,
 * create wraps a provider, and newInstance builds a presenter straight from a given DataManager.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PreviewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PreviewPresenter get() {
    // Asks the provider on every call, so each get yields a separate presenter.
    return new PreviewPresenter(mDataManagerProvider.get());
  }

  public static PreviewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PreviewPresenter_Factory(mDataManagerProvider);
  }

  public static PreviewPresenter newInstance(DataManager mDataManager) {
    return new PreviewPresenter(mDataManager);
  }
}
