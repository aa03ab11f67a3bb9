/*
 * Declares a wallet screen with one no-argument request whose result arrives as a ConfigInfoBean.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.ConfigInfoBean;

public interface WalletContract {

    interface View extends BaseView {
        void walletSuccess(ConfigInfoBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getwallet();

    }

}
