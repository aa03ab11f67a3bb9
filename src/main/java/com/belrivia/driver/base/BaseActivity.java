/*
 * Activity counterpart of the presenter wiring: the presenter is built and attached after the
 * views are bound, and the BaseView callbacks default to a toast or to nothing.
 */
package com.belrivia.driver.base;

import com.belrivia.driver.app.App;
import com.belrivia.driver.di.component.ActivityComponent;
import com.belrivia.driver.di.component.DaggerActivityComponent;
import com.belrivia.driver.di.module.ActivityModule;
import com.blankj.utilcode.util.ToastUtils;

import javax.inject.Inject;

/**
 * Activity base with a presenter. initInject() fills mPresenter through getActivityComponent();
 * the presenter is attached before onViewCreated() of subclasses and initEventAndData(), and
 * detached on destroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {
    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on each call, on top of App's app-wide component, with this activity
     * as the module's Activity; activity-scoped objects are not shared between two calls.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        super.onViewCreated();
        // initInject must assign mPresenter here; if it leaves it null, the attach on the next
        // line throws a NullPointerException.
        initInject();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop this view while
        // SimpleActivity's bindings are still set.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors show as a short toast; the state methods below do nothing here, so a screen that
        // needs state views overrides them.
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
