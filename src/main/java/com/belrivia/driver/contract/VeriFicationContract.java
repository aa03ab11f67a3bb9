/*
 * Declares a code-then-submit flow. getCode takes the same six strings as
 * SetrphoneContract.getVerification, while submitNewPhone sends only a code and an int type.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

public interface VeriFicationContract {

    interface View extends BaseView {
        void sendCodeSuccess();
        void submitNewPhoneSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String device, String timestamp, String ext, String signature,String mobile, String fromType);
        void submitNewPhone(String code,int type);

    }

}
