/*
 * Loads one page of the account summary and hands the AccountBean to the view. On failure it keeps
 * CommonSubscriber's handling and also tells the view to stop refreshing, so a failed load does
 * not leave the refresh pending.
 */
package com.belrivia.driver.presenter.contact;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.AccountContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.AccountBean;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Loads the account summary and its rows for AccountFragment.
 */
public class AccountPresenter extends RxPresenter<AccountContract.View> implements AccountContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AccountPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * AccountFragment passes (limit, page), which is the order MainApis sends them in.
     */
    @Override
    public void getAccount(String limit, String page) {
        addSubscribe(mDataManager.fetchAccount(limit, page)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AccountBean>(mView) {
                    @Override
                    public void onNext(AccountBean bean) {
                        mView.accountSuccess(bean);
                    }

                    // Overridden only to add stopRefresh. Calling super first keeps the shared
                    // error handling, and without the added call the view would not learn that the
                    // load ended after an error.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.stopRefresh();
                    }
                })
        );
    }
}
