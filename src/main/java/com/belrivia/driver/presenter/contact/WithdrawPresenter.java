/*
 * Fetches one page of withdrawal records and sends the WithdrawBean to the view. On failure it
 * also stops the view's refresh.
 */
package com.belrivia.driver.presenter.contact;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.WithdrawContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.WithdrawBean;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Loads the withdrawal records for WithdrawFragment.
 */
public class WithdrawPresenter extends RxPresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WithdrawPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getWithdraw(String page, String limit) {
        // The argument order here is (page, limit), the reverse of AccountPresenter's (limit,
        // page); each follows its own DataManager method.
        addSubscribe(mDataManager.fetchWithdraw(page, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WithdrawBean>(mView) {
                    @Override
                    public void onNext(WithdrawBean bean) {
                        mView.selectWithdraw(bean);
                    }

                    // super.onError runs first, so CommonSubscriber still handles the error;
                    // stopRefresh then ends the refresh, which would otherwise stay open.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.stopRefresh();
                    }
                })
        );
    }
}
