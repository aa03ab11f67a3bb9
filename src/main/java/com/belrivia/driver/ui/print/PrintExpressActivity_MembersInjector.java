/*
 * Dagger members injector for the print screen. create wraps a presenter Provider. Each
 * injectMembers call gets a PreviewPresenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.ui.print;

import com.belrivia.driver.base.BaseActivity_MembersInjector;
import com.belrivia.driver.presenter.main.PreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrintExpressActivity_MembersInjector implements MembersInjector<PrintExpressActivity> {
  private final Provider<PreviewPresenter> mPresenterProvider;

  public PrintExpressActivity_MembersInjector(Provider<PreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrintExpressActivity> create(
      Provider<PreviewPresenter> mPresenterProvider) {
    return new PrintExpressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrintExpressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
