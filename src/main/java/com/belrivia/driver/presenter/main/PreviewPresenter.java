/*
 * Tells the server that an order's print step was handled and informs PrintCallbackContract.View
 * when the call succeeds. The single method builds fetchPrintCallBack, applies the scheduler and
 * BaseResponse transformers, and registers the Disposable through addSubscribe. The response body
 * itself is never read.
 */
package com.belrivia.driver.presenter.main;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.PrintCallbackContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PreviewPresenter extends RxPresenter<PrintCallbackContract.View>
        implements PrintCallbackContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PreviewPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * There is no onError override, so a failure gets only CommonSubscriber's default handling and
     * fetchPrintCallBackSuccess is not called.
     */
    @Override
    public void fetchPrintCallBack(String orderId) {
        Disposable disposable = mDataManager.fetchPrintCallBack(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchPrintCallBackSuccess();
                    }
                });
        addSubscribe(disposable);
    }
}
