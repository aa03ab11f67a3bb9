/*
 * Declares the driver app's server calls as a Retrofit service interface, from which Retrofit
 * builds the implementation at runtime. Every method is a POST whose reply arrives as an RxJava
 * Flowable. Nearly all of them wrap their payload in BaseResponse, typed by a bean, by a raw
 * JsonElement, or left untyped, while fetchPickFile returns UploadFileBean directly. Most calls
 * send form-encoded fields, the two uploads send a multipart part, and fetchGetCode also sets four
 * request headers on each call. The methods share no state, and each call is independent of the
 * others.
 */
package com.belrivia.driver.model.http.api;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Relative paths resolve against the Retrofit base URL, but the leading slash on upload makes it
 * resolve from the host root, and fetchPickFile takes its whole target from the url argument.
 * Several paths back two methods with different fields or result types: home/checkprice,
 * detail/errandArrived, detail/errandPickGoods, home/newOrderList and personal/uploadAvatar.
 * Retrofit rejects FormUrlEncoded without at least one Field, so parameterless calls such as
 * getWallet omit it and post an empty body. Field values are strings except the int type of
 * fetchSubmitNewPhone, which Retrofit turns into text, and a null argument drops its field.
 */
public interface MainApis {
    /**
     * 登录
     *
     * @param username
     * @param password
     * @return
     */
    @POST("login/login")
    @FormUrlEncoded
    Flowable<BaseResponse<LoginBean>> getLoginInfo(@Field("mobile") String username, @Field("password") String password);

    /**
     * 注册
     *
     * @param username
     * @param password
     * @return
     */
    @POST("login/register")
    @FormUrlEncoded
    Flowable<BaseResponse<LoginBean>> getRegistered(@Field("mobile") String username, @Field("password") String password, @Field("checkcode") String checkcode);

    /**
     * 忘记密码
     *
     * @param username
     * @param checkCode
     * @return
     */
    @POST("personal/forgetPassword")
    @FormUrlEncoded
    Flowable<BaseResponse<LoginBean>> getchforgetInfo(@Field("mobile") String username, @Field("check_code") String checkCode, @Field("newPassword") String newPassword);

    /**
     * 修改个人信息
     *
     * @param name
     * @param age
     * @param sex
     * @return
     */
    @POST("personal/editUserInfo")
    @FormUrlEncoded
    Flowable<BaseResponse> getPersonalInfo(@Field("name") String name, @Field("age") String age, @Field("sex") String sex);

    /**
     * 实名认证 第一步认证
     *
     * @param image
     * @param type
     * @return
     */
    @POST("personal/getCard")
    @FormUrlEncoded
    Flowable<BaseResponse<VerifiedBean>> getVerified(@Field("image") String image, @Field("type") String type);

    /**
     * 添加紧急联系人
     *
     * @param mobile
     * @param name
     * @return
     */
    @POST("personal/emergency")
    @FormUrlEncoded
    Flowable<BaseResponse> getContact(@Field("mobile") String mobile, @Field("name") String name);

    /**
     * 钱包配置
     *
     * @return
     */
    @POST("personal/configInfo")
    Flowable<BaseResponse<ConfigInfoBean>> getWallet();

    /**
     * 订单列表数据
     *
     * @param type
     * @param page
     * @return
     */
    @POST("order/orderList")
    @FormUrlEncoded
    Flowable<BaseResponse<OrderListBean>> getOrderTabList(@Field("page") String page, @Field("limit") String limit, @Field("search") String search, @Field("type") String type);

    /**
     * 订单详情数据
     *
     * @param orderid
     * @return
     */
    @POST("order/detail")
    @FormUrlEncoded
    Flowable<BaseResponse<OrderDetailBean>> getOrderDetailInfo(@Field("orderid") String orderid);

    /**
     * 接单/派单列表查询
     *
     * @param type
     * @param page
     * @return
     */
    @POST("order/canOrderList")
    @FormUrlEncoded
    Flowable<BaseResponse<HomeBean>> getHomeListInfo(@Field("page") String page, @Field("limit") String limit, @Field("type") String type, @Field("time") String time);

    /**
     * 订单状态变更
     *
     * @param orderid
     * @param longitude
     * @param latitude
     * @return
     */
    @POST("order/changeOrderStatus")
    @FormUrlEncoded
    Flowable<BaseResponse> changeOrderStatus(@Field("orderid") String orderid, @Field("lng") String longitude, @Field("lat") String latitude, @Field("type") String statustype);

    /**
     * 订单数量查询
     *
     * @return
     */
    @POST("personal/orderTotal")
    Flowable<BaseResponse<MineBean>> getOrderNum();

