/*
 * Drives a driver-verification screen. updateImage uploads one picture at a time and reports each
 * result back with its slot key, while fetchDriverAuth submits plate number, vehicle type, the two
 * licence fields and a personal image in one request. Both calls hand their subscription to
 * addSubscribe from RxPresenter and answer only through the injected view, mView.
 */
package com.belrivia.driver.presenter.logistics;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.LogisticsAuthContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/***
 * @description :物流认证
 *
 */

public class LogisticsAuthPresenter extends RxPresenter<LogisticsAuthContract.View>
        implements LogisticsAuthContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LogisticsAuthPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchDriverAuth(String plateNumber, String carType, String drivingLicence, String runLicence, String personImage) {
        // handleBaseResponse keeps the element type as BaseResponse, so onNext receives no payload
        // and only tells the view the submission went through. Failures go to the
        // CommonSubscriber, which is given mView.
        addSubscribe(mDataManager.fetchDriverAuth(plateNumber, carType, drivingLicence, runLicence, personImage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchDriverAuthSuccess();
                    }
                }));
    }

    @Override
    public void updateImage(int key, MultipartBody.Part file, String source) {
        // The raw response is handed over unfiltered, with key echoed back so the view can match
        // each upload result to the slot that started it. A failed upload shows a network error.
        addSubscribe(mDataManager.fetchPickFile("https://img.upload-service.example/saveOss", file, source)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(data -> {
                    mView.updateImageSuccess(data, key);
                }, throwable -> mView.showErrorMsg("网络出错，请稍后再试")));
    }
}
