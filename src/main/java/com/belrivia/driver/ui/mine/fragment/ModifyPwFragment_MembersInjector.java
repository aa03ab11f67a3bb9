/*
 * Supplies ModifyPwFragment's presenter field. injectMembers takes a presenter from the stored
 * Provider on each call and sets it through the base fragment's injector; create is a static
 * shorthand for the constructor.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.mine.ModifyPwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPwFragment_MembersInjector
    implements MembersInjector<ModifyPwFragment> {
  private final Provider<ModifyPwPresenter> mPresenterProvider;

  public ModifyPwFragment_MembersInjector(Provider<ModifyPwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPwFragment> create(
      Provider<ModifyPwPresenter> mPresenterProvider) {
    return new ModifyPwFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPwFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
