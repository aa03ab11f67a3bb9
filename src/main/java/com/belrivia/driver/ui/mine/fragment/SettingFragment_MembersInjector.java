/*
 * Supplies SettingFragment with its LogoutPresenter: injectMembers pulls one instance from the
 * provider and stores it through BaseFragment_MembersInjector into the base class's mPresenter.
 * create is a static route to the same constructor.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.mine.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector
    implements MembersInjector<SettingFragment> {
  private final Provider<LogoutPresenter> mPresenterProvider;

  public SettingFragment_MembersInjector(
      Provider<LogoutPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<LogoutPresenter> mPresenterProvider) {  
      return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {  
    // get() is called on each injection, so the provider's scope decides whether two fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
