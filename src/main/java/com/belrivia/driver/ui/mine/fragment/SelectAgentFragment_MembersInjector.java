/*
 * Supplies SelectAgentFragment with its presenter. create wraps a Provider of
 * SelectAgentPresenter, and each injectMembers call asks that provider for an instance and passes
 * it, along with the fragment, to BaseFragment_MembersInjector.injectMPresenter. The provider
 * field is final, so every fragment injected through one injector draws from the same source.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.history.SelectAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAgentFragment_MembersInjector implements MembersInjector<SelectAgentFragment> {
    private final Provider<SelectAgentPresenter> mPresenterProvider;

    public SelectAgentFragment_MembersInjector(Provider<SelectAgentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectAgentFragment> create(Provider<SelectAgentPresenter> mPresenterProvider) {
        return new SelectAgentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectAgentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
