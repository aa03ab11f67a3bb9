/*
 * Fetches one page of account flow for a type and date range and routes it to the view. An empty
 * first page becomes the empty state, and anything else goes to the success callback. The request
 * runs through RxUtil's scheduler and result transformers, and the subscription is handed to
 * addSubscribe.
 */
package com.belrivia.driver.presenter;

import com.belrivia.driver.R;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.AccountFlowContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.AccountFlowBean;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Loads the account flow pages of AccountFlowChildFragment.
 */
public class AccountFlowPresenter extends RxPresenter<AccountFlowContract.ResponseView> implements AccountFlowContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AccountFlowPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchAccountFlow(String type, String page, String limit, String startDate, String endDate) {
        addSubscribe(mDataManager.fetchAccountFlow(type, page, limit, startDate, endDate)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AccountFlowBean>(mView) {
                    @Override
                    public void onNext(AccountFlowBean bean) {
                        // An empty first page shows the empty state; the totals still go to the
                        // header through stopRefresh.
                        if ("1".equals(page) && (bean.getLists() == null || bean.getLists().isEmpty())) {
                            mView.stateEmpty(R.mipmap.home_empty, "暂无数据");
                            mView.stopRefresh(bean);
                        } else {
                            // Any later page lands here, even an empty one: page "2" with no rows
                            // still reaches fetchAccountFlowSuccess, so the view decides when
                            // paging ends. "1".equals(page) also avoids a null page throwing.
                            mView.fetchAccountFlowSuccess(bean);
                        }
                    }
                })
        );
    }
}
