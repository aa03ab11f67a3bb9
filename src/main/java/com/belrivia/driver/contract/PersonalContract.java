/*
 * View and presenter for personal data: the presenter submits name, age and sex, plus a file
 * string for the avatar, and the view gets a success or an AvatarBean.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.AvatarBean;

/**
 *  个人资料页面的契约类
 */

public interface PersonalContract {

    interface View extends BaseView {
        void hideLoading();

        void personalSuccess();

        void avatartSuccess(AvatarBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        void getpersonal(String name, String age, String sex);

        void getAvatar(String file);
    }
}
