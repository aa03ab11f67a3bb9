/*
 * Facade over the HTTP layer: each HttpHelper method is overridden by a one-line forward to the
 * injected mHttpHelper, with the same arguments in the same order, and the Flowable it returns is
 * handed back untouched. A PreferencesHelper is also taken at construction and kept in a field
 * beside the HTTP helper. No state is added, cached or changed after the constructor runs, so for
 * every request shown the object behaves exactly like the helper it wraps. Subscribing, choosing
 * threads and reading the BaseResponse wrapper are all left to the code that calls these methods.
 */
package com.belrivia.driver.model;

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
import com.belrivia.driver.model.http.HttpHelper;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

/**
 * @Description: 管理类实现Http类的所有请求，通过这个对象可以访问Http接口中所有的方法
 */
public class DataManager implements HttpHelper, PreferencesHelper {
    /**
     * Every override below reads this field on each call. The field is neither final nor private,
     * so replacing it from the same package redirects all later requests. A null value makes any
     * forwarding method throw NullPointerException at call time.
     */
    HttpHelper mHttpHelper;//http帮助类
    PreferencesHelper mPreferencesHelper;//本地储存帮助类


    /**
     * Both collaborators come from outside, so whoever builds this object decides which client and
     * storage are used. No null check is made, so a missing helper only shows up when a method
     * first forwards to it.
     */
    public DataManager(HttpHelper mHttpHelper, PreferencesHelper mPreferencesHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mPreferencesHelper = mPreferencesHelper;
    }

