/*
 * Same shape as DialogContract, but for errand orders: the presenter sends an order id and the
 * view gets a string result.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

/**
 * 弹框抢单的契约类
 */

public interface ErrandDialogContract {

    interface View extends BaseView {
        void fetchErrandOrderSuccess(String result);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchErrandOrder(String orderId);
    }

}
