/*
 * View and presenter for one logistics order. The presenter loads its details and sends receive,
 * shipment and completion requests, each taking only the order id, and the view has a success
 * callback for each.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.LogisticBean;

/**
 *  物流详情页面的契约类
 */

public interface LogisticDetailsContract {

    interface View extends BaseView {

        void fetchLogisticsOrderDetailsSuccess(LogisticBean bean);

        void fetchReceiveLogisticsOrderSuccess();

        void fetchShipmentOrderSuccess();

        void fetchCompleteLogisticsOrderSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchLogisticsOrderDetails(String orderId);

        void fetchReceiveLogisticsOrder(String orderId);

        void fetchShipmentOrder(String orderId);

        void fetchCompleteLogisticsOrder(String orderId);
    }
}
