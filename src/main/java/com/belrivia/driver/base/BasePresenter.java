/*
 * Presenter contract: attachView when a screen starts, detachView when it ends.
 */
package com.belrivia.driver.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
