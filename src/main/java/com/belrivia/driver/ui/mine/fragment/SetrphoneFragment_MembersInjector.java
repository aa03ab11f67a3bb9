/*
 * Supplies SetrphoneFragment with its presenter. create wraps a Provider of SetrphonePresenter,
 * and each injectMembers call takes an instance from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. The final provider field keeps the source fixed
 * for the injector's life.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.contact.SetrphonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetrphoneFragment_MembersInjector implements MembersInjector<SetrphoneFragment> {
    private final Provider<SetrphonePresenter> mPresenterProvider;

    public SetrphoneFragment_MembersInjector(Provider<SetrphonePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetrphoneFragment> create(Provider<SetrphonePresenter> mPresenterProvider) {
        return new SetrphoneFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetrphoneFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
