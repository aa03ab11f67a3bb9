/*
 * Supplies an OrderExpressDetailFragment with a MainDetailPresenter through Dagger member
 * injection. The constructor and create only store the provider, and each injectMembers call draws
 * a presenter from it and passes it with the instance to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.main.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.main.MainDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderExpressDetailFragment_MembersInjector implements MembersInjector<OrderExpressDetailFragment> {
  private final Provider<MainDetailPresenter> mPresenterProvider;

  public OrderExpressDetailFragment_MembersInjector(Provider<MainDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderExpressDetailFragment> create(Provider<MainDetailPresenter> mPresenterProvider) {
      return new OrderExpressDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderExpressDetailFragment instance) {
    // Provider.get is called once per injection, so whether the fragment gets a fresh or a shared
    // presenter depends on how that provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
