/*
 * Dagger members injector for RechargeFragment: it keeps a presenter provider and, on each
 * injectMembers call, takes a presenter from it and passes it to the base-fragment injector, which
 * sets the fragment's presenter field.
 */
package com.belrivia.driver.ui.wallet.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.mine.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeFragment_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
