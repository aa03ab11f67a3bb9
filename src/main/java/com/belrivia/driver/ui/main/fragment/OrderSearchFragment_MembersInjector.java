/*
 * Supplies an OrderSearchFragment with its presenter: each injectMembers call takes a value from
 * the provider and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.main.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.main.OrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchFragment_MembersInjector implements MembersInjector<OrderSearchFragment> {
  private final Provider<OrderSearchPresenter> mPresenterProvider;

  public OrderSearchFragment_MembersInjector(Provider<OrderSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSearchFragment> create(
      Provider<OrderSearchPresenter> mPresenterProvider) {
    return new OrderSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchFragment instance) {
    // The provider is asked on every call, so whether presenter instances are shared depends on
    // the provider itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
