/*
 * Supplies CommonDialog's presenter: create or the constructor keeps a Provider of
 * DialogPresenter, and each injectMembers call takes one presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.commondialog.activity;

import com.belrivia.driver.base.BaseActivity_MembersInjector;
import com.belrivia.driver.presenter.commondialog.DialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDialog_MembersInjector implements MembersInjector<CommonDialog> {
  private final Provider<DialogPresenter> mPresenterProvider;

  public CommonDialog_MembersInjector(Provider<DialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonDialog> create(
      Provider<DialogPresenter> mPresenterProvider) {
    return new CommonDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonDialog instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
