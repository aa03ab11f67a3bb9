/*
 * Sends the old, new and confirmation passwords to change the password; the view's success
 * callback carries no data.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

/**
 *  修改密码页面契约类
 */

public interface ModifyPwContract {

    interface View extends BaseView {
        void modifyPwSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void toModifyPw(String oldPassword, String newPassword, String confirmPassword);
    }
}
