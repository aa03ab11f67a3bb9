/*
 * Sets the payment password from one string; the view is told of success with no data.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

/**
 *  设置支付密码类
 */

public interface PayPasswordContract {

    interface View extends BaseView {
        void setPasswordSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void setPassword(String payPassword);
    }
}
