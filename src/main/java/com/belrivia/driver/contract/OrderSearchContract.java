/*
 * Contract for order search. The presenter pages through search results and has the same
 * auth-status and accept requests as MainHomeContract. The view has the same accept, insurance and
 * order-status callbacks and receives results as a MainHomeBean.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.MainHomeBean;

/**
 * @desc 订单搜索
 */

public interface OrderSearchContract {

    interface View extends BaseView {

        void responseOrderSearch(MainHomeBean mainHomeBean);

        void hideLoading();

        void stopRefresh();

        /**
         * The type passed to fetchAuthStatus comes back here with the bean.
         */
        void  fetchAuthStatusSuccess(ConfigInfoBean bean,int type);

        void  fetchReceiveOrderSuccess(String orderId,int orderType);

        void  fetchInsuranceSuccess(String result);

        void  showOrderStatusException(int code);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * All four search fields, page included, are strings.
         */
        void fetchOrderSearch(String page,String limit,String orderType,String search);

        void  fetchAuthStatus(int type);

        void  fetchReceiveOrder(String orderId);

        void  fetchErrandOrder(String orderId);
    }
}
