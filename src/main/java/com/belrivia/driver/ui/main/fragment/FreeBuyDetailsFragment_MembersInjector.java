/*
 * Dagger members injector that sets the fragment's presenter from a provider. create wraps the
 * given provider. Each injectMembers call takes a value from the provider and hands it, together
 * with the fragment, to the base fragment's injector.
 */
package com.belrivia.driver.ui.main.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.main.FreeBuyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeBuyDetailsFragment_MembersInjector implements MembersInjector<FreeBuyDetailsFragment> {
  private final Provider<FreeBuyDetailPresenter> mPresenterProvider;

  public FreeBuyDetailsFragment_MembersInjector(Provider<FreeBuyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeBuyDetailsFragment> create(Provider<FreeBuyDetailPresenter> mPresenterProvider) {
      return new FreeBuyDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeBuyDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
