/*
 * Requests recharge order info for an amount and hands the resulting RechargeOrderInfoBean to the
 * view, after rxSchedulerHelper and handleResult have turned the response into that bean.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.RechargeContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.RechargeOrderInfoBean;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RechargePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * The amount string goes to fetchRechargeOrderInfo as given. This CommonSubscriber is built
     * with a second argument, true, unlike the ones in the other presenters, which take only the
     * view; errors are left to its own handling, since only onNext is overridden.
     */
    @Override
    public void getRcchargeOrderInfo(String amount) {
        addSubscribe(mDataManager.fetchRechargeOrderInfo(amount)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RechargeOrderInfoBean>(mView, true) {
                    @Override
                    public void onNext(RechargeOrderInfoBean result) {
                        mView.getRcchargeOrderInfoSuccess(result);
                    }
                })
        );
    }


}
