/*
 * Dagger members injector for PayPasswordFragment: it keeps a presenter provider and, on each
 * injectMembers call, asks the provider for a presenter and hands it to the base-fragment
 * injector, which sets the fragment's presenter field.
 */
package com.belrivia.driver.ui.wallet.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.personal.PayPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPasswordFragment_MembersInjector implements MembersInjector<PayPasswordFragment> {
  private final Provider<PayPasswordPresenter> mPresenterProvider;

  public PayPasswordFragment_MembersInjector(Provider<PayPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayPasswordFragment> create(
      Provider<PayPasswordPresenter> mPresenterProvider) {
    return new PayPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