    /**
     * 修改密码
     *
     * @param oldpass
     * @param newpass
     * @param renewpass
     * @return
     */
    @POST("personal/changePassword")
    @FormUrlEncoded
    Flowable<BaseResponse> modifyPw(@Field("oldpassword") String oldpass, @Field("newpassword") String newpass, @Field("repassword") String renewpass);

    /**
     * 登出
     *
     * @return
     */
    @POST("login/logout")
    Flowable<BaseResponse> fetchLogout();


    /**
     * 更改上下班状态
     *
     * @param status
     * @return
     */
    @POST("personal/changeWorkStatus")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchCommute(@Field("status") String status);

    /**
     * 上传地址信息
     *
     * @param lat
     * @param lng
     * @return
     */
    @POST("common/setLocation")
    @FormUrlEncoded
    Flowable<BaseResponse> sendLocationInfo(@Field("lat") String lat, @Field("lng") String lng);


    /**
     * 上传头像
     *
     * @param file
     * @return
     */
    @POST("/personal/uploadAvatar")
    @Multipart
    Flowable<BaseResponse> upload(@Part MultipartBody.Part file);

    /**
     * 上传文件
     *
     * @param url
     * @param file
     * @return
     */
    @POST
    @Multipart
    Flowable<UploadFileBean> fetchPickFile(@Url String url, @Part MultipartBody.Part file, @Query("source") String source);

    /**
     * 设置密码
     *
     * @param password
     * @return
     */
    @POST("money/setPassword")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchSetPassword(@Field("password") String password);

    /**
     * 发送验证码
     *
     * @param mobile
     * @param fromType
     * @return
     */
    @POST("Sms/sendCode")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchGetCode(@Header("device") String device, @Header("timestamp") String timestamp, @Header("ext") String ext, @Header("signature") String signature, @Field("mobile") String mobile, @Field("from_type") String fromType);

    /**
     * 修改手机号
     *
     * @return
     */
    @POST("personal/setPhone")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchPhone(@Field("mobile") String mobilephone, @Field("check_code") String code);

    /**
     * 校验验证码
     *
     * @param code
     * @param type
     * @return
     */
    @POST("Personal/verifyCode")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchSubmitNewPhone(@Field("code") String code, @Field("type") int type);

    /**
     * 校验支付密码
     *
     * @return
     */
    @POST("money/checkPassword")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchCheckPayPwd(@Field("password") String password);

    /**
     * 获取账户流水
     *
     * @param limit
     * @param page
     * @return
     */
    @POST("personal/accountWaterList")
    @FormUrlEncoded
    Flowable<BaseResponse<AccountBean>> fetchAccount(@Field("limit") String limit, @Field("page") String page);

    /**
     * 获取账户流水
     *
     * @param capital_type
     * @param page
     * @param limit
     * @return
     */
    @POST("personal/getcapitalflow")
    @FormUrlEncoded
    Flowable<BaseResponse<AccountFlowBean>> fetchAccountFlow(@Field("capital_type") String capital_type, @Field("page") String page, @Field("limit") String limit, @Field("start_date") String start_date, @Field("end_date") String end_date);

    /**
     * 提现
     *
     * @return
     */
    @POST("personal/withdrawMoney")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchAliWithdraw(@Field("money") String money);

    /**
     * 获取运营商列表
     *
     * @return
     */
    @POST("personal/operatorList")
    Flowable<BaseResponse<OperatorBean>> fetOperator();

    /**
     * 根据重量获取价格
     *
     * @param order_id
     * @param weight
     * @return
     */
    @POST("home/checkprice")
    @FormUrlEncoded
    Flowable<BaseResponse<WeightPriceBean>> fetchGetWeightPrice(@Field("order_id") String order_id, @Field("weight") String weight);

    /**
     * 打印
     *
     * @param orderId
     * @return
     */
    @POST("home/printExpress")
    @FormUrlEncoded
    Flowable<BaseResponse<PrintBean>> fetchPrintExpress(@Field("order_id") String orderId);

    /**
     * 获取系统订单信息
     *
     * @return
     */
    @POST("changeorder/getChangeInfo")
    Flowable<BaseResponse<SystemOrderBean>> fetchGetSystemOrderInfo();

    /**
     * 录入快递单号
     *
     * @param orderId
     * @param shipmentNo
     * @return
     */
    @POST("home/entryExpress")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchEntryExpress(@Field("order_id") String orderId, @Field("express_number") String shipmentNo);

    /**
     * 打印成功回调
     *
     * @param orderId
     * @return
     */
    @POST("home/printCallBack")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchPrintCallBack(@Field("order_id") String orderId);

