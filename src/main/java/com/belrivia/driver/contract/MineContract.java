/*
 * View and presenter for the profile page: the presenter fetches order counts and uploads a head
 * icon as a multipart part, and the view gets a MineBean or an upload success.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.MineBean;

import okhttp3.MultipartBody;

/**
 *  我的页面的契约类
 */

public interface MineContract {

    interface View extends BaseView {
        void getOrderNumSuccess(MineBean bean);

        void sendHeadIconSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderNum();

        void sendHeadIcon(MultipartBody.Part file);
    }
}
