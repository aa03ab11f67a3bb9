/*
 * Injects a WarrantyPresenter into a WarrantyFragment's presenter field through the shared
 * BaseFragment helper, taking the value from the provider on each injectMembers call.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.warranty.WarrantyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarrantyFragment_MembersInjector implements MembersInjector<WarrantyFragment> {
  private final Provider<WarrantyPresenter> mPresenterProvider;

  public WarrantyFragment_MembersInjector(Provider<WarrantyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WarrantyFragment> create(
      Provider<WarrantyPresenter> mPresenterProvider) {
    return new WarrantyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WarrantyFragment instance) {
    // The value comes from mPresenterProvider.get() and is stored through
    // BaseFragment_MembersInjector, so mPresenter is set before initEventAndData uses it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
