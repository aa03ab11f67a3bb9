package com.belrivia.driver.app.sdk.im;

/**
 * Outcome of an IMManager call.
 */
public interface ResultCallback<T> {

    void onSuccess(T t);

    void onFail(int code);

    void onTokenIncorrect();
}
