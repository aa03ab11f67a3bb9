package com.belrivia.driver.presenter.main;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.WelcomeContract;
import com.belrivia.driver.model.DataManager;

import javax.inject.Inject;

/**
 * Welcome screen presenter. Its DataManager comes through the injected constructor, like the other
 * presenters here.
 */
public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private DataManager mDataManager;


    @Inject
    public WelcomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getWelcomeData() {

    }
}
