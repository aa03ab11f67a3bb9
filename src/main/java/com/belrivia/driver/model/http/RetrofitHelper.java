/*
 * Implements HttpHelper by forwarding every call, with its arguments in the same order, to the
 * injected MainApis and returning that Flowable unchanged. No retry, threading, caching or error
 * handling happens here, so choosing schedulers, subscribing and reading the BaseResponse, for
 * example through VObserver, are left to the caller. Several methods reach MainApis under a
 * different name, so tracing an endpoint needs the MainApis name, not only the HttpHelper one.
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
import com.belrivia.driver.model.http.api.MainApis;
import com.belrivia.driver.model.http.response.BaseResponse;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 请求管理
 */

public class RetrofitHelper implements HttpHelper {
    /**
     * Set once by the injected constructor and never reassigned; every method reads it, so a null
     * MainApis would surface as a NullPointerException on the first call rather than at
     * construction.
     */
    private MainApis apiService;

    /**
     * Called by dependency injection, or through RetrofitHelper_Factory's get or newInstance; the
     * argument is stored without a null check.
     */
    @Inject
    public RetrofitHelper(MainApis apiService) {
        this.apiService = apiService;
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String username, String password) {
        // MainApis names this getLoginInfo; the fetch and get prefixes differ between the two
        // layers in several places, so search both names when tracing an endpoint.
        return apiService.getLoginInfo(username, password);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegiteredInfo(String username, String password, String checkCode) {
        return apiService.getRegistered(username, password, checkCode);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String device, String timestamp, String ext, String signature, String mobile, String fromType) {
        // device, timestamp, ext and signature are forwarded exactly as received; nothing here
        // recomputes the signature, so it must already agree with the other values.
        return apiService.fetchGetCode(device, timestamp, ext, signature, mobile, fromType);
    }

    @Override
    public Flowable<BaseResponse> fetchpersonalInfo(String name, String age, String sex) {
        // age arrives as a String and is not parsed here, so a non-numeric age is still sent.
        return apiService.getPersonalInfo(name, age, sex);
    }

    @Override
    public Flowable<BaseResponse<VerifiedBean>> fetchVerifiedInfo(String image, String type) {
        return apiService.getVerified(image, type);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchforget(String username, String captcha, String password) {
        // The captcha sits between username and password in both layers; all three are Strings, so
        // a misordered call still compiles.
        return apiService.getchforgetInfo(username, captcha, password);
    }

    @Override
    public Flowable<BaseResponse<HomeBean>> fetchHomeListInfo(String page, String limit, String type, String time) {
        return apiService.getHomeListInfo(page, limit, type, time);
    }

    @Override
    public Flowable<BaseResponse<OrderDetailBean>> fetchOrderDetailInfo(String orderId) {
        return apiService.getOrderDetailInfo(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchLocationInfo(String latitude, String longitude) {
        // latitude goes first here and in sendLocationInfo, the reverse of the order
        // fetchOrderStatus uses.
        return apiService.sendLocationInfo(latitude, longitude);
    }

    @Override
    public Flowable<BaseResponse<OrderListBean>> fetchOrderListInfo(String page, String limit, String search, String type) {
        // search precedes type here, whereas fetchOrderSearch puts orderType before search; each
        // order is kept exactly when forwarding.
        return apiService.getOrderTabList(page, limit, search, type);
    }

    @Override
    public Flowable<BaseResponse> fetchOrderStatus(String orderId, String longitude, String latitude, String statusType) {
        // Forwards to changeOrderStatus.
        return apiService.changeOrderStatus(orderId, longitude, latitude, statusType);
    }

    @Override
    public Flowable<BaseResponse<ConfigInfoBean>> fetwallet() {
        // The wallet reply's payload is typed ConfigInfoBean in both this method and getWallet.
        return apiService.getWallet();
    }

    @Override
    public Flowable<BaseResponse<MineBean>> fetchOrderNum() {
        return apiService.getOrderNum();
    }

    @Override
    public Flowable<BaseResponse> fetchUploadHead(MultipartBody.Part part) {
        // The part is handed over as the caller built it; no file reading, compression or
        // media-type handling happens here.
        return apiService.upload(part);
    }

    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchHomeBean(String page, String limit, String receiptStatus, String orderType, String orderTime, String distance, String remainTime, String orderStatus, String finishTime) {
        // The nine filters are forwarded positionally, so each must be given in the declared
        // order, and an unused filter still needs some argument in its slot.
        return apiService.fetchHomeBean(page, limit, receiptStatus, orderType, orderTime, distance, remainTime, orderStatus, finishTime);
    }

    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchOrderSearch(String page, String limit, String orderType, String search) {
        return apiService.fetchOrderSearch(page, limit, orderType, search);
    }

    @Override
    public Flowable<BaseResponse<HistoryBean>> fetchHistoryBean(String status, String page, String limit, String search, String orderStartTime, String orderEndTime, String completeStartTime, String completeEndTime) {
        return apiService.fetchHistoryBean(status, page, limit, search, orderStartTime, orderEndTime, completeStartTime, completeEndTime);
    }

    @Override
    public Flowable<BaseResponse<MainDetailBean>> fetchMainDetail(String orderId) {
        // The HttpHelper name fetchMainDetail maps to fetchHomeDetail in MainApis, so search for
        // the latter when tracing this endpoint.
        return apiService.fetchHomeDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchReceiverOrder(String orderId) {
        return apiService.fetchReceiverOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchOfferPrice(String orderId, String price, String weight) {
        // Has the same String parameters as fetchCheckPrice; the two reach different MainApis
        // methods only by name.
        return apiService.fetchOfferPrice(orderId, price, weight);
    }

    @Override
    public Flowable<BaseResponse> fetchEntryExpress(String orderId, String shipmentNo) {
        return apiService.fetchEntryExpress(orderId, shipmentNo);
    }

    @Override
    public Flowable<BaseResponse<PrintBean>> fetchPrintExpress(String orderId) {
        return apiService.fetchPrintExpress(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchPayStatus(String orderId) {
        return apiService.fetchPayStatus(orderId);
    }

    @Override
    public Flowable<BaseResponse<WithdrawBean>> fetchWithdraw(String page, String limit) {
        return apiService.fetchWithdraw(page, limit);
    }

    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar) {
        return apiService.fetchAvatar(avatar);
    }

    @Override
    public Flowable<BaseResponse<AccountBean>> fetchAccount(String limit, String page) {
        // limit comes before page both here and in MainApis, so the order reversed relative to
        // fetchWithdraw is kept end to end.
        return apiService.fetchAccount(limit, page);
    }

    @Override
    public Flowable<BaseResponse> fetchSubmitNewPhone(String code, int type) {
        // type travels as an int, the one non-String scalar among these calls.
        return apiService.fetchSubmitNewPhone(code, type);
    }

    @Override
    public Flowable<BaseResponse> fetchPhpne(String mobile, String auth_code) {
        // Callers use the spelling fetchPhpne while MainApis has fetchPhone, so a search needs
        // both spellings.
        return apiService.fetchPhone(mobile, auth_code);
    }

    @Override
    public Flowable<BaseResponse> fetchCommute(String status) {
        return apiService.fetchCommute(status);
    }

    @Override
    public Flowable<BaseResponse> fetchCommitAuth(String name, String idCard, String frontImg, String backImg, String phone) {
        return apiService.fetchCommitAuth(name, idCard, frontImg, backImg, phone);
    }

    @Override
    public Flowable<BaseResponse> fetchAliWithdraw(String money) {
        // money is sent as a String with no parsing or rounding here, so its format is whatever
        // the caller produced.
        return apiService.fetchAliWithdraw(money);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPayPwd(String password) {
        // The password is forwarded as received; nothing here hashes or encodes it before it
        // reaches MainApis.
        return apiService.fetchCheckPayPwd(password);
    }

    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return apiService.fetchLogout();
    }

    @Override
    public Flowable<BaseResponse<AlipayBean>> fetchAlipayAuth(String authCode) {
        return apiService.fetchAlipayAuth(authCode);
    }

    @Override
    public Flowable<BaseResponse> fetchPayPassword(String password) {
        return apiService.fetchSetPassword(password);
    }

    @Override
    public Flowable<BaseResponse<OperatorBean>> fetOperator() {
        return apiService.fetOperator();
    }

    @Override
    public Flowable<BaseResponse> fetContact(String mobile, String name) {
        return apiService.getContact(mobile, name);
    }

    @Override
    public Flowable<BaseResponse> fetchModifyPw(String old_pwd, String new_pwd, String re_pwd) {
        // All three password fields are forwarded as given; no comparison of new_pwd with re_pwd
        // happens in this layer.
        return apiService.modifyPw(old_pwd, new_pwd, re_pwd);
    }

    @Override
    public Flowable<BaseResponse<RunOrderDetailBean>> fetchRunOrderDetail(String orderId) {
        return apiService.fetchRunOrderDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse<InsuranceBean>> fetchReceiverRunOrder(String orderId) {
        return apiService.fetchReceiverRunOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchPickup(String orderId, String image) {
        // image is a String; this layer reads or uploads no file, so the caller supplies the value
        // already in its final form.
        return apiService.fetchPickup(orderId, image);
    }

    @Override
    public Flowable<BaseResponse> fetchArrived(String orderId, String image) {
        return apiService.fetchArrived(orderId, image);
    }

    @Override
    public Flowable<BaseResponse<AlipayAuthorizationDataBean>> fetchAlipayAuthorizationData() {
        return apiService.fetchAlipayAuthorizationData();
    }

    @Override
    public Flowable<UploadFileBean> fetchPickFile(String url, MultipartBody.Part part, String source) {
        // The only method whose Flowable carries UploadFileBean directly instead of a
        // BaseResponse; url and source are passed along with the part as given.
        return apiService.fetchPickFile(url, part, source);
    }

    @Override
    public Flowable<BaseResponse<RechargeOrderInfoBean>> fetchRechargeOrderInfo(String amount) {
        // amount is a String and is forwarded unparsed, like money in fetchAliWithdraw.
        return apiService.fetchRechargeOrderInfo(amount);
    }

    @Override
    public Flowable<BaseResponse<WarrantyBean>> fetchWarranty(String page, String limit, String time, String search) {
        return apiService.fetchWarranty(page, limit, time, search);
    }

    @Override
    public Flowable<BaseResponse> fetchCommitIdentityAuth(String errandStatus, String idType, String agentId) {
        return apiService.fetchCommitIdentityAuth(errandStatus, idType, agentId);
    }

    @Override
    public Flowable<BaseResponse<ExpressPreviewBean>> fetchPreviewExpress(String orderId) {
        return apiService.fetchPreviewExpress(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchPrintCallBack(String orderId) {
        return apiService.fetchPrintCallBack(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPrice(String orderId, String price, String weight) {
        // Same argument list as fetchOfferPrice; only the MainApis method differs.
        return apiService.fetchCheckPrice(orderId, price, weight);
    }

    @Override
    public Flowable<BaseResponse<WeightPriceBean>> fetchGetWeightPrice(String orderId, String weight) {
        return apiService.fetchGetWeightPrice(orderId, weight);
    }

    @Override
    public Flowable<BaseResponse<LogisticsListBean>> fetchLogisticsList(String page, String limit, String receiptStatus) {
        return apiService.fetchLogisticsList(page, limit, receiptStatus);
    }

    @Override
    public Flowable<BaseResponse<LogisticBean>> fetchLogisticsOrderDetails(String orderId) {
        return apiService.fetchLogisticsOrderDetails(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchShipmentOrder(String orderId) {
        return apiService.fetchShipmentOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchReceiveLogisticsOrder(String orderId) {
        return apiService.fetchReceiveLogisticsOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchCompleteLogisticsOrder(String orderId) {
        return apiService.fetchCompleteLogisticsOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchDriverAuth(String plateNumber, String carType, String drivingLicence, String runLicence, String personImage) {
        // All five values, image fields included, are Strings forwarded in order; nothing here
        // checks that any is present.
        return apiService.fetchDriverAuth(plateNumber, carType, drivingLicence, runLicence, personImage);
    }

    @Override
    public Flowable<BaseResponse<SystemOrderBean>> fetchGetSystemOrderInfo() {
        return apiService.fetchGetSystemOrderInfo();
    }

    @Override
    public Flowable<BaseResponse> fetchConfirmSystemOrder(String type, String orderId) {
        // type comes before orderId here, unlike every other method in this class that takes an
        // orderId, which puts it first.
        return apiService.fetchConfirmSystemOrder(type, orderId);
    }

    @Override
    public Flowable<BaseResponse<AccountFlowBean>> fetchAccountFlow(String capitalType, String page, String limit, String startDate, String endDate) {
        // capitalType leads, then the paging pair in page-limit order, then the date range, all
        // forwarded unchanged.
        return apiService.fetchAccountFlow(capitalType, page, limit, startDate, endDate);
    }

    @Override
    public Flowable<BaseResponse<InsuranceBean>> errandArrivedStore(String id) {
        // The parameter is named id rather than orderId, and the reply payload is an
        // InsuranceBean.
        return apiService.errandArrivedStore(id);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> errandPickGoods(String orderId, String goodsImg, String invoiceImg, String goodsPrice,String isSyg) {
        // The payload stays a JsonElement, so callers pull fields out of the Gson tree themselves;
        // isSyg is forwarded as a String.
        return apiService.errandPickGoods(orderId,goodsImg,invoiceImg,goodsPrice,isSyg);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> errandArrived(String orderId, String pickCode,String isSyg) {
        // Same untyped JsonElement payload as errandPickGoods; pickCode and isSyg go through
        // unchanged.
        return apiService.errandArrived(orderId,pickCode,isSyg);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> Releaseorder(String orderId) {
        // Releaseorder keeps its capitalised name in both layers and returns a JsonElement payload
        // like the two errand calls above.
        return apiService.Releaseorder(orderId);
    }
}
