package com.belrivia.driver.base;

/**
 * Root of every contract View. Presenters and CommonSubscriber call these on any view; BaseActivity
 * and BaseFragment give the defaults, RootFragment switches its state views.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    /**
     * Runs after an error that the view cannot stay on, e.g. a detail screen that failed to load.
     */
    void doAfterError();

    void stateMain();

    void stateEmpty();

    void stateEmpty(int resId, String text);

    void stateError();
}
