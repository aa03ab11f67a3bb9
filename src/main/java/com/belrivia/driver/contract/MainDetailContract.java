/*
 * Contract for the main order detail screen. By order id, the presenter loads an order, offers or
 * checks a price with a weight, looks up a weight's price, enters an express number, checks pay
 * status, previews and prints the express, and accepts the order. Most requests have a success
 * callback of matching name, and fetchMainFailed is the only failure callback.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.ExpressPreviewBean;
import com.belrivia.driver.model.bean.MainDetailBean;
import com.belrivia.driver.model.bean.WeightPriceBean;

public interface MainDetailContract {

    interface View extends BaseView {

        void  fetchMainSuccess(MainDetailBean bean);

        void  fetchMainFailed();

        void  fetchOfferPriceSuccess();

        void  fetchCheckPriceSuccess();

        void  fetchGetWeightPrice(WeightPriceBean bean);

        void fetchEntryExpressSuccess();

        void fetchPayStatusSuccess();

        void fetchPreviewExpressSuccess(ExpressPreviewBean bean);

        void fetchPrintExpressSuccess(String result);

        void fetchReceiveOrderSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void  fetchMainDetail(String orderId);

        /**
         * Prices and weights travel as strings.
         */
        void  fetchOfferPrice(String orderId,String price,String weight);

        void  fetchCheckPrice(String orderId,String price,String weight);

        void  fetchGetWeightPrice(String orderId,String weight);

        void fetchEntryExpress(String orderId,String expressNo);

        void fetchPayStatus(String orderId);

        void fetchPreviewExpress(String orderId);

        void fetchPrintExpress(String orderId);

        void  fetchReceiveOrder(String orderId);
    }
}
