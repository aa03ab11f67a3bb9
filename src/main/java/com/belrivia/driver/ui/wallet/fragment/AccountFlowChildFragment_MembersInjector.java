/*
 * Supplies the fragment's presenter through Dagger. injectMembers asks the provider for a value on
 * each call and stores it via BaseFragment_MembersInjector, which covers the presenter field
 * declared on the base fragment. create is a static factory equivalent to the constructor.
 */
package com.belrivia.driver.ui.wallet.fragment;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.presenter.AccountFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFlowChildFragment_MembersInjector implements MembersInjector<AccountFlowChildFragment> {
    private final Provider<AccountFlowPresenter> mPresenterProvider;

    public AccountFlowChildFragment_MembersInjector(Provider<AccountFlowPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AccountFlowChildFragment> create(Provider<AccountFlowPresenter> mPresenterProvider) {
        return new AccountFlowChildFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountFlowChildFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
