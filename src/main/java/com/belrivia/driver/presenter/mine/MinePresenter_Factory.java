/*
 * Produces MinePresenter instances for Dagger. get resolves the stored DataManager provider at
 * call time and wraps the result in a new presenter, so repeated calls give separate presenters;
 * newInstance takes the DataManager directly, without a provider.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MinePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(mDataManagerProvider.get());
  }

  public static MinePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MinePresenter_Factory(mDataManagerProvider);
  }

  public static MinePresenter newInstance(DataManager mDataManager) {
    return new MinePresenter(mDataManager);
  }
}
