/*
 * Presenter injection and attach happen in onCreate, before SimpleFragment's onViewCreated runs
 * initEventAndData, so subclasses can use mPresenter when they set up their views.
 */
package com.belrivia.driver.base;

import android.os.Bundle;

import com.belrivia.driver.app.App;
import com.belrivia.driver.di.component.DaggerFragmentComponent;
import com.belrivia.driver.di.component.FragmentComponent;
import com.belrivia.driver.di.module.FragmentModule;
import com.blankj.utilcode.util.ToastUtils;

import javax.inject.Inject;

/**
 * Fragment base with a presenter. initInject() fills mPresenter through getFragmentComponent() in
 * onCreate, where the presenter is attached; it lives until onDestroy, across view rebuilds.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {
    @Inject
    protected T mPresenter;

    protected FragmentComponent getFragmentComponent() {
        // A new component per call; its FragmentModule supplies getActivity(), which is set by
        // onCreate because the fragment is attached by then.
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initInject must assign mPresenter, or the attach on the next line throws a
        // NullPointerException.
        initInject();
        // Attached once per fragment instance, not once per view, so the presenter keeps this
        // fragment across destroyed and rebuilt views.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy means SimpleFragment's unbind runs only after the
        // presenter has let go of this fragment.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void doAfterError() {
    }

    @Override
    public void stateMain() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateEmpty(int resId, String text) {
    }

    @Override
    public void stateError() {
    }

    protected abstract void initInject();
}
