/*
 * Requests recharge order info for a price given as a string, and the view receives a
 * RechargeOrderInfoBean.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.RechargeOrderInfoBean;

/**
 * @desc 充值界面
 */

public interface RechargeContract {

    interface View extends BaseView {
        void getRcchargeOrderInfoSuccess(RechargeOrderInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getRcchargeOrderInfo(String price);
    }
}
