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

        /**
         * toMain carries no data and is separate from the callbacks that hand over a LoginBean.
         */
        void toMain();
    }

    interface Presenter extends BasePresenter<View> {
        void getLogin(String moblie, String password);

        /**
         * Besides mobile, type and scene, the request carries sign, sessionId and token strings.
         */
        void getVerification(String moblie, String type, String scene, String sign,
                             String sessionId, String token);

        void getForget(String moblie, String code, String password);

        void getRegistered(String moblie, String code, String password);
    }
}
