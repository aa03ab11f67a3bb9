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
         * fetchAuthStatus takes a list position, and this callback receives one too.
         */
        void  fetchAuthStatusSuccess(ConfigInfoBean bean,int position);

        /**
         * This callback receives a position along with the result, although fetchReceiveOrder
         * takes none.
         */
        void  fetchReceiveOrderSuccess(String result,int position);

        void  fetchInsuranceSuccess(String result);

        /**
         * message is an int, not text.
         */
        void  showOrderStatusException(int message);

        void fetchLogisticSuccess(LogisticsListBean bean);

        void fetchReceiveLogisticsSuccess(String result);

        /**
         * Three badge counts arrive as strings.
         */
        void getBadgeNumber(String first,String second,String third);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All nine filters share one string type, so a swapped argument still compiles.
         */
        void getHomeList(String page, String pageSize, String receiptStatus,
                         String orderType, String orderTime,String distance,
                         String remainTime,String orderStatus,String finishTime);

        void  fetchAuthStatus(int position);

        void  fetchReceiveOrder(String orderId);

        void  fetchErrandOrder(String orderId);

        void fetchLogistic(String page,String pageSize,String receiptStatus);

        void fetchReceiveLogistics(String orderId);
    }
}
