/*
 * View and presenter for login, registration, password reset and verification-code requests.
 * Login, reset and registration results reach the view as a LoginBean, the verification request
 * reports success without data, and toMain is a separate callback.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.LoginBean;

/**
 *  登录的契约类
 */

public interface LoginContract {

    interface View extends BaseView {

        void loginSuccess(LoginBean bean);

        void forgetSuccess(LoginBean bean);

        void verificationSuccess();

        void registeredSuccess(LoginBean bean);

        void toMain();
    }

    interface Presenter extends BasePresenter<View> {
        void getLogin(String mobile, String password);

        /**
         * Besides mobile and fromType, the request carries device, timestamp, ext and signature
         * strings.
         */
        void getVerification(String device, String timestamp, String ext, String signature,
                             String mobile, String fromType);

        /**
         * The parameters run mobile, code, password here but mobile, password, code in
         * getRegistered.
         */
        void getForget(String mobile, String code, String password);

        void getRegistered(String mobile, String password, String code);
    }
}
