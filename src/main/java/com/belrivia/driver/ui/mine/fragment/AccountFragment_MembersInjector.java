/*
 * Supplies AccountFragment's presenter: create wraps a provider, and each injectMembers call takes
 * a presenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.contact.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> mPresenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<AccountPresenter> mPresenterProvider) {
    return new AccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Provider.get() runs on every injection, so whether the fragment gets a new or a shared
    // presenter depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
