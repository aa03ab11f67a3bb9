/*
 * View and presenter for logging out; neither the request nor the success callback carries data.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

/**
 * @desc 退出登录
 */

public interface LogoutContract {

    interface View extends BaseView {
        void fetchLogoutSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchLogout();
    }

}
