/*
 * Serves an order-detail screen keyed by order number. It loads the detail, takes the order, sends
 * or checks a price and weight, records and prints an express number, checks payment, and previews
 * the express and the weight price. Calls that return data run through handleResult and pass the
 * unwrapped bean to the view. Calls that only act run through handleBaseResponse and fire a
 * no-argument success callback. Each subscription goes to addSubscribe, and errors are left to the
 * CommonSubscriber built with mView, with one extra step on the detail load.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.MainDetailContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.ExpressPreviewBean;
import com.belrivia.driver.model.bean.MainDetailBean;
import com.belrivia.driver.model.bean.PrintBean;
import com.belrivia.driver.model.bean.WeightPriceBean;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/***
 * @description :主页详情
 *
 */

public class MainDetailPresenter extends RxPresenter<MainDetailContract.View>
        implements MainDetailContract.Presenter {


    /**
     * Injected once and shared by every request below; the presenter keeps no other state.
     */
    private DataManager mDataManager;

    @Inject
    public MainDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchMainDetail(String order_no) {
        addSubscribe(mDataManager.fetchMainDetail(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MainDetailBean>(mView, true) {
                    @Override
                    public void onNext(MainDetailBean mainDetailBean) {
                        mView.fetchMainSuccess(mainDetailBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first so CommonSubscriber's usual error handling
                        // still happens. fetchMainFailed then gives the view a separate signal
                        // that the detail did not load.
                        super.onError(throwable);
                        mView.fetchMainFailed();
                    }
                }));
    }

    @Override
    public void fetchReceiveOrder(String order_no) {
        // Only success is reported, and the response passed to onNext is not read.
        addSubscribe(mDataManager.fetchReceiverOrder(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        mView.fetchReceiveOrderSuccess();
                    }
                }));
    }

    @Override
    public void fetchOfferPrice(String order_no, String price, String weight) {
        // price and weight are sent as the strings given; nothing here parses or checks them.
        addSubscribe(mDataManager.fetchOfferPrice(order_no, price, weight)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchOfferPriceSuccess();
                    }
                }));
    }

    @Override
    public void fetchEntryExpress(String order_no, String expressNo) {
        // expressNo is forwarded with the order number as given, and the view learns only that the
        // entry succeeded.
        addSubscribe(mDataManager.fetchEntryExpress(order_no, expressNo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchEntryExpressSuccess();
                    }
                }));
    }

    @Override
    public void fetchPrintExpress(String order_no) {
        // Only getImg_url() is passed on, so the view never sees the rest of PrintBean.
        addSubscribe(mDataManager.fetchPrintExpress(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PrintBean>(mView) {
                    @Override
                    public void onNext(PrintBean printBean) {
                        mView.fetchPrintExpressSuccess(printBean.getImg_url());
                    }
                }));
    }

    @Override
    public void fetchPayStatus(String order_no) {
        // Success here carries no data from the response, and the view gets a no-argument
        // callback.
        addSubscribe(mDataManager.fetchPayStatus(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchPayStatusSuccess();
                    }
                }));
    }

    @Override
    public void fetchPreviewExpress(String order_no) {
        // Unlike fetchPrintExpress, this passes the whole ExpressPreviewBean to the view.
        addSubscribe(mDataManager.fetchPreviewExpress(order_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressPreviewBean>(mView) {
                    @Override
                    public void onNext(ExpressPreviewBean bean) {
                        mView.fetchPreviewExpressSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchCheckPrice(String order_no, String price, String weight) {
        // price and weight are sent as the strings given, with no parsing or range check here.
        addSubscribe(mDataManager.fetchCheckPrice(order_no, price, weight)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    // A check and an offer send the same three strings but go to different
                    // DataManager calls and different view callbacks.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCheckPriceSuccess();
                    }
                }));
    }

    @Override
    public void fetchGetWeightPrice(String order_no, String checkWeight) {
        // checkWeight is sent as the string given, and the server's WeightPriceBean is handed to
        // the view unchanged, with no local calculation.
        addSubscribe(mDataManager.fetchGetWeightPrice(order_no, checkWeight)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WeightPriceBean>(mView) {
                    @Override
                    public void onNext(WeightPriceBean infoBean) {
                        mView.fetchGetWeightPrice(infoBean);
                    }
                }));
    }
}
