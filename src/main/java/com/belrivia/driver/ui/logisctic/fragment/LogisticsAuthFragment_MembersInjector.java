/*
 * Fills a LogisticsAuthFragment's presenter through Dagger. The component builds this injector
 * with a presenter provider, and injectMembers hands the provider's presenter to the base
 * fragment's injector, which sets the field that the fragment's mPresenter calls use.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.logistics.LogisticsAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsAuthFragment_MembersInjector implements MembersInjector<LogisticsAuthFragment> {
  private final Provider<LogisticsAuthPresenter> mPresenterProvider;

  public LogisticsAuthFragment_MembersInjector(Provider<LogisticsAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsAuthFragment> create(
      Provider<LogisticsAuthPresenter> mPresenterProvider) {
    return new LogisticsAuthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsAuthFragment instance) {
    // A presenter is requested from the provider on each injection, so each injected fragment gets
    // whatever that provider supplies.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
