/*
 * View and presenter for the history order list. The presenter passes status, paging, a search
 * term and two time ranges, and the view gets a HistoryBean plus separate calls to hide loading
 * and stop refreshing.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.HistoryBean;

/**
 * 历史订单列表
 */

public interface HistoryListContract {

    interface View extends BaseView {
        void getHistoryList(HistoryBean bean);

        void hideLoading();

        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All eight filters, including page and limit, are passed as strings.
         */
        void getHistoryList(String status, String page, String limit, String search,
                            String orderStartTime, String orderEndTime, String completeStartTime, String completeEndTime);
    }
}
