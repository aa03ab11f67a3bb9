/*
 * View and presenter for an order's detail. The presenter loads it by id or changes its status
 * with a longitude, latitude and type, all as strings, and the view gets the bean, a status-change
 * success or getOrderFailed.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.OrderDetailBean;

/**
 * 订单详情类
 */

public interface OrderDetailContract {

    interface View extends BaseView {

        void getOrderDetailSuccess(OrderDetailBean bean);

        void changeOrderStatusSuccess();

        void getOrderFailed();
    }

    interface Presenter extends BasePresenter<View> {

        void getOrderDetail(String orderId);

        void changeOrderStatus(String orderId, String longitude,
                               String latitude, String type);
    }
}
