/*
 * Sends latitude and longitude, commute status and system-order confirmations to the server, and
 * fetches config and system-order data for the view. Each method starts one request, hands its
 * subscription to addSubscribe and answers through mView. Two delivery styles are mixed. Calls
 * passed through handleResult or handleBaseResponse feed a CommonSubscriber bound to the view.
 * sendAuthStatus and sendCommute take the raw BaseResponse in a VObserver that splits server
 * success from server failure, with a separate Consumer for errors thrown by the stream.
 */
package com.belrivia.driver.presenter.main;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.LocationContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.SystemOrderBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/***
 * @description :地理位置上报
 *
 */

public class LocationPresenter extends RxPresenter<LocationContract.View>
        implements LocationContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public LocationPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void sendLocation(String lat, String lng) {
        // Only the fact of success reaches the view, and lat and lng are forwarded as the strings
        // given.
        addSubscribe(mDataManager.fetchLocationInfo(lat, lng)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.sendLocationSuccess();
                    }
                }));
    }

    /**
     * navigate is never sent to the server. It travels back with the config data so the view knows
     * which state this reply answers. Because nothing unwraps the response here, a server-side
     * failure arrives in onFailure, and its message is shown as a toast.
     */
    @Override
    public void sendAuthStatus(boolean navigate) {
        addSubscribe(mDataManager.fetwallet()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new VObserver<ConfigInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<ConfigInfoBean> response) {
                        mView.sendAuthStatusSuccess(response.getData(), navigate);
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Uses the same fetwallet request as sendAuthStatus, but handleResult unwraps it. onNext
     * therefore receives the ConfigInfoBean itself, and failures are handled by CommonSubscriber
     * with the view rather than by a toast.
     */
    @Override
    public void fetchDriverAuth() {
        addSubscribe(mDataManager.fetwallet().
                compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfigInfoBean>(mView) {
                    @Override
                    public void onNext(ConfigInfoBean infoBean) {
                        mView.fetchDriverAuth(infoBean);
                    }
                }));
    }

    @Override
    public void fetchGetSystemOrderInfo() {
        addSubscribe(mDataManager.fetchGetSystemOrderInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SystemOrderBean>(mView) {
                    @Override
                    public void onNext(SystemOrderBean bean) {
                        mView.fetchGetSystemOrderInfoSuccess(bean);
                    }

                    // There is no super.onError call, so CommonSubscriber's own error handling
                    // does not run and the view is not told when this request fails.
                    @Override
                    public void onError(Throwable e) {
                        // errors are ignored silently here
                    }
                }));
    }

    @Override
    public void fetchConfirmSystemOrder(String type, String orderId) {
        // type and orderId go to the server untouched. onNext carries no data and only signals
        // that the confirmation was accepted.
        addSubscribe(mDataManager.fetchConfirmSystemOrder(type, orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mView.fetchConfirmSystemOrderSuccess();
                    }
                }));
    }

    @Override
    public void sendCommute(String commute) {
        // VObserver is used raw here, so response is an untyped BaseResponse and only its message
        // is read.
        addSubscribe(mDataManager.fetchCommute(commute)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new VObserver() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The view is told first and the server's message is then shown as a
                        // toast, so a success produces both.
                        mView.sendCommuteSuccess();
                        ToastUtils.showShort(response.getMsg());
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, new Consumer<Throwable>() {
                    // Errors of the stream itself end here with a fixed message instead of the
                    // server's text.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络出错，请稍后再试");
                    }
                }));
    }
}
