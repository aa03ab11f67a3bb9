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
     * Pass-through implementation: each method forwards its arguments in the same order to
     * MainApis and returns that Flowable unchanged. No scheduling, retry, token handling or error
     * mapping happens here, so those stay with the subscriber. The field is assigned only in the
     * constructor.
     */
    private MainApis apiService;

    /**
     * Built by Dagger through RetrofitHelper_Factory with whatever MainApis the component
     * provides.
     */
    @Inject
    public RetrofitHelper(MainApis apiService) {
        this.apiService = apiService;
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String username, String password) {
        return apiService.getLoginInfo(username, password);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegiteredInfo(String username, String captcha, String password) {
        // Forwards to getRegistered, so search MainApis for that name when tracing the call.
        return apiService.getRegistered(username, captcha, password);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String type, String action, String mobile, String lable_id, String token, String secret) {
        return apiService.fetchGetCode(type, action, mobile, lable_id, token, secret);
    }

    @Override
    public Flowable<BaseResponse> fetchpersonalInfo(String name, String address, String address_info) {
        // Forwards to getPersonalInfo.
        return apiService.getPersonalInfo(name, address, address_info);
    }

    @Override
    public Flowable<BaseResponse<VerifiedBean>> fetchVerifiedInfo(String lease_id, String deposit_id) {
        // Forwards to getVerified.
        return apiService.getVerified(lease_id, deposit_id);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchforget(String username, String captcha, String password) {
        // Forwards to getchforgetInfo. The reply is typed as LoginBean, the same as login and
        // registration.
        return apiService.getchforgetInfo(username, captcha, password);
    }

    @Override
    public Flowable<BaseResponse<HomeBean>> fetchHomeListInfo(String status_id, String leaseStatus, String latitude, String lease_warranty_status) {
        // Forwards to getHomeListInfo.
        return apiService.getHomeListInfo(status_id, leaseStatus, latitude, lease_warranty_status);
    }

    @Override
    public Flowable<BaseResponse<OrderDetailBean>> fetchOrderDetailInfo(String lease_id) {
        // Forwards to getOrderDetailInfo.
        return apiService.getOrderDetailInfo(lease_id);
    }

    @Override
    public Flowable<BaseResponse> fetchLocationInfo(String latitude, String longitude) {
        // Forwards to sendLocationInfo, with latitude first and longitude second.
        return apiService.sendLocationInfo(latitude, longitude);
    }

    @Override
    public Flowable<BaseResponse<OrderListBean>> fetchOrderListInfo(String orderStatus, String latitude, String orderType, String lease_warranty_status) {
        // Forwards to getOrderTabList with the same four arguments in the same order.
        return apiService.getOrderTabList(orderStatus, latitude, orderType, lease_warranty_status);
    }

    @Override
    public Flowable<BaseResponse> fetchOrderStatus(String orderStatus, String latitude, String lease_id, String longitude) {
        // Forwards to changeOrderStatus, with lease_id kept between the two coordinates to match
        // the interface.
        return apiService.changeOrderStatus(orderStatus, latitude, lease_id, longitude);
    }

    @Override
    public Flowable<BaseResponse<ConfigInfoBean>> fetwallet() {
        // Forwards to getWallet, whose payload is a ConfigInfoBean.
        return apiService.getWallet();
    }

    @Override
    public Flowable<BaseResponse<MineBean>> fetchOrderNum() {
        // Forwards to getOrderNum, whose payload is MineBean.
        return apiService.getOrderNum();
    }

    @Override
    public Flowable<BaseResponse> fetchUploadHead(MultipartBody.Part part) {
        // Forwards to upload, passing the multipart part as the caller built it.
        return apiService.upload(part);
    }

    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchHomeBean(String weight, String service_type, String company_code, String latitude, String longitude, String radius, String total, String size, String origin) {
        return apiService.fetchHomeBean(weight, service_type, company_code, latitude, longitude, radius, total, size, origin);
    }

    @Override
    public Flowable<BaseResponse<MainHomeBean>> fetchOrderSearch(String address_id, String latitude, String longitude, String key) {
        return apiService.fetchOrderSearch(address_id, latitude, longitude, key);
    }

    @Override
    public Flowable<BaseResponse<HistoryBean>> fetchHistoryBean(String page, String service_type, String company_code, String longitude, String latitude, String status, String from, String to) {
        // Longitude precedes latitude here, as in the interface. Reordering only one side silently
        // swaps the coordinates.
        return apiService.fetchHistoryBean(page, service_type, company_code, longitude, latitude, status, from, to);
    }

    @Override
    public Flowable<BaseResponse<MainDetailBean>> fetchMainDetail(String packageX) {
        // Forwards to fetchHomeDetail, returning MainDetailBean.
        return apiService.fetchHomeDetail(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchReceiverOrder(String packageX) {
        return apiService.fetchReceiverOrder(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchOfferPrice(String pickupAddress, String packageX, String price) {
        return apiService.fetchOfferPrice(pickupAddress, packageX, price);
    }

    @Override
    public Flowable<BaseResponse> fetchEntryExpress(String packageX, String formatX) {
        return apiService.fetchEntryExpress(packageX, formatX);
    }

    @Override
    public Flowable<BaseResponse<PrintBean>> fetchPrintExpress(String packageX) {
        return apiService.fetchPrintExpress(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchPayStatus(String packageX) {
        return apiService.fetchPayStatus(packageX);
    }

    @Override
    public Flowable<BaseResponse<WithdrawBean>> fetchWithdraw(String amount, String type) {
        return apiService.fetchWithdraw(amount, type);
    }

    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar) {
        return apiService.fetchAvatar(avatar);
    }

    @Override
    public Flowable<BaseResponse<AccountBean>> fetchAccount(String type, String image_uri) {
        return apiService.fetchAccount(type, image_uri);
    }

    @Override
    public Flowable<BaseResponse> fetchSubmitNewPhone(String mobile, int app) {
        // app travels as an int, the one non-String scalar among these calls.
        return apiService.fetchSubmitNewPhone(mobile, app);
    }

    @Override
    public Flowable<BaseResponse> fetchPhpne(String mobile, String auth_code) {
        // Forwards to fetchPhone.
        return apiService.fetchPhone(mobile, auth_code);
    }

    @Override
    public Flowable<BaseResponse> fetchCommute(String worked) {
        return apiService.fetchCommute(worked);
    }

    @Override
    public Flowable<BaseResponse> fetchCommitAuth(String name, String avatar, String id_card, String image_uri_over, String image_uri_back) {
        return apiService.fetchCommitAuth(name, avatar, id_card, image_uri_over, image_uri_back);
    }

    @Override
    public Flowable<BaseResponse> fetchAliWithdraw(String password) {
        return apiService.fetchAliWithdraw(password);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPayPwd(String password) {
        return apiService.fetchCheckPayPwd(password);
    }

    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return apiService.fetchLogout();
    }

    @Override
    public Flowable<BaseResponse<AlipayBean>> fetchAlipayAuth(String pid) {
        return apiService.fetchAlipayAuth(pid);
    }

    @Override
    public Flowable<BaseResponse> fetchPayPassword(String password) {
        // Forwards to fetchSetPassword.
        return apiService.fetchSetPassword(password);
    }

    @Override
    public Flowable<BaseResponse<OperatorBean>> fetOperator() {
        return apiService.fetOperator();
    }

    @Override
    public Flowable<BaseResponse> fetContact(String name, String tel) {
        // Forwards to getContact.
        return apiService.getContact(name, tel);
    }

    @Override
    public Flowable<BaseResponse> fetchModifyPw(String old_pwd, String new_pwd, String re_pwd) {
        // Forwards to modifyPw. All three passwords are sent as given, and new_pwd and re_pwd are
        // not compared here.
        return apiService.modifyPw(old_pwd, new_pwd, re_pwd);
    }

    @Override
    public Flowable<BaseResponse<RunOrderDetailBean>> fetchRunOrderDetail(String packageX) {
        return apiService.fetchRunOrderDetail(packageX);
    }

    @Override
    public Flowable<BaseResponse<InsuranceBean>> fetchReceiverRunOrder(String packageX) {
        return apiService.fetchReceiverRunOrder(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchPickup(String packageX, String image_uri) {
        return apiService.fetchPickup(packageX, image_uri);
    }

    @Override
    public Flowable<BaseResponse> fetchArrived(String packageX, String image_uri) {
        return apiService.fetchArrived(packageX, image_uri);
    }

    @Override
    public Flowable<BaseResponse<AlipayAuthorizationDataBean>> fetchAlipayAuthorizationData() {
        return apiService.fetchAlipayAuthorizationData();
    }

    @Override
    public Flowable<UploadFileBean> fetchPickFile(String fileCode, MultipartBody.Part part, String fileType) {
        // The result is a bare UploadFileBean rather than a BaseResponse, so subscribers must
        // check it without VObserver.
        return apiService.fetchPickFile(fileCode, part, fileType);
    }

    @Override
    public Flowable<BaseResponse<RechargeOrderInfoBean>> fetchRechargeOrderInfo(String packageX) {
        return apiService.fetchRechargeOrderInfo(packageX);
    }

    @Override
    public Flowable<BaseResponse<WarrantyBean>> fetchWarranty(String packageX, String amount, String uri, String check_insurance) {
        return apiService.fetchWarranty(packageX, amount, uri, check_insurance);
    }

    @Override
    public Flowable<BaseResponse> fetchCommitIdentityAuth(String sign, String sign_time, String operator) {
        return apiService.fetchCommitIdentityAuth(sign, sign_time, operator);
    }

    @Override
    public Flowable<BaseResponse<ExpressPreviewBean>> fetchPreviewExpress(String packageX) {
        return apiService.fetchPreviewExpress(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchPrintCallBack(String packageX) {
        return apiService.fetchPrintCallBack(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPrice(String pickupAddress, String packageX, String price) {
        return apiService.fetchCheckPrice(pickupAddress, packageX, price);
    }

    @Override
    public Flowable<BaseResponse<WeightPriceBean>> fetchGetWeightPrice(String weight, String companyCode) {
        return apiService.fetchGetWeightPrice(weight, companyCode);
    }

    @Override
    public Flowable<BaseResponse<LogisticsListBean>> fetchLogisticsList(String page, String status, String orderType) {
        return apiService.fetchLogisticsList(page, status, orderType);
    }

    @Override
    public Flowable<BaseResponse<LogisticBean>> fetchLogisticsOrderDetails(String lease_id) {
        return apiService.fetchLogisticsOrderDetails(lease_id);
    }

    @Override
    public Flowable<BaseResponse> fetchShipmentOrder(String packageX) {
        return apiService.fetchShipmentOrder(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchReceiveLogisticsOrder(String packageX) {
        return apiService.fetchReceiveLogisticsOrder(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchCompleteLogisticsOrder(String packageX) {
        return apiService.fetchCompleteLogisticsOrder(packageX);
    }

    @Override
    public Flowable<BaseResponse> fetchDriverAuth(String area_id, String operator, String city, String id_card, String real_name) {
        return apiService.fetchDriverAuth(area_id, operator, city, id_card, real_name);
    }

    @Override
    public Flowable<BaseResponse<SystemOrderBean>> fetchGetSystemOrderInfo() {
        return apiService.fetchGetSystemOrderInfo();
    }

    @Override
    public Flowable<BaseResponse> fetchConfirmSystemOrder(String orderId, String type) {
        return apiService.fetchConfirmSystemOrder(orderId, type);
    }

    @Override
    public Flowable<BaseResponse<AccountFlowBean>> fetchAccountFlow(String account_type, String begin_date, String end_date, String page, String size) {
        return apiService.fetchAccountFlow(account_type, begin_date, end_date, page, size);
    }

    @Override
    public Flowable<BaseResponse<InsuranceBean>> errandArrivedStore(String id) {
        return apiService.errandArrivedStore(id);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> errandPickGoods(String getGoodsType, String taskId, String cargoImage, String cargoTemperature,String location) {
        // Five String arguments forwarded positionally, with getGoodsType first and location last.
        return apiService.errandPickGoods(getGoodsType,taskId,cargoImage,cargoTemperature,location);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> errandArrived(String cargoTemperature, String taskId,String imgUri) {
        // cargoTemperature comes before taskId here, unlike errandPickGoods where taskId is
        // second.
        return apiService.errandArrived(cargoTemperature,taskId,imgUri);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> Releaseorder(String price) {
        // Forwards price as a String that the caller has already formatted.
        return apiService.Releaseorder(price);
    }
}
