/*
 * Chooses the first screen at launch from two saved preferences and calls exactly one of the
 * view's three jump methods. It makes no network request, and mDataManager is only stored.
 */
package com.belrivia.driver.presenter.main;

import android.text.TextUtils;

import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.WelcomeContract;
import com.belrivia.driver.model.DataManager;
import com.blankj.utilcode.util.SPUtils;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private DataManager mDataManager;


    @Inject
    public WelcomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * First run (no "is_first" saved yet) goes to the guide, a saved token to main, else to login.
     */
    @Override
    public void getWelcomeData() {
        // The flag defaults to true, so with nothing saved the guide wins even when a token is
        // already present.
        if (SPUtils.getInstance().getBoolean(Constants.SpKey.ISFIRST, true)) {
            mView.jumpToGuide();
        } else if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Constants.SpKey.TOKEN))) {
            mView.jumpToMain();
        } else {
            mView.jumpToLogin();
        }
    }
}
