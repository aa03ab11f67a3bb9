package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.OrderListBean;

/**
 *  订单列表契约类
 */

public interface OrderTabContract {

    interface View extends BaseView {
        void getOrderListSuccess(OrderListBean bean);

        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Paging, search and type are all strings. The view answers with getOrderListSuccess and
         * stopRefresh.
         */
        void getOrderList(String page, String limit, String search, String type);
    }
}
