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
     * Every method below only forwards its arguments, in the same order, to mHttpHelper and
     * returns that Flowable untouched. Nothing is cached, checked, retried or moved to another
     * thread here, so callers own subscription, scheduling and error handling. These fields are
     * package-private, so code in the same package can replace the helpers.
     */
    HttpHelper mHttpHelper;//http帮助类
    PreferencesHelper mPreferencesHelper;//本地储存帮助类


    /**
     * Both arguments are stored without null checks. A null mHttpHelper shows up only as a
     * NullPointerException on the first forwarded call.
     */
    public DataManager(HttpHelper mHttpHelper, PreferencesHelper mPreferencesHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mPreferencesHelper = mPreferencesHelper;
    }

    /**
     * The password reaches mHttpHelper exactly as given. Nothing is hashed or trimmed at this
     * layer.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String mobile, String password) {
        return  mHttpHelper.fetchLoginInfo(mobile, password);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegiteredInfo(String mobile, String authCode, String newPassword) {
        return mHttpHelper.fetchRegiteredInfo(mobile, authCode, newPassword);
    }

    /**
     * Six String parameters are forwarded by position. A swapped pair still compiles, so keep the
     * order identical to HttpHelper.
     */
    @Override
    public Flowable<BaseResponse> fetchGetCode(String mobile, String type, String csrf, String mobiles, String connectNames, String workCodes) {
        return mHttpHelper.fetchGetCode(mobile, type, csrf, mobiles, connectNames, workCodes);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchforget(String mobile, String authCode, String newPassword) {
        return mHttpHelper.fetchforget(mobile, authCode, newPassword);
    }

    /**
     * With a raw BaseResponse no payload type is declared, so only the envelope is typed.
     */
    @Override
    public Flowable<BaseResponse> fetchpersonalInfo(String userName, String age, String sex) {
        return mHttpHelper.fetchpersonalInfo(userName, age, sex);
    }

    @Override
    public Flowable<BaseResponse<VerifiedBean>> fetchVerifiedInfo(String mobile, String authCode) {
        return mHttpHelper.fetchVerifiedInfo(mobile, authCode);
    }

    @Override
    public Flowable<BaseResponse<HomeBean>> fetchHomeListInfo(String status, String page, String line, String action) {
        return mHttpHelper.fetchHomeListInfo(status, page, line, action);
    }

    @Override
    public Flowable<BaseResponse<OrderDetailBean>> fetchOrderDetailInfo(String orderId) {
        return mHttpHelper.fetchOrderDetailInfo(orderId);
    }

    /**
     * Longitude comes before latitude here, but fetchOrderSearch takes latitude first. All of
     * these are Strings, so the compiler will not catch a mix-up.
     */
    @Override
    public Flowable<BaseResponse> fetchLocationInfo(String lng, String lat) {
        return mHttpHelper.fetchLocationInfo(lng, lat);
    }

    @Override
    public Flowable<BaseResponse<OrderListBean>> fetchOrderListInfo(String startTime, String endTime, String pageNumber, String action) {
        return mHttpHelper.fetchOrderListInfo(startTime, endTime, pageNumber, action);
    }

    @Override
    public Flowable<BaseResponse> fetchOrderStatus(String orderId, String status, String action, String lack) {
        return mHttpHelper.fetchOrderStatus(orderId, status, action, lack);
    }

    @Override
    public Flowable<BaseResponse<ConfigInfoBean>> fetwallet() {
        return mHttpHelper.fetwallet();
    }

    @Override
    public Flowable<BaseResponse<MineBean>> fetchOrderNum() {
        return mHttpHelper.fetchOrderNum();
    }

    @Override
    public Flowable<BaseResponse> fetchUploadHead(MultipartBody.Part file) {
        return mHttpHelper.fetchUploadHead(file);
    }

    /**
     * Nine String arguments, with lng before latitude. The order must match HttpHelper exactly.
     */
    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchHomeBean(String status, String size, String page, String city, String county, String lng, String latitude, String isNew, String isRealTime) {
        return mHttpHelper.fetchHomeBean(status, size, page, city, county, lng, latitude,isNew,isRealTime);
    }

    /**
     * Latitude comes before lng here, the reverse of fetchLocationInfo and fetchHomeBean.
     */
    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchOrderSearch(String orderNo, String take_photo, String latitude, String lng) {
        return mHttpHelper.fetchOrderSearch(orderNo, take_photo, latitude, lng);
    }

    /**
     * startLat comes before startLng.
     */
    @Override
    public Flowable<BaseResponse<HistoryBean>> fetchHistoryBean(String size, String page, String startTime, String endTime, String keyword, String startLat, String startLng, String status) {
        return mHttpHelper.fetchHistoryBean(size, page, startTime, endTime, keyword, startLat, startLng, status);
    }

    @Override
    public Flowable<BaseResponse<MainDetailBean>> fetchMainDetail(String orderId) {
        return mHttpHelper.fetchMainDetail(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchReceiverOrder(String orderId) {
        return mHttpHelper.fetchReceiverOrder(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchOfferPrice(String orderId, String size, String offPriceNo) {
        return mHttpHelper.fetchOfferPrice(orderId, size, offPriceNo);
    }

    @Override
    public Flowable<BaseResponse> fetchEntryExpress(String swbillNo, String orderType) {
        return mHttpHelper.fetchEntryExpress(swbillNo, orderType);
    }

    @Override
    public Flowable<BaseResponse<OperatorBean>> fetOperator() {
        return mHttpHelper.fetOperator();
    }

    @Override
    public Flowable<BaseResponse> fetContact(String orderId, String orderType) {
        return mHttpHelper.fetContact(orderId, orderType);
    }

    @Override
    public Flowable<BaseResponse<PrintBean>> fetchPrintExpress(String orderId) {
        return mHttpHelper.fetchPrintExpress(orderId);
    }

    @Override
    public Flowable<BaseResponse> fetchPayStatus(String orderId) {
        return mHttpHelper.fetchPayStatus(orderId);
    }

    /**
     * amount stays a String. No parsing, range or sign check happens before it is sent.
     */
    @Override
    public Flowable<BaseResponse<WithdrawBean>> fetchWithdraw(String amount, String smsCode) {
        return mHttpHelper.fetchWithdraw(amount, smsCode);
    }

    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar) {
        return mHttpHelper.fetchAvatar(avatar);
    }

    @Override
    public Flowable<BaseResponse<AccountBean>> fetchAccount(String smsCode, String idCardNumber) {
        return mHttpHelper.fetchAccount(smsCode, idCardNumber);
    }

    /**
     * This is the only method taking an int. type is passed on without a range check.
     */
    @Override
    public Flowable<BaseResponse> fetchSubmitNewPhone(String phone, int type) {
        return mHttpHelper.fetchSubmitNewPhone(phone, type);
    }

    @Override
    public Flowable<BaseResponse> fetchPhpne(String oldPhone, String code) {
        return mHttpHelper.fetchPhpne(oldPhone, code);
    }

    @Override
    public Flowable<BaseResponse> fetchCommute(String type) {
        return mHttpHelper.fetchCommute(type);
    }

    @Override
    public Flowable<BaseResponse> fetchCommitAuth(String alipayAuthNo, String authAppId, String alipayAuthCode, String alipayUserId, String authCompany) {
        return mHttpHelper.fetchCommitAuth(alipayAuthNo, authAppId, alipayAuthCode, alipayUserId, authCompany);
    }

    @Override
    public Flowable<BaseResponse> fetchAliWithdraw(String smsCode) {
        return mHttpHelper.fetchAliWithdraw(smsCode);
    }

    /**
     * payPwd is forwarded unchanged, like the other password arguments.
     */
    @Override
    public Flowable<BaseResponse> fetchCheckPayPwd(String payPwd) {
        return mHttpHelper.fetchCheckPayPwd(payPwd);
    }

    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return mHttpHelper.fetchLogout();
    }

    @Override
    public Flowable<BaseResponse<AlipayBean>> fetchAlipayAuth( String userType) {
        return  mHttpHelper.fetchAlipayAuth(userType);
    }

    @Override
    public Flowable<BaseResponse> fetchPayPassword(String payPassword) {
        return mHttpHelper.fetchPayPassword(payPassword);
    }

    @Override
    public Flowable<BaseResponse<RunOrderDetailBean>> fetchRunOrderDetail(String ordersId) {
        return mHttpHelper.fetchRunOrderDetail(ordersId);
    }

    @Override
    public Flowable<BaseResponse> fetchModifyPw(String oldPassword, String newPassword, String configPassword) {
        return mHttpHelper.fetchModifyPw(oldPassword, newPassword, configPassword);
    }
    /**
     * This returns InsuranceBean, as errandArrivedStore does, not an order detail type.
     */
    @Override
    public Flowable<BaseResponse<InsuranceBean>> fetchReceiverRunOrder(String orderId) {
        return mHttpHelper.fetchReceiverRunOrder(orderId);
    }

    /**
     * The parameter is named types here but type in fetchArrived. Both are forwarded unchanged.
     */
    @Override
    public Flowable<BaseResponse> fetchPickup(String ordersId,String types) {
        return mHttpHelper.fetchPickup(ordersId,types);
    }

    @Override
    public Flowable<BaseResponse> fetchArrived(String ordersId,String type) {
        return mHttpHelper.fetchArrived(ordersId,type);
    }

    @Override
    public Flowable<BaseResponse<AlipayAuthorizationDataBean>> fetchAlipayAuthorizationData() {
        return mHttpHelper.fetchAlipayAuthorizationData();
    }

    /**
     * Unlike every other call, this result is not wrapped in BaseResponse, so callers must not
     * unwrap it as one.
     */
    @Override
    public Flowable<UploadFileBean> fetchPickFile(String swbillsNo, MultipartBody.Part file, String type) {
        return mHttpHelper.fetchPickFile(swbillsNo,file,type);
    }

    @Override
    public Flowable<BaseResponse<RechargeOrderInfoBean>> fetchRechargeOrderInfo(String amount) {
        return mHttpHelper.fetchRechargeOrderInfo(amount);
    }

    @Override
    public Flowable<BaseResponse<WarrantyBean>> fetchWarranty(String edituser, String policyholder, String securitytype, String om) {
        return mHttpHelper.fetchWarranty(edituser,policyholder,securitytype,om);
    }

    @Override
    public Flowable<BaseResponse> fetchCommitIdentityAuth(String name, String identity, String returnPhoto) {
        return mHttpHelper.fetchCommitIdentityAuth(name, identity,   returnPhoto);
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
    public Flowable<BaseResponse> fetchCheckPrice(String price, String goodsId,String peiCompanyOrderNo) {
        return mHttpHelper.fetchCheckPrice( price,  goodsId, peiCompanyOrderNo);
    }

    @Override
    public Flowable<BaseResponse<WeightPriceBean>> fetchGetWeightPrice(String goodsId, String price) {
        return mHttpHelper.fetchGetWeightPrice(goodsId, price);
    }

    @Override
    public Flowable<BaseResponse<LogisticsListBean>> fetchLogisticsList(String type, String pageNumber, String pageSize) {
        return mHttpHelper.fetchLogisticsList(type,pageNumber,pageSize);
    }


    @Override

    public Flowable<BaseResponse<LogisticBean>> fetchLogisticsOrderDetails(String id) {
        return mHttpHelper.fetchLogisticsOrderDetails(id);
    }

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

    @Override
    public Flowable<BaseResponse> fetchDriverAuth(String isdrivingSchool, String schoolNo, String carImage, String carNo, String models) {
        return mHttpHelper.fetchDriverAuth(isdrivingSchool,schoolNo,carImage,carNo,models);
    }

    @Override
    public Flowable<BaseResponse<SystemOrderBean>> fetchGetSystemOrderInfo() {
        return mHttpHelper.fetchGetSystemOrderInfo();
    }

    /**
     * parms is forwarded as one String. Any combining of several values into it must happen before
     * this call.
     */
    @Override
    public Flowable<BaseResponse> fetchConfirmSystemOrder(String id, String parms) {
        return mHttpHelper.fetchConfirmSystemOrder(id,parms);
    }

    @Override
    public Flowable<BaseResponse<AccountFlowBean>> fetchAccountFlow(String page, String pageSize, String startDate, String endDate, String type) {
        return mHttpHelper.fetchAccountFlow(page,pageSize,startDate,endDate,type);
    }


    @Override
    public Flowable<BaseResponse<InsuranceBean>> errandArrivedStore(String ordersId) {
        return mHttpHelper.errandArrivedStore(ordersId);
    }

    /**
     * The payload is an untyped JsonElement, so callers must read the fields themselves and handle
     * a JSON null or a missing key.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> errandPickGoods(String ordersId,String pickedImages,String pickedImageIds,String pickedLat,String pickedLng) {
        return mHttpHelper.errandPickGoods(ordersId, pickedImages, pickedImageIds,pickedLat,pickedLng);
    }

    /**
     * Latitude comes before longitude here, as in errandPickGoods.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> errandArrived(String ordersId,String arrivedLat,String arrivedLng) {
        return mHttpHelper.errandArrived(ordersId, arrivedLat,arrivedLng);
    }

    /**
     * The upper-case name must stay as it is because it overrides the HttpHelper method.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> Releaseorder(String ordersId) {
        return mHttpHelper.Releaseorder(  ordersId);
    }
}
