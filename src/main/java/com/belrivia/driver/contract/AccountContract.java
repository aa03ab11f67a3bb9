package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.AccountBean;

/**
 *  账户的契约类
 */

public interface AccountContract {

    interface View extends BaseView {
        void accountSuccess(AccountBean bean);
        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * limit and page go to the presenter as strings, not numbers.
         */
        void getAccount(String limit,String page);
    }
}
