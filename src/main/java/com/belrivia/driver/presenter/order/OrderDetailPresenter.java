/*
 * Drives the order detail screen by loading one order by id and sending status changes for an
 * order with a position and a type, then handing results to the view held in mView. Each request
 * is a DataManager stream passed through RxUtil's scheduler transformer and subscribed with a
 * result handler plus an error handler. The Disposable that comes back is given to addSubscribe on
 * the base presenter. The two calls are independent and share only mDataManager and mView.
 */
package com.belrivia.driver.presenter.order;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.OrderDetailContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.OrderDetailBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public OrderDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderDetail(String id) {
        // Two routes report failures: the VObserver callbacks handle a delivered response, and the
        // lambda gets the errors the stream signals. The lambda only shows a fixed message and
        // leaves the view's state untouched.
        addSubscribe(mDataManager.fetchOrderDetailInfo(id)
                .compose(RxUtil.<BaseResponse<OrderDetailBean>>rxSchedulerHelper())
                .subscribe(new VObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<OrderDetailBean> baseResponse) {
                        mView.getOrderDetailSuccess(baseResponse.getData());
                    }
                    @Override
                    protected void onFailure(String message) {
                        // Puts the view back in its main state before reporting the failure
                        // through getOrderFailed, then shows the server's message as a toast.
                        mView.stateMain();
                        mView.getOrderFailed();
                        ToastUtils.showShort(message);
                    }
                }, throwable -> {
                    ToastUtils.showShort("网络出错，请稍后再试");
                }));
    }

    @Override
    public void changeOrderStatus(String orderId, String longitude, String latitude, String type) {
        addSubscribe(mDataManager.fetchOrderStatus(orderId,longitude,latitude,type)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                       // Unlike getOrderDetail, this handler checks isSuccess on the response
                       // itself. A non-success response shows the server's msg and does not notify
                       // the view.
                       if (baseResponse.isSuccess()) {
                           mView.changeOrderStatusSuccess();
                       } else {
                           ToastUtils.showShort(baseResponse.getMsg());
                       }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

}
