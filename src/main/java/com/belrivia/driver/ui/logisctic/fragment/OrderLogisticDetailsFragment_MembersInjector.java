/*
 * Supplies the fragment's presenter: injectMembers takes a presenter from the provider on each
 * call and stores it through BaseFragment_MembersInjector. It runs when initInject asks the
 * component to inject the fragment.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.main.LogisticDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLogisticDetailsFragment_MembersInjector implements MembersInjector<OrderLogisticDetailsFragment> {
  private final Provider<LogisticDetailsPresenter> mPresenterProvider;

  public OrderLogisticDetailsFragment_MembersInjector(
      Provider<LogisticDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderLogisticDetailsFragment> create(
      Provider<LogisticDetailsPresenter> mPresenterProvider) {
    return new OrderLogisticDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderLogisticDetailsFragment instance) {
    // Calls get() on each injection, so the provider's scope decides whether the same presenter is
    // reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
