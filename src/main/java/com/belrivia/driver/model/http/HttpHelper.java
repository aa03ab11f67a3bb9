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
 * Network calls the app makes, each returning a Flowable of the server reply. Nearly every
 * parameter is a String, so coordinates, pages, amounts and dates are formatted by the caller. The
 * compiler will not catch two arguments passed in the wrong order.
 */
public interface HttpHelper {
    Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String username, String password);

    Flowable<BaseResponse<LoginBean>> fetchRegiteredInfo(String username, String captcha, String password);

    /**
     * Calls returning a bare BaseResponse carry no typed payload, so only the status fields are
     * available.
     */
    Flowable<BaseResponse> fetchGetCode(String type, String action, String mobile, String lable_id, String token, String secret);

    Flowable<BaseResponse> fetchpersonalInfo(String name, String address, String address_info);

    Flowable<BaseResponse<VerifiedBean>> fetchVerifiedInfo(String lease_id, String deposit_id);

    Flowable<BaseResponse<LoginBean>> fetchforget(String username, String captcha, String password);

    Flowable<BaseResponse<HomeBean>> fetchHomeListInfo(String status_id, String leaseStatus, String latitude, String lease_warranty_status);

    Flowable<BaseResponse<OrderDetailBean>> fetchOrderDetailInfo(String lease_id);

    Flowable<BaseResponse> fetchLocationInfo(String latitude, String longitude);

    Flowable<BaseResponse<OrderListBean>> fetchOrderListInfo(String orderStatus, String latitude, String orderType, String lease_warranty_status);

    /**
     * lease_id sits between latitude and longitude, so the two coordinates are not adjacent. Keep
     * callers in this order.
     */
    Flowable<BaseResponse> fetchOrderStatus(String orderStatus, String latitude, String lease_id, String longitude);

    Flowable<BaseResponse<ConfigInfoBean>> fetwallet();

    Flowable<BaseResponse<MineBean>> fetchOrderNum();

    Flowable<BaseResponse> fetchUploadHead(MultipartBody.Part part);

    /**
     * Nine positional String parameters, and the order must match the implementation argument for
     * argument.
     */
    Flowable<BaseResponse<MainHomeBean>> fetchHomeBean(String weight,
                                                       String service_type,
                                                       String company_code,
                                                       String latitude,
                                                       String longitude,
                                                       String radius,
                                                       String total,
                                                       String size,
                                                       String origin);

    Flowable<BaseResponse<MainHomeBean>> fetchOrderSearch(String address_id, String latitude, String longitude, String key);

    /**
     * Longitude comes before latitude here, the reverse of fetchHomeBean and fetchOrderSearch.
     */
    Flowable<BaseResponse<HistoryBean>> fetchHistoryBean(String page,
                                                         String service_type,
                                                         String company_code,
                                                         String longitude,
                                                         String latitude,
                                                         String status,
                                                         String from,
                                                         String to);

    Flowable<BaseResponse<MainDetailBean>> fetchMainDetail(String packageX);

    Flowable<BaseResponse> fetchReceiverOrder(String packageX);

    Flowable<BaseResponse> fetchOfferPrice(String pickupAddress, String packageX, String price);

    Flowable<BaseResponse> fetchEntryExpress(String packageX, String formatX);

    Flowable<BaseResponse<PrintBean>> fetchPrintExpress(String packageX);

    Flowable<BaseResponse> fetchPayStatus(String packageX);

    Flowable<BaseResponse<WithdrawBean>> fetchWithdraw(String amount, String type);

    Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar);

    Flowable<BaseResponse<AccountBean>> fetchAccount(String type, String image_uri);

    /**
     * app is the only int parameter. Every other scalar value goes as a String.
     */
    Flowable<BaseResponse> fetchSubmitNewPhone(String mobile, int app);

    Flowable<BaseResponse> fetchPhpne(String mobile, String auth_code);

    Flowable<BaseResponse> fetchCommute(String worked);

    Flowable<BaseResponse> fetchCommitAuth(String name, String avatar, String id_card, String image_uri_over, String image_uri_back);

    Flowable<BaseResponse> fetchAliWithdraw(String password);

    Flowable<BaseResponse> fetchCheckPayPwd(String password);

    Flowable<BaseResponse> fetchLogout();

    Flowable<BaseResponse<AlipayBean>> fetchAlipayAuth(String pid);

    Flowable<BaseResponse> fetchPayPassword(String password);

    Flowable<BaseResponse<OperatorBean>> fetOperator();

    Flowable<BaseResponse> fetContact(String name, String tel);

    /**
     * re_pwd is sent alongside new_pwd, and nothing in this interface compares them.
     */
    Flowable<BaseResponse> fetchModifyPw(String old_pwd, String new_pwd, String re_pwd);

    Flowable<BaseResponse<RunOrderDetailBean>> fetchRunOrderDetail(String packageX);

    Flowable<BaseResponse<InsuranceBean>> fetchReceiverRunOrder(String packageX);

    Flowable<BaseResponse> fetchPickup(String packageX, String image_uri);

    Flowable<BaseResponse> fetchArrived(String packageX, String image_uri);

    Flowable<BaseResponse<AlipayAuthorizationDataBean>> fetchAlipayAuthorizationData();

    /**
     * Unlike the other calls, this result is not wrapped in BaseResponse, so it cannot go through
     * VObserver and gets no isSuccess or code check there.
     */
    Flowable<UploadFileBean> fetchPickFile(String fileCode, MultipartBody.Part part, String fileType);

    Flowable<BaseResponse<RechargeOrderInfoBean>> fetchRechargeOrderInfo(String packageX);

    Flowable<BaseResponse<WarrantyBean>> fetchWarranty(String packageX, String amount, String uri, String check_insurance);

    Flowable<BaseResponse> fetchCommitIdentityAuth(String sign, String sign_time, String operator);

    Flowable<BaseResponse<ExpressPreviewBean>> fetchPreviewExpress(String packageX);

    Flowable<BaseResponse> fetchPrintCallBack(String packageX);

    Flowable<BaseResponse> fetchCheckPrice(String pickupAddress, String packageX, String price);

    Flowable<BaseResponse<WeightPriceBean>> fetchGetWeightPrice(String weight, String companyCode);

    Flowable<BaseResponse<LogisticsListBean>> fetchLogisticsList(String page, String status, String orderType);

    Flowable<BaseResponse<LogisticBean>> fetchLogisticsOrderDetails(String lease_id);

    Flowable<BaseResponse> fetchShipmentOrder(String packageX);

    Flowable<BaseResponse> fetchReceiveLogisticsOrder(String packageX);

    Flowable<BaseResponse> fetchCompleteLogisticsOrder(String packageX);

    Flowable<BaseResponse> fetchDriverAuth(String area_id, String operator, String city, String id_card, String real_name);

    Flowable<BaseResponse<SystemOrderBean>> fetchGetSystemOrderInfo();

    Flowable<BaseResponse> fetchConfirmSystemOrder(String orderId, String type);

    /**
     * page, size and both dates are Strings whose format is set by the caller.
     */
    Flowable<BaseResponse<AccountFlowBean>> fetchAccountFlow(String account_type, String begin_date, String end_date, String page, String size);

    /**
     * Returns InsuranceBean, the same payload type as fetchReceiverRunOrder.
     */
    Flowable<BaseResponse<InsuranceBean>> errandArrivedStore(String id);

    /**
     * JsonElement payloads are left unparsed, and the caller reads whatever fields it needs.
     */
    Flowable<BaseResponse<JsonElement>> errandPickGoods(String getGoodsType, String taskId, String cargoImage, String cargoTemperature, String location);

    Flowable<BaseResponse<JsonElement>> errandArrived(String cargoTemperature, String taskId, String imgUri);

    Flowable<BaseResponse<JsonElement>> Releaseorder(String price);
}
