/*
 * Declares a start-up screen whose View offers three navigation targets and whose Presenter has
 * one no-argument entry point.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

public interface WelcomeContract {

    interface View extends BaseView {
        void jumpToLogin();
        void jumpToMain();
        void jumpToGuide();
    }

    interface Presenter extends BasePresenter<View> {
        void getWelcomeData();
    }

}