    /**
     * 实名认证
     *
     * @param name
     * @param idCard
     * @param frontImg
     * @param backImg
     * @param phone
     * @return
     */
    @POST("personal/newRealAuth")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchCommitAuth(@Field("name") String name, @Field("idCard") String idCard, @Field("front_img") String frontImg, @Field("back_img") String backImg, @Field("mobile") String phone);

    /**
     * 实名认证
     *
     * @param errandStatus
     * @param idType
     * @param agentId
     * @return
     */
    @POST("personal/identityAuth")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchCommitIdentityAuth(@Field("errand_status") String errandStatus, @Field("id_type") String idType, @Field("agent_id") String agentId);

    /**
     * 预览
     *
     * @param orderId
     * @return
     */
    @POST("home/printExpressKdn")
    @FormUrlEncoded
    Flowable<BaseResponse<ExpressPreviewBean>> fetchPreviewExpress(@Field("order_id") String orderId);

    /**
     * 到达
     *
     * @param orderId
     * @param image
     * @return
     */
    @POST("detail/errandArrived")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchArrived(@Field("order_id") String orderId, @Field("arrive_image") String image);

    /**
     * 取件
     *
     * @param orderId
     * @param image
     * @return
     */
    @POST("detail/errandPickGoods")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchPickup(@Field("order_id") String orderId, @Field("pick_image") String image);

    /**
     * 收件
     *
     * @param orderId
     * @return
     */
    @POST("detail/errandArrivedStore")
    @FormUrlEncoded
    Flowable<BaseResponse<InsuranceBean>> errandArrivedStore(@Field("order_id") String orderId);

    /**
     * 收件
     *
     * @param orderId
     * @param goodsImg
     * @param invoiceImg
     * @param goodsPrice
     * @param isSyg
     * @return
     */
    @POST("detail/errandPickGoods")
    @FormUrlEncoded
    Flowable<BaseResponse<JsonElement>> errandPickGoods(@Field("order_id") String orderId, @Field("goods_img") String goodsImg, @Field("invoice_img") String invoiceImg, @Field("goods_price") String goodsPrice, @Field("is_syg") String isSyg);

    /**
     * 到达
     *
     * @param orderId
     * @param pick_code
     * @param isSyg
     * @return
     */
    @POST("detail/errandArrived")
    @FormUrlEncoded
    Flowable<BaseResponse<JsonElement>> errandArrived(@Field("order_id") String orderId, @Field("pick_code") String pick_code, @Field("is_syg") String isSyg);

    /**
     * 报价
     *
     * @param orderId
     * @param price
     * @return
     */
    @POST("home/offerPrice")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchOfferPrice(@Field("order_id") String orderId, @Field("price") String price, @Field("weight") String weight);

    /**
     * 接单
     *
     * @param orderId
     * @return
     */
    @POST("home/receiveOrder")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchReceiverOrder(@Field("order_id") String orderId);

    /**
     * 接单
     *
     * @param orderId
     * @return
     */
    @POST("detail/errandReceiveOrder")
    @FormUrlEncoded
    Flowable<BaseResponse<InsuranceBean>> fetchReceiverRunOrder(@Field("order_id") String orderId);

    /**
     * 支付状态查询
     *
     * @param orderId
     * @return
     */
    @POST("home/pay")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchPayStatus(@Field("order_id") String orderId);

    /**
     * 获取跑腿订单详情
     *
     * @param orderId
     * @return
     */
    @POST("detail/errandDetail")
    @FormUrlEncoded
    Flowable<BaseResponse<RunOrderDetailBean>> fetchRunOrderDetail(@Field("order_id") String orderId);

    /**
     * 校验金额
     *
     * @param orderId
     * @param price
     * @param weight
     * @return
     */
    @POST("home/checkprice")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchCheckPrice(@Field("order_id") String orderId, @Field("price") String price, @Field("weight") String weight);


    /**
     * 获取保险
     *
     * @param page
     * @param limit
     * @return
     */
    @POST("personal/insuranceList")
    @FormUrlEncoded
    Flowable<BaseResponse<WarrantyBean>> fetchWarranty(@Field("page") String page, @Field("limit") String limit, @Field("time") String time, @Field("search") String search);

    /**
     * 获取提现记录
     *
     * @param page
     * @param limit
     * @return
     */
    @POST("personal/withdrawRecordList")
    @FormUrlEncoded
    Flowable<BaseResponse<WithdrawBean>> fetchWithdraw(@Field("page") String page, @Field("limit") String limit);

