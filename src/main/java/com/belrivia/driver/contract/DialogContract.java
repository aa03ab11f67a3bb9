/*
 * View and presenter for accepting an order by id from a dialog; the view receives the result as a
 * plain string.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

/**
 * 弹框抢单的契约类
 */

public interface DialogContract {

    interface View extends BaseView {
        void fetchReceiveOrder(String result);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchReceiveOrder(String orderId);
    }

}