    /**
     * Credentials are forwarded exactly as received; any trimming or validation must happen before
     * this call, because nothing here inspects them.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String mobile, String password) {
        return  mHttpHelper.fetchLoginInfo(mobile, password);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegiteredInfo(String mobile, String password, String checkCode) {
        return mHttpHelper.fetchRegiteredInfo(mobile, password, checkCode);
    }

    /**
     * All six values, including timestamp and signature, are forwarded as given. Nothing here
     * computes or checks them, so the caller must build the signature first and keep the order
     * device, timestamp, ext, signature, mobile, fromType.
     */
    @Override
    public Flowable<BaseResponse> fetchGetCode(String device, String timestamp, String ext, String signature, String mobile, String fromType) {
        return mHttpHelper.fetchGetCode(device, timestamp, ext, signature, mobile, fromType);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchforget(String mobile, String authCode, String newPassword) {
        return mHttpHelper.fetchforget(mobile, authCode, newPassword);
    }

    @Override
    public Flowable<BaseResponse> fetchpersonalInfo(String userName, String age, String sex) {
        return mHttpHelper.fetchpersonalInfo(userName, age, sex);
    }

    @Override
    public Flowable<BaseResponse<VerifiedBean>> fetchVerifiedInfo(String image, String type) {
        return mHttpHelper.fetchVerifiedInfo(image, type);
    }

    /**
     * Paging values are Strings rather than ints across these list calls, so page 1 with limit 10
     * is passed as "1" and "10"; the caller does the conversion.
     */
    @Override
    public Flowable<BaseResponse<HomeBean>> fetchHomeListInfo(String page, String limit, String type, String time) {
        return mHttpHelper.fetchHomeListInfo(page, limit, type, time);
    }

    @Override
    public Flowable<BaseResponse<OrderDetailBean>> fetchOrderDetailInfo(String orderId) {
        return mHttpHelper.fetchOrderDetailInfo(orderId);
    }

    /**
     * Coordinates come latitude first here, while fetchOrderStatus below takes longitude before
     * latitude. Both are plain Strings, so swapping them still compiles and silently sends the
     * wrong position.
     */
    @Override
    public Flowable<BaseResponse> fetchLocationInfo(String lat, String lng) {
        return mHttpHelper.fetchLocationInfo(lat, lng);
    }

    @Override
    public Flowable<BaseResponse<OrderListBean>> fetchOrderListInfo(String page, String limit, String search, String type) {
        return mHttpHelper.fetchOrderListInfo(page, limit, search, type);
    }

    @Override
    public Flowable<BaseResponse> fetchOrderStatus(String orderId, String longitude, String latitude, String statusType) {
        return mHttpHelper.fetchOrderStatus(orderId, longitude, latitude, statusType);
    }

    @Override
    public Flowable<BaseResponse<ConfigInfoBean>> fetwallet() {
        return mHttpHelper.fetwallet();
    }

    @Override
    public Flowable<BaseResponse<MineBean>> fetchOrderNum() {
        return mHttpHelper.fetchOrderNum();
    }

    /**
     * The caller must build the multipart part in full, including its form field name and media
     * type; this method adds nothing to it.
     */
    @Override
    public Flowable<BaseResponse> fetchUploadHead(MultipartBody.Part file) {
        return mHttpHelper.fetchUploadHead(file);
    }

    /**
     * Nine filter values are forwarded by position, ending with orderStatus and finishTime. Every
     * one is a String, so a misordered argument still compiles; keep the order matching the
     * HttpHelper declaration.
     */
    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchHomeBean(String page, String limit, String receiptStatus, String orderType, String orderTime, String distance, String remainTime, String orderStatus, String finishTime) {
        return mHttpHelper.fetchHomeBean(page, limit, receiptStatus, orderType, orderTime, distance, remainTime,orderStatus,finishTime);
    }

    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchOrderSearch(String page, String limit, String orderType, String search) {
        return mHttpHelper.fetchOrderSearch(page, limit, orderType, search);
    }

    /**
     * Status comes before the paging pair here, unlike the other list calls. The four date bounds
     * follow as two start/end pairs, first for order time and then for completion time.
     */
    @Override
    public Flowable<BaseResponse<HistoryBean>> fetchHistoryBean(String status, String page, String limit, String search, String orderStartTime, String orderEndTime, String completeStartTime, String completeEndTime) {
        return mHttpHelper.fetchHistoryBean(status, page, limit, search, orderStartTime, orderEndTime, completeStartTime, completeEndTime);
    }

    @Override
    public Flowable<BaseResponse<MainDetailBean>> fetchMainDetail(String orderId) {
        return mHttpHelper.fetchMainDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchReceiverOrder(String orderId) {
        return mHttpHelper.fetchReceiverOrder(orderId);
    }

    /**
     * Price and weight are forwarded as text in that order, the same order fetchCheckPrice uses.
     * Formatting such as decimal places is whatever the caller supplies.
     */
    @Override
    public Flowable<BaseResponse> fetchOfferPrice(String orderId, String price, String weight) {
        return mHttpHelper.fetchOfferPrice(orderId, price, weight);
    }

    @Override
    public Flowable<BaseResponse> fetchEntryExpress(String orderId, String shipmentNo) {
        return mHttpHelper.fetchEntryExpress(orderId, shipmentNo);
    }

    @Override
    public Flowable<BaseResponse<OperatorBean>> fetOperator() {
        return mHttpHelper.fetOperator();
    }

    @Override
    public Flowable<BaseResponse> fetContact(String mobile, String name) {
        return mHttpHelper.fetContact(mobile, name);
    }

    @Override
    public Flowable<BaseResponse<PrintBean>> fetchPrintExpress(String orderId) {
        return mHttpHelper.fetchPrintExpress(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchPayStatus(String orderId) {
        return mHttpHelper.fetchPayStatus(orderId);
    }

    @Override
    public Flowable<BaseResponse<WithdrawBean>> fetchWithdraw(String page, String limit) {
        return mHttpHelper.fetchWithdraw(page, limit);
    }

    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar) {
        return mHttpHelper.fetchAvatar(avatar);
    }

    /**
     * Takes limit before page, the reverse of fetchWithdraw and the other paged calls, and
     * forwards them in that order. A caller writing fetchAccount("1", "20") to mean page 1 of 20
     * items actually sends limit 1 and page 20.
     */
    @Override
    public Flowable<BaseResponse<AccountBean>> fetchAccount(String limit, String page) {
        return mHttpHelper.fetchAccount(limit, page);
    }

    /**
     * This is the only request whose type argument is a primitive int instead of a String; it
     * passes straight through as the helper declares it.
     */
    @Override
    public Flowable<BaseResponse> fetchSubmitNewPhone(String code, int type) {
        return mHttpHelper.fetchSubmitNewPhone(code, type);
    }

    @Override
    public Flowable<BaseResponse> fetchPhpne(String mobile, String code) {
        return mHttpHelper.fetchPhpne(mobile, code);
    }

    @Override
    public Flowable<BaseResponse> fetchCommute(String status) {
        return mHttpHelper.fetchCommute(status);
    }

    @Override
    public Flowable<BaseResponse> fetchCommitAuth(String name, String idCard, String frontImg, String backImg, String phone) {
        return mHttpHelper.fetchCommitAuth(name, idCard, frontImg, backImg, phone);
    }

    @Override
    public Flowable<BaseResponse> fetchAliWithdraw(String money) {
        return mHttpHelper.fetchAliWithdraw(money);
    }

    /**
     * Pay passwords go to the helper as plain String parameters, and no hashing or masking happens
     * in this layer.
     */
    @Override
    public Flowable<BaseResponse> fetchCheckPayPwd(String payPwd) {
        return mHttpHelper.fetchCheckPayPwd(payPwd);
    }

    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return mHttpHelper.fetchLogout();
    }

    /**
     * Returns a typed AlipayBean wrapper. The authorization-data request further down is a
     * separate call with no arguments, and nothing in this class enforces any order between the
     * two.
     */
    @Override
    public Flowable<BaseResponse<AlipayBean>> fetchAlipayAuth( String authCode) {
        return  mHttpHelper.fetchAlipayAuth(authCode);
    }

    @Override
    public Flowable<BaseResponse> fetchPayPassword(String payPassword) {
        return mHttpHelper.fetchPayPassword(payPassword);
    }

    @Override
    public Flowable<BaseResponse<RunOrderDetailBean>> fetchRunOrderDetail(String ordersId) {
        return mHttpHelper.fetchRunOrderDetail(ordersId);
    }

    /**
     * All three passwords are forwarded, including the confirmation. Nothing here compares
     * newPassword with configPassword, so any match check must run earlier.
     */
    @Override
    public Flowable<BaseResponse> fetchModifyPw(String oldPassword, String newPassword, String configPassword) {
        return mHttpHelper.fetchModifyPw(oldPassword, newPassword, configPassword);
    }
    /**
     * Accepting a run order returns an InsuranceBean payload, the same type errandArrivedStore
     * returns, so callers read the result as that type.
     */
    @Override
    public Flowable<BaseResponse<InsuranceBean>> fetchReceiverRunOrder(String orderId) {
        return mHttpHelper.fetchReceiverRunOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchPickup(String ordersId,String image) {
        return mHttpHelper.fetchPickup(ordersId,image);
    }

    @Override
    public Flowable<BaseResponse> fetchArrived(String ordersId,String image) {
        return mHttpHelper.fetchArrived(ordersId,image);
    }

    @Override
    public Flowable<BaseResponse<AlipayAuthorizationDataBean>> fetchAlipayAuthorizationData() {
        return mHttpHelper.fetchAlipayAuthorizationData();
    }

    /**
     * Unlike the rest, the result is not wrapped in BaseResponse, and the destination url is a
     * parameter, so the caller chooses where the multipart part is sent. The url, file and source
     * values pass through in that order.
     */
    @Override
    public Flowable<UploadFileBean> fetchPickFile(String url, MultipartBody.Part file, String source) {
        return mHttpHelper.fetchPickFile(url,file,source);
    }

    @Override
    public Flowable<BaseResponse<RechargeOrderInfoBean>> fetchRechargeOrderInfo(String amount) {
        return mHttpHelper.fetchRechargeOrderInfo(amount);
    }

    @Override
    public Flowable<BaseResponse<WarrantyBean>> fetchWarranty(String page, String limit, String time, String search) {
        return mHttpHelper.fetchWarranty(page,limit,time,search);
    }

    /**
     * The three strings are forwarded in the order errandStatus, idType, agentId, with no checks.
     */
    @Override
    public Flowable<BaseResponse> fetchCommitIdentityAuth(String errandStatus, String idType, String agentId) {
        return mHttpHelper.fetchCommitIdentityAuth(errandStatus, idType,   agentId);
    }

    @Override
    public Flowable<BaseResponse<ExpressPreviewBean>> fetchPreviewExpress(String orderId) {
        return mHttpHelper.fetchPreviewExpress(orderId);
    }


    @Override
    public Flowable<BaseResponse> fetchPrintCallBack(String orderId) {
        return mHttpHelper.fetchPrintCallBack(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPrice(String orderId, String price,String weight) {
        return mHttpHelper.fetchCheckPrice( orderId,  price, weight);
    }

    @Override
    public Flowable<BaseResponse<WeightPriceBean>> fetchGetWeightPrice(String orderId, String weight) {
        return mHttpHelper.fetchGetWeightPrice(orderId, weight);
    }

    @Override
    public Flowable<BaseResponse<LogisticsListBean>> fetchLogisticsList(String page, String limit, String receiptStatus) {
        return mHttpHelper.fetchLogisticsList(page,limit,receiptStatus);
    }


    /**
     * From here on, the logistics calls identify an order by a plain id parameter, forwarded
     * unchanged to the matching helper method.
     */
    @Override

    public Flowable<BaseResponse<LogisticBean>> fetchLogisticsOrderDetails(String id) {
        return mHttpHelper.fetchLogisticsOrderDetails(id);
    }

    /**
     * Each logistics state change forwards only the id and returns an untyped BaseResponse, so the
     * caller gets no typed payload and must read the response wrapper itself.
     */
    @Override
    public Flowable<BaseResponse> fetchShipmentOrder(String id) {
        return mHttpHelper.fetchShipmentOrder(id);
    }

    @Override
    public Flowable<BaseResponse> fetchReceiveLogisticsOrder(String id) {
        return mHttpHelper.fetchReceiveLogisticsOrder(id);
    }

    @Override
    public Flowable<BaseResponse> fetchCompleteLogisticsOrder(String id) {
        return mHttpHelper.fetchCompleteLogisticsOrder(id);
    }

    /**
     * Five String values, ending with personImage, are forwarded by position; this layer neither
     * validates nor transforms them.
     */
    @Override
    public Flowable<BaseResponse> fetchDriverAuth(String plateNumber, String carType, String drivingLicence, String runLicence, String personImage) {
        return mHttpHelper.fetchDriverAuth(plateNumber,carType,drivingLicence,runLicence,personImage);
    }

    @Override
    public Flowable<BaseResponse<SystemOrderBean>> fetchGetSystemOrderInfo() {
        return mHttpHelper.fetchGetSystemOrderInfo();
    }

    @Override
    public Flowable<BaseResponse> fetchConfirmSystemOrder(String type, String orderId) {
        return mHttpHelper.fetchConfirmSystemOrder(type,orderId);
    }

    /**
     * Account flow takes capitalType before the paging pair and a start/end date pair after it.
     * The format of the date text is not checked here.
     */
    @Override
    public Flowable<BaseResponse<AccountFlowBean>> fetchAccountFlow(String capitalType, String page, String limit, String startDate, String endDate) {
        return mHttpHelper.fetchAccountFlow(capitalType,page,limit,startDate,endDate);
    }


    @Override
    public Flowable<BaseResponse<InsuranceBean>> errandArrivedStore(String ordersId) {
        return mHttpHelper.errandArrivedStore(ordersId);
    }

    /**
     * Returns a raw JsonElement payload rather than a bean, so the caller must interpret the JSON
     * shape itself. The isSyg value is forwarded untouched as the last argument.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> errandPickGoods(String ordersId,String goodsImg,String invoiceImg,String goodsPrice,String isSyg) {
        return mHttpHelper.errandPickGoods(ordersId, goodsImg, invoiceImg,goodsPrice,isSyg);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> errandArrived(String ordersId,String pickCode,String isSyg) {
        return mHttpHelper.errandArrived(ordersId, pickCode,isSyg);
    }

    /**
     * Like the two errand calls above, this yields an untyped JsonElement payload. The override
     * name, capitalized as it is, has to match HttpHelper exactly or the class would not compile.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> Releaseorder(String ordersId) {
        return mHttpHelper.Releaseorder(  ordersId);
    }
}
