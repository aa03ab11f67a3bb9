/*
 * Sets the payment password, hashing the plain password before it is sent. The server reply passes
 * through handleBaseResponse, so onNext sees only the responses that transformer lets through.
 * Other outcomes are left to CommonSubscriber, which is built with mView.
 */
package com.belrivia.driver.presenter.personal;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.PayPasswordContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.EncryptUtil;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

public class PayPasswordPresenter extends RxPresenter<PayPasswordContract.View> implements PayPasswordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PayPasswordPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void setPassword(String password) {
        // Only the hashed form is sent: a fixed suffix is appended, EncryptUtil computes the MD5
        // and the result is lowercased. The server must therefore apply the same suffix and case
        // when it compares.
        password = EncryptUtil.encryptMD5(password + "slzd").toLowerCase();
        addSubscribe(mDataManager.fetchPayPassword(password)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.setPasswordSuccess();
                    }
                }));
    }

}
