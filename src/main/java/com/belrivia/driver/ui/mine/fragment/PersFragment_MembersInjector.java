/*
 * Dagger members injector for PersFragment. Each injectMembers call takes a PersonalPresenter from
 * the provider and passes it to BaseFragment_MembersInjector, which sets the fragment's inherited
 * mPresenter.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.personal.PersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersFragment_MembersInjector implements MembersInjector<PersFragment> {
  private final Provider<PersonalPresenter> mPresenterProvider;

  public PersFragment_MembersInjector(Provider<PersonalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PersFragment> create(
      Provider<PersonalPresenter> mPresenterProvider) {
    return new PersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
