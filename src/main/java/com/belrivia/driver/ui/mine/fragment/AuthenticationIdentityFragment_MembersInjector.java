/*
 * Dagger members injector for AuthenticationIdentityFragment. It holds a Provider of
 * AuthPresenter. Each injectMembers call takes a presenter from that provider and passes it to
 * BaseFragment_MembersInjector, which sets the fragment's mPresenter.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.mine.AuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationIdentityFragment_MembersInjector implements MembersInjector<AuthenticationIdentityFragment> {
  private final Provider<AuthPresenter> mPresenterProvider;

  public AuthenticationIdentityFragment_MembersInjector(Provider<AuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthenticationIdentityFragment> create(
      Provider<AuthPresenter> mPresenterProvider) {
    return new AuthenticationIdentityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationIdentityFragment instance) {
    // get() is called on every injection, so the provider's own scoping decides whether fragments
    // share one presenter or each get a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
