/*
 * Sends the grab request for one express order and, on success, passes the server's message to the
 * view. handleBaseResponse keeps the whole envelope, which is why onNext receives a BaseResponse
 * and can read msg from it.
 */
package com.belrivia.driver.presenter.commondialog;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.DialogContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Grabs an express order from the CommonDialog popup screen.
 */
public class DialogPresenter extends RxPresenter<DialogContract.View> implements DialogContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DialogPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * On success the view gets the server's message, which it shows after closing.
     */
    @Override
    public void fetchReceiveOrder(String orderId) {
        addSubscribe(mDataManager.fetchReceiverOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only msg is used; the envelope's data is ignored, so a change in what
                        // the grab call returns does not reach this screen.
                        mView.fetchReceiveOrder(baseResponse.getMsg());
                    }
                })
        );
    }
}
