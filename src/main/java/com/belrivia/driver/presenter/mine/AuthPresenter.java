/*
 * Fetches a ConfigInfoBean through DataManager.fetwallet and passes it to the view as the auth
 * status. The request runs through rxSchedulerHelper and is subscribed with a VObserver. Its
 * onSuccess receives the whole BaseResponse and forwards only its data, while onFailure only shows
 * the error message as a short toast.
 */
package com.belrivia.driver.presenter.mine;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.AuthContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AuthPresenter extends RxPresenter<AuthContract.View> implements AuthContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AuthPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getAuthStatus() {
        addSubscribe(mDataManager.fetwallet()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new VObserver<ConfigInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<ConfigInfoBean> t) {
                        mView.getAuthStatusSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, new Consumer<Throwable>() {
                    // Stream errors end here with no action: nothing is shown and the view is not
                    // called, so it receives no status in that case.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
        );
    }
}
