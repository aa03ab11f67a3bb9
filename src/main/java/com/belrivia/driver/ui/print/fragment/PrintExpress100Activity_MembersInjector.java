/*
 * Supplies PrintExpress100Activity's presenter through Dagger: create wraps a PreviewPresenter
 * Provider, and injectMembers takes a presenter from it and stores it through BaseActivity's
 * injector.
 */
package com.belrivia.driver.ui.print.fragment;

import com.belrivia.driver.base.BaseActivity_MembersInjector;
import com.belrivia.driver.presenter.main.PreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintExpress100Activity_MembersInjector implements MembersInjector<PrintExpress100Activity> {
  private final Provider<PreviewPresenter> mPresenterProvider;

  public PrintExpress100Activity_MembersInjector(Provider<PreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrintExpress100Activity> create(Provider<PreviewPresenter> mPresenterProvider) {
    return new PrintExpress100Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrintExpress100Activity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or new presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
