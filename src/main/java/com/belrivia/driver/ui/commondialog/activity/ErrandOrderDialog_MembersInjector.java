/*
 * Supplies ErrandOrderDialog's presenter: the constructor or create keeps a Provider of
 * ErrandDialogPresenter, and every injectMembers call takes one presenter from it and passes it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.commondialog.activity;

import com.belrivia.driver.base.BaseActivity_MembersInjector;
import com.belrivia.driver.presenter.commondialog.ErrandDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandOrderDialog_MembersInjector implements MembersInjector<ErrandOrderDialog> {
  private final Provider<ErrandDialogPresenter> mPresenterProvider;

  public ErrandOrderDialog_MembersInjector(Provider<ErrandDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ErrandOrderDialog> create(
      Provider<ErrandDialogPresenter> mPresenterProvider) {
    return new ErrandOrderDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandOrderDialog instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
