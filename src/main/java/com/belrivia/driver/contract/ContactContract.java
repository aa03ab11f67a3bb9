/*
 * View and presenter for submitting a mobile number and a name; the view's success callback
 * carries no data.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

/**
 * @des 联系客服弹框
 */

public interface ContactContract {

    interface View extends BaseView {
        void contactSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getContact(String mobile, String name);
    }
}
