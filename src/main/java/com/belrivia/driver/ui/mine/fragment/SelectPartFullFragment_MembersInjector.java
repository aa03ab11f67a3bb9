/*
 * Supplies SelectPartFullFragment with its presenter. create wraps a Provider of
 * SelectPartFullPresenter, and injectMembers asks that provider for an instance on each call and
 * passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter. The final
 * provider field means one injector always draws from the same source.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.mine.SelectPartFullPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPartFullFragment_MembersInjector implements MembersInjector<SelectPartFullFragment> {
    private final Provider<SelectPartFullPresenter> mPresenterProvider;

    public SelectPartFullFragment_MembersInjector(Provider<SelectPartFullPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectPartFullFragment> create(Provider<SelectPartFullPresenter> mPresenterProvider) {
        return new SelectPartFullFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectPartFullFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
