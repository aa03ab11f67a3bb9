/*
 * View and presenter for the home list: getHomeList takes page, limit, type and time, and the view
 * gets a HomeBean or is told to stop refreshing.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.HomeBean;

/**
 *  首页的契约类
 */

public interface HomeContract {

    interface View extends BaseView {
        void getHomeListSuccess(HomeBean bean);

        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Here paging, type and time are ints.
         */
        void getHomeList(int page, int limit, int type, int time);
    }
}
