/*
 * Drives an errand order's detail screen: it loads the detail, accepts the order, runs the pickup
 * and arrival steps with their photos, and releases the order, answering each through
 * RunOrderDetailContract.View. Most methods follow one pattern: a DataManager call, RxUtil's
 * scheduler and result transformers, a CommonSubscriber bound to mView, and addSubscribe. Image
 * upload is the exception, posting a multipart part and subscribing with plain consumers. Several
 * steps pass the server's JsonElement straight to the view, which leaves the parsing to the view.
 */
package com.belrivia.driver.presenter.main;

import com.google.gson.JsonElement;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.RunOrderDetailContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.InsuranceBean;
import com.belrivia.driver.model.bean.RunOrderDetailBean;
import com.belrivia.driver.model.bean.UploadFileBean;
import com.belrivia.driver.model.http.exception.ApiException;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class RunOrderDetailPresenter extends RxPresenter<RunOrderDetailContract.View>
        implements RunOrderDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RunOrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * This is the only subscriber here built with the extra true argument. On failure,
     * fetchRunOrderDetailFailed runs after the base handling.
     */
    @Override
    public void fetchRunOrderDetail(String order_id) {
        Disposable disposable = mDataManager.fetchRunOrderDetail(order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RunOrderDetailBean>(mView, true) {
                    @Override
                    public void onNext(RunOrderDetailBean detailBean) {
                        mView.fetchRunOrderDetailSuccess(detailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.fetchRunOrderDetailFailed();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Named fetchReceiveOrder but calls fetchReceiverRunOrder. The view gets only the warranty
     * number, not the order id.
     */
    @Override
    public void fetchReceiveOrder(String orderId) {
        Disposable disposable = mDataManager.fetchReceiverRunOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<InsuranceBean>(mView) {
                    @Override
                    public void onNext(InsuranceBean insuranceBean) {
                        mView.fetchReceiveOrderSuccess(insuranceBean.getWarranty_number());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The server's code is forwarded only for an ApiException; other errors
                        // end in the base handling.
                        if (t instanceof ApiException) {
                            int code = ((ApiException) t).getCode();
                            mView.showOrderStatusException(code);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * picture is a string passed as is. Success only calls fetchPickupSuccess, since the
     * BaseResponse body is ignored, and failures get only the base handling.
     */
    @Override
    public void fetchPickup(String orderId, String picture) {
        Disposable disposable = mDataManager.fetchPickup(orderId, picture)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchPickupSuccess();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Same shape as fetchPickup, with arriveImage as the string: success calls
     * fetchArrivedSuccess, and failures get only the base handling.
     */
    @Override
    public void fetchArrived(String orderId, String arriveImage) {
        Disposable disposable = mDataManager.fetchArrived(orderId, arriveImage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchArrivedSuccess();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Uses a fixed upload address and skips handleResult, so the raw UploadFileBean goes to the
     * view. source is passed back so the view can tell which upload finished. Only a successful
     * result ever reaches uploadImage_done; a failed upload shows a network error.
     */
    @Override
    public void uploadImage_(MultipartBody.Part parts, final String source) {
        Disposable disposable = mDataManager.fetchPickFile("https://img.upload-host.example/saveOss", parts, source)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<UploadFileBean>() {
                    @Override
                    public void accept(UploadFileBean response) throws Exception {
                        mView.uploadImage_done(response, source);
                    }
                }, throwable -> mView.showErrorMsg("网络出错，请稍后再试"));
        addSubscribe(disposable);
    }

    /**
     * The result is an InsuranceBean and is passed to the view unchanged.
     */
    @Override
    public void errandArrivedStore_(String orderId) {
        Disposable disposable = mDataManager.errandArrivedStore(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<InsuranceBean>(mView) {
                    @Override
                    public void onNext(InsuranceBean insuranceBean) {
                        mView.errandArrivedStore_done(insuranceBean);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * All five values are strings passed to errandPickGoods unchanged, including goodsPrice and
     * isSyg. The JsonElement result goes to errandPickGoods_done unparsed, and there is no onError
     * override.
     */
    @Override
    public void errandPickGoods_(String orderId, String goodsImg, String invoiceImg, String goodsPrice, String isSyg) {
        Disposable disposable = mDataManager.errandPickGoods(orderId, goodsImg, invoiceImg, goodsPrice, isSyg)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        mView.errandPickGoods_done(jsonElement);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * orderId, pickCode and isSyg go to errandArrived in that order. The JsonElement result is
     * passed on unparsed.
     */
    @Override
    public void errandArrived_(String orderId, String pickCode, String isSyg) {
        Disposable disposable = mDataManager.errandArrived(orderId, pickCode, isSyg)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        mView.errandArrived_done(jsonElement);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Releaseorder is called with only the order id. Its JsonElement result is forwarded unparsed,
     * and failures get only the base handling.
     */
    @Override
    public void Releaseorder_(String orderId) {
        Disposable disposable = mDataManager.Releaseorder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        mView.Releaseorder_done(jsonElement);
                    }
                });
        addSubscribe(disposable);
    }
}
