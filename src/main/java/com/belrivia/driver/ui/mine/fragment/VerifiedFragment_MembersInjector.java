/*
 * Injects a VerifiedPresenter into a VerifiedFragment's presenter field through the shared
 * BaseFragment helper, taking the value from the provider on each injectMembers call.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.personal.VerifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedFragment_MembersInjector implements MembersInjector<VerifiedFragment> {
  private final Provider<VerifiedPresenter> mPresenterProvider;

  public VerifiedFragment_MembersInjector(Provider<VerifiedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifiedFragment> create(
      Provider<VerifiedPresenter> mPresenterProvider) {
    return new VerifiedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifiedFragment instance) {
    // The value comes from mPresenterProvider.get() and is stored through
    // BaseFragment_MembersInjector, so the fragment's mPresenter is set before use.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
