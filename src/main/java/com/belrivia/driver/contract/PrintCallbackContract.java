/*
 * Reports a print result for an order id; the view's success callback carries no data.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

/**
 * @desc 打印回调
 */

public interface PrintCallbackContract {

    interface View extends BaseView {
        void fetchPrintCallBackSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchPrintCallBack(String orderId);
    }
}
