/*
 * Fetches the wallet data as a ConfigInfoBean and hands it to the view. This single request takes
 * no arguments and goes through the same scheduler transformer and addSubscribe registration as
 * the other presenters.
 */
package com.belrivia.driver.presenter.personal;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.WalletContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WalletPresenter extends RxPresenter<WalletContract.View> implements WalletContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public WalletPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getwallet() {
        // Subscribed with a VObserver for delivered responses and a separate Consumer for errors
        // the stream signals.
        addSubscribe(mDataManager.fetwallet()
                .compose(RxUtil.<BaseResponse<ConfigInfoBean>>rxSchedulerHelper())
                .subscribe(new VObserver<ConfigInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<ConfigInfoBean> baseResponse) {
                        // Sends the response's data straight to walletSuccess, so the view
                        // receives the bean and not the BaseResponse wrapper.
                        mView.walletSuccess(baseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String message) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));

    }

}
