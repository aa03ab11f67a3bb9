package com.belrivia.driver.presenter.contact;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.VeriFicationContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Checks the driver's current mobile number with an SMS code (AuthenticationFragment) before a
 * phone or pay password change.
 */
public class VeriFicationPresenter extends RxPresenter<VeriFicationContract.View> implements VeriFicationContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public VeriFicationPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Arguments in the order of MainApis.fetchGetCode: device, timestamp, ext, signature, mobile,
     * from_type.
     */
    @Override
    public void getCode(String device, String timestamp, String ext, String signature, String mobile, String fromType) {
        addSubscribe(mDataManager.fetchGetCode(device, timestamp, ext, signature, mobile, fromType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.sendCodeSuccess();
                    }
                })
        );
    }

    /**
     * Sends the typed code with the purpose (1 change phone, 2 pay password) as MainApis' code and
     * type.
     */
    @Override
    public void submitNewPhone(String code, int type) {
        addSubscribe(mDataManager.fetchSubmitNewPhone(code, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.submitNewPhoneSuccess();
                    }
                })
        );
    }
}
