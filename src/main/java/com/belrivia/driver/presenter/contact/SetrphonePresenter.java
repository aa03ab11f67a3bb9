/*
 * Two calls make up the phone change. getVerification asks for an SMS code for the new number,
 * then getSetrPhone submits that number with the code the driver typed. The presenter keeps no
 * state between the two, so the view must hold the number and code and call them in that order.
 * Both calls go through handleBaseResponse and report success without data.
 */
package com.belrivia.driver.presenter.contact;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.SetrphoneContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Changes the driver's mobile number (SetrphoneFragment): a code is sent to the new number, then the
 * number is submitted with that code.
 */
public class SetrphonePresenter extends RxPresenter<SetrphoneContract.View> implements SetrphoneContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SetrphonePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Arguments in the order of MainApis.fetchGetCode: device, timestamp, ext, signature, mobile,
     * from_type.
     */
    @Override
    public void getVerification(String device, String timestamp, String ext, String signature, String mobile, String fromType) {
        // device, timestamp, ext and signature pass through untouched: this presenter neither
        // builds nor checks them, so the caller must supply matching values.
        addSubscribe(mDataManager.fetchGetCode(device, timestamp, ext, signature, mobile, fromType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.verificationSuccess();
                    }
                })
        );
    }

    @Override
    public void getSetrPhone(String mobile, String code) {
        // Only mobile and code are sent; nothing here ties them to the earlier code request.
        addSubscribe(mDataManager.fetchPhpne(mobile, code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.veriSetrPhone();
                    }
                })
        );
    }
}
