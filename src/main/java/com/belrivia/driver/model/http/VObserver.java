/*
 * Splits each BaseResponse three ways: success passes the whole response to onSuccess; the
 * Constants.HttpCode.TOKENFAILURE code calls TokenUtil.loginToNewToken() and neither callback
 * runs; any other failure gives getMsg() to onFailure. Upstream errors never arrive here, as it
 * only takes emitted values.
 */
package com.belrivia.driver.model.http;

import com.belrivia.driver.app.Constants;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.TokenUtil;

import io.reactivex.functions.Consumer;

/**
 * V层订阅器
 */
public abstract class VObserver<T> implements Consumer<BaseResponse<T>> {

    @Override
    public void accept(BaseResponse<T> response) throws Exception {
        if (response.isSuccess()) {//操作成功
            onSuccess(response);
        } else {
            if (response.getCode() == Constants.HttpCode.TOKENFAILURE) {//重新登录获取token
                TokenUtil.loginToNewToken();
            } else {
                String message = response.getMsg();
                onFailure(message);
            }

        }
    }

    protected abstract void onFailure(String message);

    protected abstract void onSuccess(BaseResponse<T> result);
}
