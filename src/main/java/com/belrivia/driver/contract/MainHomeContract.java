/*
 * Contract for the main home screen. The presenter loads the order list with nine string filters
 * and a logistics list, reads the auth status, and accepts express, errand and logistics orders by
 * id. The view receives lists, badge counts for three order states, auth status, accept results,
 * insurance text and an order-status error code.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.LogisticsListBean;
import com.belrivia.driver.model.bean.MainHomeBean;

/**
 *  首页的契约类
 */

public interface MainHomeContract {

    interface View extends BaseView {
        void getHomeListSuccess(MainHomeBean bean);

        void hideLoading();

        void stopRefresh();

        /**
         * fetchAuthStatus takes a type, and this callback receives it back.
         */
        void  fetchAuthStatusSuccess(ConfigInfoBean bean,int type);

        /**
         * orderType tells an express accept from an errand accept.
         */
        void  fetchReceiveOrderSuccess(String orderId,int orderType);

        void  fetchInsuranceSuccess(String result);

        void  showOrderStatusException(int code);

        void fetchLogisticSuccess(LogisticsListBean bean);

        /**
         * Unlike fetchReceiveOrderSuccess, this callback carries only the order id, with no order
         * type.
         */
        void fetchReceiveLogisticsSuccess(String orderId);

        /**
         * All three counts arrive as strings, not numbers.
         */
        void getBadgeNumber(String waitCount,String receiveCount,String finishCount);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeList(String page, String pageSize, String receiptStatus,
                         String orderType, String orderTime,String distance,
                         String remainTime,String orderStatus,String finishTime);

        void  fetchAuthStatus(int type);

        void  fetchReceiveOrder(String orderId);

        void  fetchErrandOrder(String orderId);

        void fetchLogistic(String page,String pageSize,String receiptStatus);

        void fetchReceiveLogistics(String orderId);
    }
}
