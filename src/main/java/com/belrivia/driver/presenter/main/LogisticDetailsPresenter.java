/*
 * Loads one logistics order by its order number and sends shipment, receipt and completion
 * requests for it. fetchLogisticsOrderDetails runs through handleResult, so the view gets a
 * LogisticBean. The three state calls run through handleBaseResponse and only report success, each
 * on its own view callback. Every request is registered with addSubscribe, and errors in all four
 * go to the CommonSubscriber built with mView.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.LogisticDetailsContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.LogisticBean;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/***
 * @description :物流详情
 *
 */

public class LogisticDetailsPresenter extends RxPresenter<LogisticDetailsContract.View>
        implements LogisticDetailsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LogisticDetailsPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchLogisticsOrderDetails(String order_no) {
        // The view receives the unwrapped LogisticBean, not the response envelope.
        addSubscribe(mDataManager.fetchLogisticsOrderDetails(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LogisticBean>(mView) {
                    @Override
                    public void onNext(LogisticBean logisticBean) {
                        mView.fetchLogisticsOrderDetailsSuccess(logisticBean);
                    }
                }));
    }

    @Override
    public void fetchShipmentOrder(String order_no) {
        // Nothing here checks the order's current state, so the three state calls can be made in
        // any order, and the presenter keeps no state between them.
        addSubscribe(mDataManager.fetchShipmentOrder(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchShipmentOrderSuccess();
                    }
                }));
    }

    @Override
    public void fetchReceiveLogisticsOrder(String order_no) {
        addSubscribe(mDataManager.fetchReceiveLogisticsOrder(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchReceiveLogisticsOrderSuccess();
                    }
                }));
    }

    @Override
    public void fetchCompleteLogisticsOrder(String order_no) {
        // This follows the same pattern as the two calls above: order_no is the only input and the
        // view callback takes no arguments.
        addSubscribe(mDataManager.fetchCompleteLogisticsOrder(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCompleteLogisticsOrderSuccess();
                    }
                }));
    }


}
