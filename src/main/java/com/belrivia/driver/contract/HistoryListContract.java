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

        /**
         * hideLoading and stopRefresh are separate, so a view can end either indicator on its own.
         */
        void hideLoading();

        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All eight filters, including the coordinates and page, are passed as strings.
         */
        void getHistoryList(String latitude, String longtitude, String type, String conditionPeriod,
                            String source, String destination, String destinatiType, String page);
    }
}
