/*
 * Contract for a location screen whose presenter reports coordinates, sends a commute status,
 * fetches and confirms a system order and reads driver authentication; each request has a view
 * callback of matching name.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.SystemOrderBean;

/**
 *  定位的契约类
 */

public interface LocationContract {

    interface View extends BaseView {

        void sendLocationSuccess();

        void sendCommuteSuccess();

        /**
         * Receives the order that fetchGetSystemOrderInfo loaded, as a SystemOrderBean.
         */
        void fetchGetSystemOrderInfoSuccess(SystemOrderBean bean);

        void fetchConfirmSystemOrderSuccess();

        void fetchDriverAuth(ConfigInfoBean bean);

        /**
         * Alongside the bean, this receives a navigate flag that matches the parameter of
         * sendAuthStatus.
         */
        void sendAuthStatusSuccess(ConfigInfoBean bean,boolean navigate);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Latitude and longitude are passed as strings, not numbers.
         */
        void sendLocation(String latitude, String longitude);

        void sendCommute(String status);

        void fetchGetSystemOrderInfo();

        void fetchConfirmSystemOrder(String type,String orderId);

        void fetchDriverAuth();

        void sendAuthStatus(boolean navigate);
    }
}
