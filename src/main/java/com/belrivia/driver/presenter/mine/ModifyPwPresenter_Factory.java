/*
 * Makes ModifyPwPresenter instances for Dagger from a DataManager provider held in a final field.
 * Each get call resolves the provider and constructs a new presenter, create wraps a provider in a
 * factory, and the static newInstance builds a presenter from a given DataManager.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwPresenter_Factory implements Factory<ModifyPwPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ModifyPwPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ModifyPwPresenter get() {
    return new ModifyPwPresenter(mDataManagerProvider.get());
  }

  public static ModifyPwPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ModifyPwPresenter_Factory(mDataManagerProvider);
  }

  public static ModifyPwPresenter newInstance(DataManager mDataManager) {
    return new ModifyPwPresenter(mDataManager);
  }
}
