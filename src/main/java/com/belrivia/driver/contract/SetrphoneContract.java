/*
 * Declares a two-step phone change. getVerification sends device, timestamp, ext, signature,
 * mobile and fromType, and getSetrPhone sends a mobile number with a code.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

public interface SetrphoneContract {

    interface View extends BaseView {
        void verificationSuccess();
        void veriSetrPhone();
    }

    interface Presenter extends BasePresenter<View> {
        void getVerification(String device, String timestamp, String ext, String signature, String mobile, String fromType);
        void getSetrPhone(String mobile, String code);
    }

}
