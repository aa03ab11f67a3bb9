package com.belrivia.driver.widget;

import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.http.exception.ApiException;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.TokenUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber with the error handling shared by the presenters. A server refusal (ApiException)
 * shows the server's message, except 42001 (token no longer valid), which ends the session. The
 * plain Exception of RxUtil.handleResult(false) is not for display and is only logged; any other
 * error (no connection, HTTP error, unreadable reply) counts as a network error. With
 * doAfterError true the view's doAfterError runs after the message, for screens that cannot stay
 * open without their data.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;
    private boolean doAfterError;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, boolean doAfterError) {
        this.mView = view;
        this.doAfterError = doAfterError;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.d("CommonSubscriber", String.valueOf(e));
        if (e instanceof ApiException) {
            if (((ApiException) e).getCode() == Constants.HttpCode.TOKENFAILURE) {
                TokenUtil.loginToNewToken();
                return;
            }
            mView.showErrorMsg(e.getMessage());
        } else if (e.getClass() != Exception.class) {
            mView.showErrorMsg("网络出错，请稍后再试");
        }
        if (doAfterError) {
            mView.doAfterError();
        }
    }
}