    /**
     * 获取历史信息
     *
     * @param page
     * @param limit
     * @return
     */
    @POST("home/historyOrderList")
    @FormUrlEncoded
    Flowable<BaseResponse<HistoryBean>> fetchHistoryBean(@Field("order_status") String status, @Field("page") String page, @Field("limit") String limit, @Field("search") String search, @Field("order_start_time") String order_start_time, @Field("order_end_time") String order_end_time, @Field("complete_start_time") String complete_start_time, @Field("complete_end_time") String complete_end_time);

    /**
     * 获取首页信息
     *
     * @param page
     * @param limit
     * @return
     */
    @POST("home/newOrderList")
    @FormUrlEncoded
    Flowable<BaseResponse<MainHomeBean>> fetchHomeBean(@Field("page") String page, @Field("limit") String limit, @Field("receiptStatus") String receiptStatus, @Field("orderType") String orderType, @Field("orderTime") String orderTime, @Field("distance") String distance, @Field("remainTime") String remainTime, @Field("orderStatus") String orderStatus, @Field("finishTime") String finishTime);

    /**
     * 搜索订单
     *
     * @param page
     * @param limit
     * @return
     */
    @POST("home/newOrderList")
    @FormUrlEncoded
    Flowable<BaseResponse<MainHomeBean>> fetchOrderSearch(@Field("page") String page, @Field("limit") String limit, @Field("orderType") String orderType, @Field("search") String search);

    /**
     * 上传头像
     *
     * @return
     */
    @POST("personal/uploadAvatar")
    @FormUrlEncoded
    Flowable<BaseResponse<AvatarBean>> fetchAvatar(@Field("avatar") String avatar);

    /**
     * 首页订单详情
     *
     * @param orderId
     * @return
     */
    @POST("home/orderDetail")
    @FormUrlEncoded
    Flowable<BaseResponse<MainDetailBean>> fetchHomeDetail(@Field("order_id") String orderId);


    /**
     * 更新操作
     *
     * @param type
     * @param order
     * @return
     */
    @POST("changeorder/changeOrderStatus")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchConfirmSystemOrder(@Field("type") String type, @Field("order_id") String order);


    /**
     * 获取支付宝授权信息
     *
     * @return
     */
    @POST("aliPay/completeAuth")
    Flowable<BaseResponse<AlipayAuthorizationDataBean>> fetchAlipayAuthorizationData();

    /**
     * 提交支付宝授权码
     *
     * @param authCode
     * @return
     */
    @POST("aliPay/auth")
    @FormUrlEncoded
    Flowable<BaseResponse<AlipayBean>> fetchAlipayAuth(@Field("auth_code") String authCode);


    /**
     * 获取充值订单信息
     *
     * @param amount
     * @return
     */
    @POST("aliPay/accountPay")
    @FormUrlEncoded
    Flowable<BaseResponse<RechargeOrderInfoBean>> fetchRechargeOrderInfo(@Field("amount") String amount);


    /**
     * 发运
     *
     * @param orderId
     * @return
     */
    @POST("logistics/shipmentOrder")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchShipmentOrder(@Field("orderId") String orderId);

    /**
     * 接单
     *
     * @param orderId
     * @return
     */
    @POST("logistics/receiveLogisticsOrder")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchReceiveLogisticsOrder(@Field("orderId") String orderId);


    /**
     * 获取零担物流列表
     *
     * @param page
     * @param limit
     * @param receiptStatus
     * @return
     */
    @POST("logistics/logisticsList")
    @FormUrlEncoded
    Flowable<BaseResponse<LogisticsListBean>> fetchLogisticsList(@Field("page") String page, @Field("limit") String limit, @Field("receiptStatus") String receiptStatus);

    /**
     * 获取零担物流详情
     *
     * @param orderId
     * @return
     */
    @POST("logistics/logisticsDetail")
    @FormUrlEncoded
    Flowable<BaseResponse<LogisticBean>> fetchLogisticsOrderDetails(@Field("orderId") String orderId);

    /**
     * 完成订单
     *
     * @param orderId
     * @return
     */
    @POST("logistics/completeLogisticsOrder")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchCompleteLogisticsOrder(@Field("orderId") String orderId);

    /**
     * 零担物流车辆认证
     *
     * @param plateNumber
     * @param carType
     * @param drivinglicence
     * @param runlicence
     * @param personImage
     * @return
     */
    @POST("logistics/carAuth")
    @FormUrlEncoded
    Flowable<BaseResponse> fetchDriverAuth(@Field("plate_number") String plateNumber, @Field("car_type") String carType, @Field("driving_licence") String drivinglicence, @Field("run_licence") String runlicence, @Field("run_person_image") String personImage);

    /**
     * 释放订单
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("Releaseorder/Releaseorder")
    Flowable<BaseResponse<JsonElement>> Releaseorder(@Field("order_id") String orderId);
}
