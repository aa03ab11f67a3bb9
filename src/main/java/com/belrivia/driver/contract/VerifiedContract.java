/*
 * Declares identity verification in two requests. fetchVerified sends one image with a type and
 * gets back a VerifiedBean, and commitAuth sends the name, id number, front and back images and
 * the mobile number.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.VerifiedBean;

public interface VerifiedContract {

    interface View extends BaseView {
        void commitAuthSuccess();
        void hideLoading();
        void sendVerifiedSuccess(VerifiedBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchVerified(String image,String type);
        void commitAuth(String fullname, String idnumber, String frontImage, String backImage,String mobile);
    }

}
