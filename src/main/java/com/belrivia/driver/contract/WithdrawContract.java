/*
 * Declares a withdraw-records list. Besides the result callback, its View exposes stopRefresh so a
 * pull-to-refresh indicator can be ended.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.WithdrawBean;

public interface WithdrawContract {

    interface View extends BaseView {
        void stopRefresh();
        void selectWithdraw(WithdrawBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Both are strings. Results arrive through selectWithdraw.
         */
        void getWithdraw(String page,String limit);
    }
}
