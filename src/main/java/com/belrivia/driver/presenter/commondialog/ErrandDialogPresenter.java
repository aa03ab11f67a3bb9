/*
 * Sends the grab request for one errand order and gives the view the insurance policy number from
 * the reply. Unlike the express grab, this stream goes through handleResult, so onNext receives
 * the InsuranceBean data rather than the envelope.
 */
package com.belrivia.driver.presenter.commondialog;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.ErrandDialogContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.InsuranceBean;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Grabs an errand order from the ErrandOrderDialog popup screen.
 */
public class ErrandDialogPresenter extends RxPresenter<ErrandDialogContract.View> implements ErrandDialogContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ErrandDialogPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * On success the view gets the policy number of the order's insurance (empty when none).
     */
    @Override
    public void fetchErrandOrder(String orderId) {
        // Only the order id is sent with the errand grab.
        addSubscribe(mDataManager.fetchReceiverRunOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<InsuranceBean>(mView) {
                    @Override
                    public void onNext(InsuranceBean insuranceBean) {
                        // Only the policy number leaves this presenter; the other InsuranceBean
                        // fields are dropped here.
                        mView.fetchErrandOrderSuccess(insuranceBean.getWarranty_number());
                    }
                })
        );
    }
}
