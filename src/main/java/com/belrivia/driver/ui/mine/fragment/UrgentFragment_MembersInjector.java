/*
 * Supplies UrgentFragment with a ContactPresenter: injectMembers takes one from the provider and
 * stores it through BaseFragment_MembersInjector into the base class's mPresenter, which onclick
 * later uses to submit the contact.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.contact.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrgentFragment_MembersInjector
    implements MembersInjector<UrgentFragment> {
  private final Provider<ContactPresenter> mPresenterProvider;

  public UrgentFragment_MembersInjector(Provider<ContactPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UrgentFragment> create(
      Provider<ContactPresenter> mPresenterProvider) {  
      return new UrgentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UrgentFragment instance) {  
    // get() is called on each injection; whether presenters are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
