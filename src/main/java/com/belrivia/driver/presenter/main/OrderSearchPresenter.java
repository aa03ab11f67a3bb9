/*
 * Searches orders page by page by keyword and type, and accepts express or errand orders from the
 * results, reporting to OrderSearchContract.View. Each method wraps one DataManager call with
 * RxUtil's scheduler transformer and a result transformer, subscribes a CommonSubscriber tied to
 * mView, and passes the Disposable to addSubscribe. The search result follows the same page-one
 * empty rule as the home list but updates no badges.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.OrderSearchContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.InsuranceBean;
import com.belrivia.driver.model.bean.MainHomeBean;
import com.belrivia.driver.model.http.exception.ApiException;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderSearchPresenter extends RxPresenter<OrderSearchContract.View>
        implements OrderSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public OrderSearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * page must be an integer string. limit, orderType and search go to fetchOrderSearch
     * unchanged.
     */
    @Override
    public void fetchOrderSearch(final String page, String limit, String orderType, String search) {
        Disposable disposable = mDataManager.fetchOrderSearch(page, limit, orderType, search)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MainHomeBean>(mView) {
                    @Override
                    public void onNext(MainHomeBean mainHomeBean) {
                        mView.stateMain();
                        // Example: page "1" with zero rows shows the empty state and stops the
                        // refresh, while page "3" with zero rows is still passed to
                        // responseOrderSearch.
                        if (Integer.parseInt(page) <= 1) {
                            if (mainHomeBean != null && mainHomeBean.getList().size() != 0) {
                                mView.responseOrderSearch(mainHomeBean);
                                mView.hideLoading();
                            } else {
                                mView.stateEmpty(R.mipmap.home_empty, "暂无订单");
                                mView.stopRefresh();
                                mView.hideLoading();
                            }
                        } else {
                            mView.responseOrderSearch(mainHomeBean);
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any failure, on any page, hides loading and shows the empty state once
                        // the base handling has run.
                        super.onError(t);
                        mView.hideLoading();
                        mView.stateEmpty(R.mipmap.home_empty, "暂无订单");
                        mView.stopRefresh();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * source comes back untouched with the ConfigInfoBean, so the caller can match the answer to
     * its request.
     */
    @Override
    public void fetchAuthStatus(int source) {
        Disposable disposable = mDataManager.fetwallet()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfigInfoBean>(mView) {
                    @Override
                    public void onNext(ConfigInfoBean configInfoBean) {
                        mView.fetchAuthStatusSuccess(configInfoBean, source);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * EXPRESS marks a plain order accept; fetchErrandOrder reports ERRAND for the same callback.
     */
    @Override
    public void fetchReceiveOrder(String orderId) {
        Disposable disposable = mDataManager.fetchReceiverOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchReceiveOrderSuccess(orderId, Constants.OrderType.EXPRESS);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * On success it sends ERRAND to fetchReceiveOrderSuccess, then the warranty number from the
     * InsuranceBean.
     */
    @Override
    public void fetchErrandOrder(String orderId) {
        Disposable disposable = mDataManager.fetchReceiverRunOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<InsuranceBean>(mView) {
                    @Override
                    public void onNext(InsuranceBean insuranceBean) {
                        mView.fetchReceiveOrderSuccess(orderId, Constants.OrderType.ERRAND);
                        // Comes after fetchReceiveOrderSuccess, so the accept is reported before
                        // the warranty number.
                        mView.fetchInsuranceSuccess(insuranceBean.getWarranty_number());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only ApiException codes reach showOrderStatusException; other errors
                        // stop at the base handling.
                        if (t instanceof ApiException) {
                            int code = ((ApiException) t).getCode();
                            mView.showOrderStatusException(code);
                        }
                    }
                });
        addSubscribe(disposable);
    }
}
