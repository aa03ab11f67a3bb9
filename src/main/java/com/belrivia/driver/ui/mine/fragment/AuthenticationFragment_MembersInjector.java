/*
 * Supplies AuthenticationFragment's presenter: create wraps a provider, and each injectMembers
 * call takes a VeriFicationPresenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.contact.VeriFicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<VeriFicationPresenter> mPresenterProvider;

  public AuthenticationFragment_MembersInjector(Provider<VeriFicationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(Provider<VeriFicationPresenter> mPresenterProvider) {
    return new AuthenticationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    // Provider.get() runs on every injection, so whether the presenter is new or shared depends on
    // how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
