/*
 * Declares the run-order detail screen as a View that receives results and a Presenter that sends
 * requests, nearly all keyed by an order id. Most View methods are named after the Presenter
 * request they answer. For example, errandPickGoods_ lines up with errandPickGoods_done and
 * fetchPickup lines up with fetchPickupSuccess. showOrderStatusException has no matching request
 * and carries only an int code.
 */
package com.belrivia.driver.contract;

import com.google.gson.JsonElement;
import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.InsuranceBean;
import com.belrivia.driver.model.bean.RunOrderDetailBean;
import com.belrivia.driver.model.bean.UploadFileBean;

import okhttp3.MultipartBody;

public interface RunOrderDetailContract {

    interface View extends BaseView {
        void fetchReceiveOrderSuccess(String warrantyNumber);
        void fetchPickupSuccess();
        void fetchArrivedSuccess();
        void showOrderStatusException(int code);
        /**
         * Loading the detail is the only request here with both a success and a failure callback.
         */
        void fetchRunOrderDetailSuccess(RunOrderDetailBean data);
        void fetchRunOrderDetailFailed();
        /**
         * The upload result comes back with the source given to uploadImage_.
         */
        void uploadImage_done(UploadFileBean result,String source);//上传图片
        /**
         * The release, pick-up and arrival results are passed as raw JsonElement, so each View
         * parses the payload itself.
         */
        void Releaseorder_done(JsonElement result);//解除
        void errandPickGoods_done(JsonElement result);//取货
        void errandArrived_done(JsonElement result);//送达
        /**
         * Unlike the other errand callbacks, this one receives a typed InsuranceBean.
         */
        void errandArrivedStore_done(InsuranceBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchReceiveOrder(String orderId);
        void fetchPickup(String orderId, String pickImage);
        void fetchArrived(String orderId, String arriveImage);
        void fetchRunOrderDetail(String orderId);
        void uploadImage_(MultipartBody.Part file,String source);//上传图片
        void Releaseorder_(String orderId);//解除
        /**
         * Every argument is a String, including the price and the isSyg flag, so any numeric
         * formatting is left to the caller.
         */
        void errandPickGoods_(String orderId, String goodsImg, String invoiceImg, String goodsPrice, String isSyg);//取货
        void errandArrived_(String orderId, String pickCode, String isSyg);//送达
        void errandArrivedStore_(String orderId);
    }

}
