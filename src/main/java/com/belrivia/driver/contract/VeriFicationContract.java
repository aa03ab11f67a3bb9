package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

public interface VeriFicationContract {

    interface View extends BaseView {
        void sendCodeSuccess();
        void submitNewPhoneSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String mobile, String account, String driverId, String isAppPlatform,String platform, String plateNo);
        /**
         * verifyCode is an int, so leading zeros are lost: a code typed as 012345 arrives as
         * 12345.
         */
        void submitNewPhone(String phone,int verifyCode);

    }

}
