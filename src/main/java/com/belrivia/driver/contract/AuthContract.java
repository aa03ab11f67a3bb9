/*
 * View and presenter for reading authentication status; getAuthStatus takes no arguments, and the
 * view gets a ConfigInfoBean back.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.ConfigInfoBean;

/**
 * @des 是否认证契约类
 */

public interface AuthContract {

    interface View extends BaseView {
        void getAuthStatusSuccess(ConfigInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getAuthStatus();
    }
}
