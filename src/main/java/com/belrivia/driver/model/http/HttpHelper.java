/*
 * Declares the app's network calls as one interface; RetrofitHelper in this package implements it
 * by handing each call to MainApis unchanged. Every method returns a Flowable for the server
 * reply, and all but fetchPickFile declare that reply as a BaseResponse, which VObserver can split
 * into success, token-expiry and failure paths. Almost every scalar argument is a String, so two
 * arguments swapped at a call site still compile and are sent as given.
 */
package com.belrivia.driver.model.http;

import com.google.gson.JsonElement;
import com.belrivia.driver.model.bean.AccountBean;
import com.belrivia.driver.model.bean.AccountFlowBean;
import com.belrivia.driver.model.bean.AlipayAuthorizationDataBean;
import com.belrivia.driver.model.bean.AlipayBean;
import com.belrivia.driver.model.bean.AvatarBean;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.ExpressPreviewBean;
import com.belrivia.driver.model.bean.HistoryBean;
import com.belrivia.driver.model.bean.HomeBean;
import com.belrivia.driver.model.bean.InsuranceBean;
import com.belrivia.driver.model.bean.LoginBean;
import com.belrivia.driver.model.bean.LogisticBean;
import com.belrivia.driver.model.bean.LogisticsListBean;
import com.belrivia.driver.model.bean.MainDetailBean;
import com.belrivia.driver.model.bean.MainHomeBean;
import com.belrivia.driver.model.bean.MineBean;
import com.belrivia.driver.model.bean.OperatorBean;
import com.belrivia.driver.model.bean.OrderDetailBean;
import com.belrivia.driver.model.bean.OrderListBean;
import com.belrivia.driver.model.bean.PrintBean;
import com.belrivia.driver.model.bean.RechargeOrderInfoBean;
import com.belrivia.driver.model.bean.RunOrderDetailBean;
import com.belrivia.driver.model.bean.SystemOrderBean;
import com.belrivia.driver.model.bean.UploadFileBean;
import com.belrivia.driver.model.bean.VerifiedBean;
import com.belrivia.driver.model.bean.WarrantyBean;
import com.belrivia.driver.model.bean.WeightPriceBean;
import com.belrivia.driver.model.bean.WithdrawBean;
import com.belrivia.driver.model.http.response.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

/**
 * Reply types come in three shapes: BaseResponse with a bean payload, raw BaseResponse with no
 * declared payload type, and BaseResponse<JsonElement> whose payload stays an untyped Gson tree.
 */
