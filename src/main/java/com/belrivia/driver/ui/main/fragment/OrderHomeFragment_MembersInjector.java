/*
 * Dagger members injector for OrderHomeFragment. It holds a provider of MainHomePresenter, and on
 * each injectMembers call it takes a presenter from that provider. It passes the presenter with
 * the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.main.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.main.MainHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHomeFragment_MembersInjector
    implements MembersInjector<OrderHomeFragment> {
  private final Provider<MainHomePresenter> mPresenterProvider;

  public OrderHomeFragment_MembersInjector(Provider<MainHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderHomeFragment> create(
      Provider<MainHomePresenter> mPresenterProvider) {
    return new OrderHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderHomeFragment instance) {
    // get() is called once per injection, so whether fragments share one presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
