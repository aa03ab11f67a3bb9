/*
 * Fetches one order's detail by id; the view receives a MainDetailBean, the same bean type
 * MainDetailContract uses.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.MainDetailBean;

public interface FreeBuyDetailContract {

    interface View extends BaseView {

        void  fetchMainSuccess(MainDetailBean bean);

    }

    interface Presenter extends BasePresenter<View> {

        void  fetchMainDetail(String orderId);

    }
}
