/*
 * Sends four wallet requests for the withdraw screen through DataManager and reports each result
 * to the view. Every method follows the same chain: the DataManager observable passes through
 * rxSchedulerHelper, then through either handleBaseResponse, which leaves a BaseResponse, or
 * handleResult, which yields the typed bean. It is then subscribed with a CommonSubscriber bound
 * to mView, and the returned subscriber is handed to addSubscribe. Only onNext is overridden, and
 * it forwards to a single view callback, so errors are left to CommonSubscriber's own handling.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.AliWithdrawContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.AlipayAuthorizationDataBean;
import com.belrivia.driver.model.bean.AlipayBean;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

public class AliWithdrawPresenter extends RxPresenter<AliWithdrawContract.View> implements AliWithdrawContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AliWithdrawPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * The money string goes to fetchAliWithdraw as given, with no check here; the view only hears
     * that the withdrawal succeeded, because handleBaseResponse leaves it no payload.
     */
    @Override
    public void fetchWithdraw(String money) {
        addSubscribe(mDataManager.fetchAliWithdraw(money)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchWithdrawSuccess();
                    }
                })
        );
    }

    /**
     * Sends the auth code as given and hands the AlipayBean that handleResult unwraps to
     * fetchAlipayAuthSuccess.
     */
    @Override
    public void fetchAlipayAuth(String authCode) {
        addSubscribe(mDataManager.fetchAlipayAuth(authCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AlipayBean>(mView) {
                    @Override
                    public void onNext(AlipayBean bean) {
                        mView.fetchAlipayAuthSuccess(bean);
                    }
                })
        );
    }

    /**
     * Takes no input; the authorization data bean reaches the view through a callback named
     * fetchAlipayAuthorizationData rather than a Success method.
     */
    @Override
    public void fetchAlipayAuthorizationData() {
        addSubscribe(mDataManager.fetchAlipayAuthorizationData()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AlipayAuthorizationDataBean>(mView) {
                    @Override
                    public void onNext(AlipayAuthorizationDataBean bean) {
                        mView.fetchAlipayAuthorizationData(bean);
                    }
                })
        );
    }

    /**
     * Sends the pay password as entered for checking; the view gets fetchPayPwdSuccess with no
     * data attached.
     */
    @Override
    public void fetchCheckPayPwd(String payPwd) {
        // Only success reaches the view here.
        addSubscribe(mDataManager.fetchCheckPayPwd(payPwd)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchPayPwdSuccess();
                    }
                })
        );
    }

}
