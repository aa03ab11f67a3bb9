/*
 * Puts a presenter into WithdrawFragment. The injector keeps the provider it was built with, and
 * on each injectMembers call it asks that provider for a presenter and stores it as the fragment's
 * mPresenter through BaseFragment_MembersInjector.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.contact.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFragment_MembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<WithdrawPresenter> mPresenterProvider;

  public WithdrawFragment_MembersInjector(Provider<WithdrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawFragment> create(
      Provider<WithdrawPresenter> mPresenterProvider) {
    return new WithdrawFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
