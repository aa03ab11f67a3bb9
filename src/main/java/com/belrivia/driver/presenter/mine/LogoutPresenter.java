/*
 * Sends a logout request and tells the view when the server accepts it. The call goes through
 * rxSchedulerHelper and a raw VObserver. Success calls fetchLogoutSuccess, while a failure message
 * from the server and a stream error both end in TokenUtil.loginToNewToken and never reach the
 * view.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.LogoutContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.util.TokenUtil;

import javax.inject.Inject;

public class LogoutPresenter extends RxPresenter<LogoutContract.View> implements LogoutContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LogoutPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchLogout() {
        addSubscribe(mDataManager.fetchLogout()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new VObserver() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        mView.fetchLogoutSuccess();
                    }

                    // The error message is discarded; this failure path and the error consumer
                    // below take the same action.
                    @Override
                    protected void onFailure(String errorMsg) {
                        TokenUtil.loginToNewToken();
                    }
                }, e -> TokenUtil.loginToNewToken())
        );
    }

}
