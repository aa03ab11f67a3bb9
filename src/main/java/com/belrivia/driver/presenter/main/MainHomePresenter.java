/*
 * Loads the driver's home order list and logistics list page by page, and accepts express, errand
 * and logistics orders, pushing each result to MainHomeContract.View. Every method builds one
 * DataManager call, applies RxUtil's scheduler transformer and then a result transformer,
 * subscribes a CommonSubscriber bound to mView, and hands the Disposable to addSubscribe. The two
 * list loaders share one page rule: page one with no rows switches the view to its empty state,
 * while later pages are passed on as they are. Both loaders also refresh the three badge counts,
 * but only when all three are present. The callbacks read mView at the moment results arrive.
 */
package com.belrivia.driver.presenter.main;

import android.text.TextUtils;

import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.MainHomeContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.InsuranceBean;
import com.belrivia.driver.model.bean.LogisticsListBean;
import com.belrivia.driver.model.bean.MainHomeBean;
import com.belrivia.driver.model.http.exception.ApiException;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainHomePresenter extends RxPresenter<MainHomeContract.View> implements MainHomeContract.Presenter {

    /**
     * Source of every request here; it is set once by the injected constructor and not reassigned
     * in this class.
     */
    private DataManager mDataManager;

    @Inject
    public MainHomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * The filters go to fetchHomeBean as strings, in the same order. page must parse as an
     * integer, because onNext compares it with 1 to tell a first load or refresh apart from a
     * load-more.
     */
    @Override
    public void getHomeList(String page, String pageSize, String receiptStatus, String orderType, String orderTime, String distance, String remainTime, String orderStatus, String finishTime) {
        Disposable disposable = mDataManager.fetchHomeBean(page, pageSize, receiptStatus, orderType, orderTime,
                distance, remainTime, orderStatus, finishTime)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MainHomeBean>(mView) {
                    @Override
                    public void onNext(MainHomeBean response) {
                        // stateMain runs for every result, before the branches below may switch
                        // the view to the empty state.
                        mView.stateMain();
                        // Example: page "1" (or "0") with an empty list shows the empty image and
                        // stops the refresh. Page "2" with an empty list still goes to
                        // getHomeListSuccess, so a later empty page never triggers the empty
                        // state.
                        if (Integer.parseInt(page) <= 1) {
                            if (response != null && response.getList().size() != 0) {
                                mView.getHomeListSuccess(response);
                                mView.hideLoading();
                            } else {
                                // stopRefresh is called only on this empty path and in onError,
                                // not after a successful page.
                                mView.stateEmpty(R.mipmap.home_empty, "暂无订单");
                                mView.stopRefresh();
                                mView.hideLoading();
                            }
                        } else {
                            mView.getHomeListSuccess(response);
                            mView.hideLoading();
                        }
                        // Badges update only when all three counts are non-empty. For example,
                        // wait "3", receive "" and finish "1" leaves the badges untouched. The
                        // call passes the counts in the order wait, receive, finish.
                        if (response != null){
                            if (!TextUtils.isEmpty(response.getReceive_count()) && !TextUtils.isEmpty(response.getWait_count())&&
                                    !TextUtils.isEmpty(response.getFinish_count())){
                                mView.getBadgeNumber(response.getWait_count(),response.getReceive_count(),response.getFinish_count());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs CommonSubscriber's own error handling first. After
                        // that, loading is hidden and the list falls back to the empty state
                        // whatever the page, so a failed load-more shows it too.
                        super.onError(t);
                        mView.hideLoading();
                        mView.stateEmpty(R.mipmap.home_empty, "暂无订单");
                        mView.stopRefresh();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Applies the same page rule and badge rule as getHomeList, but to fetchLogisticsList, with a
     * LogisticsListBean and the fetchLogisticSuccess callback.
     */
    @Override
    public void fetchLogistic(String page, String pageSize, String receiptStatus) {
        Disposable disposable = mDataManager.fetchLogisticsList(page, pageSize, receiptStatus)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LogisticsListBean>(mView) {
                    @Override
                    public void onNext(LogisticsListBean logisticsListBean) {
                        mView.stateMain();
                        if (Integer.parseInt(page) <= 1) {
                            if (logisticsListBean != null && logisticsListBean.getList().size() != 0) {
                                mView.fetchLogisticSuccess(logisticsListBean);
                                mView.hideLoading();
                            } else {
                                mView.stateEmpty(R.mipmap.home_empty, "暂无订单");
                                mView.stopRefresh();
                                mView.hideLoading();
                            }
                        } else {
                            mView.fetchLogisticSuccess(logisticsListBean);
                            mView.hideLoading();
                        }
                        if (logisticsListBean != null){
                            if (!TextUtils.isEmpty(logisticsListBean.getReceive_count()) && !TextUtils.isEmpty(logisticsListBean.getWait_count())&&
                                    !TextUtils.isEmpty(logisticsListBean.getFinish_count())){
                                mView.getBadgeNumber(logisticsListBean.getWait_count(),logisticsListBean.getReceive_count(),logisticsListBean.getFinish_count());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        mView.stateEmpty(R.mipmap.home_empty, "暂无订单");
                        mView.stopRefresh();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * handleBaseResponse hands over the whole BaseResponse, which is ignored; reaching onNext is
     * the success. EXPRESS tells the view this was the plain order accept.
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
     * Errand accept. It reports success with ERRAND and then passes the warranty number from the
     * returned InsuranceBean.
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
                        // Runs after fetchReceiveOrderSuccess, so the view sees the accept before
                        // the warranty number.
                        mView.fetchInsuranceSuccess(insuranceBean.getWarranty_number());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only an ApiException carries a code for showOrderStatusException. Any
                        // other failure gets only the base subscriber's handling.
                        if (t instanceof ApiException) {
                            int code = ((ApiException) t).getCode();
                            mView.showOrderStatusException(code);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * source is not part of the fetwallet request. It is handed back with the ConfigInfoBean so
     * the caller can tell which request the answer belongs to.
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
     * Success is signalled with the order id only; the response body is unused.
     */
    @Override
    public void fetchReceiveLogistics(String orderId) {
        // Unlike fetchReceiveOrder, no order type is reported; success goes to a separate
        // logistics callback.
        Disposable disposable = mDataManager.fetchReceiveLogisticsOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchReceiveLogisticsSuccess(orderId);
                    }
                });
        addSubscribe(disposable);
    }
}
