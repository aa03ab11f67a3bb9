/*
 * Injects the fragment's presenter: it holds a Provider of AliWithdrawPresenter, and injectMembers
 * takes one instance from it and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector. Each call asks the provider again, so whether instances are shared
 * depends on the provider.
 */
package com.belrivia.driver.ui.wallet.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.mine.AliWithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliWithdrawFragment_MembersInjector implements MembersInjector<AliWithdrawFragment> {
  private final Provider<AliWithdrawPresenter> mPresenterProvider;

  public AliWithdrawFragment_MembersInjector(Provider<AliWithdrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AliWithdrawFragment> create(
      Provider<AliWithdrawPresenter> mPresenterProvider) {
    return new AliWithdrawFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AliWithdrawFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