public interface HttpHelper {
    Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String username, String password);

    Flowable<BaseResponse<LoginBean>> fetchRegiteredInfo(String username, String password, String checkCode);

    /**
     * device, timestamp, ext and signature travel as given; nothing on this path builds or checks
     * them, so a caller must produce a signature consistent with the other values before calling.
     */
    Flowable<BaseResponse> fetchGetCode(String device, String timestamp, String ext, String signature, String mobile, String fromType);

    Flowable<BaseResponse> fetchpersonalInfo(String name, String age, String sex);

    Flowable<BaseResponse<VerifiedBean>> fetchVerifiedInfo(String image, String type);

    Flowable<BaseResponse<LoginBean>> fetchforget(String username, String captcha, String password);

    Flowable<BaseResponse<HomeBean>> fetchHomeListInfo(String page, String limit, String type, String time);

    Flowable<BaseResponse<OrderDetailBean>> fetchOrderDetailInfo(String orderId);

    /**
     * Takes latitude before longitude, while fetchOrderStatus takes longitude before latitude;
     * both are Strings, so a swapped pair compiles and is sent unchanged.
     */
    Flowable<BaseResponse> fetchLocationInfo(String latitude, String longitude);

    Flowable<BaseResponse<OrderListBean>> fetchOrderListInfo(String page, String limit, String search, String type);

    Flowable<BaseResponse> fetchOrderStatus(String orderId, String longitude, String latitude, String statusType);

    /**
     * The payload is typed ConfigInfoBean, not a wallet-specific bean.
     */
    Flowable<BaseResponse<ConfigInfoBean>> fetwallet();

    Flowable<BaseResponse<MineBean>> fetchOrderNum();

    /**
     * The caller builds the MultipartBody.Part, including its form field name and body, before
     * calling; this layer only passes it on.
     */
    Flowable<BaseResponse> fetchUploadHead(MultipartBody.Part part);

    /**
     * Nine filter Strings are sent positionally; adding or reordering one means changing this
     * method, its RetrofitHelper override and the MainApis call together.
     */
    Flowable<BaseResponse<MainHomeBean>> fetchHomeBean(String page,
                                                       String limit,
                                                       String receiptStatus,
                                                       String orderType,
                                                       String orderTime,
                                                       String distance,
                                                       String remainTime,
                                                       String orderStatus,
                                                       String finishTime);

    /**
     * Takes orderType before search, the reverse of fetchOrderListInfo, which takes search before
     * type.
     */
    Flowable<BaseResponse<MainHomeBean>> fetchOrderSearch(String page, String limit, String orderType, String search);

    /**
     * status comes ahead of page and limit here, and the four time values form two start-end
     * pairs, order time first, then completion time.
     */
    Flowable<BaseResponse<HistoryBean>> fetchHistoryBean(String status,
                                                         String page,
                                                         String limit,
                                                         String search,
                                                         String orderStartTime,
                                                         String orderEndTime,
                                                         String completeStartTime,
                                                         String completeEndTime);

    Flowable<BaseResponse<MainDetailBean>> fetchMainDetail(String orderId);

    Flowable<BaseResponse> fetchReceiverOrder(String orderId);

    /**
     * Shares its exact parameter list with fetchCheckPrice, so the compiler cannot tell the two
     * apart if the wrong one is called.
     */
    Flowable<BaseResponse> fetchOfferPrice(String orderId, String price, String weight);

    Flowable<BaseResponse> fetchEntryExpress(String orderId, String shipmentNo);

    Flowable<BaseResponse<PrintBean>> fetchPrintExpress(String orderId);

    Flowable<BaseResponse> fetchPayStatus(String orderId);

    Flowable<BaseResponse<WithdrawBean>> fetchWithdraw(String page, String limit);

    Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar);

    /**
     * Takes limit before page, unlike fetchWithdraw, fetchWarranty and every other paged call
     * here; passing page first compiles and sends the values swapped.
     */
    Flowable<BaseResponse<AccountBean>> fetchAccount(String limit, String page);

    /**
     * type is the only int parameter. Every other scalar value goes as a String.
     */
    Flowable<BaseResponse> fetchSubmitNewPhone(String code, int type);

    Flowable<BaseResponse> fetchPhpne(String mobile, String auth_code);

    Flowable<BaseResponse> fetchCommute(String status);

    Flowable<BaseResponse> fetchCommitAuth(String name, String idCard, String frontImg, String backImg, String phone);

    Flowable<BaseResponse> fetchAliWithdraw(String money);

    Flowable<BaseResponse> fetchCheckPayPwd(String password);

    Flowable<BaseResponse> fetchLogout();

    Flowable<BaseResponse<AlipayBean>> fetchAlipayAuth(String authCode);

    Flowable<BaseResponse> fetchPayPassword(String password);

    Flowable<BaseResponse<OperatorBean>> fetOperator();

    Flowable<BaseResponse> fetContact(String mobile, String name);

    Flowable<BaseResponse> fetchModifyPw(String old_pwd, String new_pwd, String re_pwd);

    Flowable<BaseResponse<RunOrderDetailBean>> fetchRunOrderDetail(String orderId);

    /**
     * Its payload is an InsuranceBean, the same type errandArrivedStore returns, not a
     * RunOrderDetailBean.
     */
    Flowable<BaseResponse<InsuranceBean>> fetchReceiverRunOrder(String orderId);

    Flowable<BaseResponse> fetchPickup(String orderId, String image);

    Flowable<BaseResponse> fetchArrived(String orderId, String image);

    Flowable<BaseResponse<AlipayAuthorizationDataBean>> fetchAlipayAuthorizationData();

    /**
     * The only call whose declared reply type is not BaseResponse; url and source are passed
     * through with the part unchanged.
     */
    Flowable<UploadFileBean> fetchPickFile(String url, MultipartBody.Part part, String source);

    Flowable<BaseResponse<RechargeOrderInfoBean>> fetchRechargeOrderInfo(String amount);

    Flowable<BaseResponse<WarrantyBean>> fetchWarranty(String page, String limit, String time, String search);

    Flowable<BaseResponse> fetchCommitIdentityAuth(String errandStatus, String idType, String agentId);

    Flowable<BaseResponse<ExpressPreviewBean>> fetchPreviewExpress(String orderId);

    Flowable<BaseResponse> fetchPrintCallBack(String orderId);

    Flowable<BaseResponse> fetchCheckPrice(String orderId, String price, String weight);

    Flowable<BaseResponse<WeightPriceBean>> fetchGetWeightPrice(String orderId, String weight);

    Flowable<BaseResponse<LogisticsListBean>> fetchLogisticsList(String page, String limit, String receiptStatus);

    Flowable<BaseResponse<LogisticBean>> fetchLogisticsOrderDetails(String orderId);

    Flowable<BaseResponse> fetchShipmentOrder(String orderId);

    Flowable<BaseResponse> fetchReceiveLogisticsOrder(String orderId);

    Flowable<BaseResponse> fetchCompleteLogisticsOrder(String orderId);

    /**
     * All five values, image fields included, are Strings, so whatever form an image takes is set
     * by the caller, as with fetchCommitAuth and fetchPickup.
     */
    Flowable<BaseResponse> fetchDriverAuth(String plateNumber, String carType, String drivingLicence, String runLicence, String personImage);

    Flowable<BaseResponse<SystemOrderBean>> fetchGetSystemOrderInfo();

    Flowable<BaseResponse> fetchConfirmSystemOrder(String type, String orderId);

    /**
     * page, limit and both dates are Strings whose format is set by the caller.
     */
    Flowable<BaseResponse<AccountFlowBean>> fetchAccountFlow(String capitalType, String page, String limit, String startDate, String endDate);

    /**
     * Takes id where its errand neighbours take orderId, and returns an InsuranceBean payload.
     */
    Flowable<BaseResponse<InsuranceBean>> errandArrivedStore(String id);

    /**
     * errandPickGoods, errandArrived and Releaseorder leave the payload as a JsonElement, so
     * callers read its fields from the Gson tree with no compile-time check of their shape.
     */
    Flowable<BaseResponse<JsonElement>> errandPickGoods(String orderId, String goodsImg, String invoiceImg, String goodsPrice, String isSyg);

    Flowable<BaseResponse<JsonElement>> errandArrived(String orderId, String pickCode, String isSyg);

    Flowable<BaseResponse<JsonElement>> Releaseorder(String orderId);
}
