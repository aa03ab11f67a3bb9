/*
 * Supplies PersonalPresenter instances for dependency injection. get() asks the stored provider
 * for a DataManager on each call and builds a new presenter, so calls never share an instance.
 * newInstance takes the DataManager directly.
 */
package com.belrivia.driver.presenter.personal;

import com.belrivia.driver.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PersonalPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PersonalPresenter get() {
    return new PersonalPresenter(mDataManagerProvider.get());
  }

  public static PersonalPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PersonalPresenter_Factory(mDataManagerProvider);
  }

  public static PersonalPresenter newInstance(DataManager mDataManager) {
    return new PersonalPresenter(mDataManager);
  }
}
