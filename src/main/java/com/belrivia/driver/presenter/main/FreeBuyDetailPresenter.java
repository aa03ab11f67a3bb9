/*
 * Holds the DataManager it receives through constructor injection and plugs into the view contract
 * through RxPresenter, with the same construction pattern as the other presenters in this package.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.FreeBuyDetailContract;
import com.belrivia.driver.model.DataManager;

import javax.inject.Inject;

public class FreeBuyDetailPresenter extends RxPresenter<FreeBuyDetailContract.View>
        implements FreeBuyDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FreeBuyDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchMainDetail(String order_no) {
    }
}
