/*
 * Gathers shared constants: preference keys, activity request and result codes, server response
 * codes, push event types, order and express ids, upload categories, stored connection keys and
 * file paths. Reading a non-constant field such as PATH_CACHE initialises the interface. PATH_DATA
 * then calls App.getInstance(), so that read must come after App.onCreate. ORDER_DELIVERY_PATH
 * embeds the time of that first read, so one file name serves the whole process.
 */
package com.belrivia.driver.app;

import android.os.Environment;

import java.io.File;

public interface Constants {
    String WX_APP_ID = "YOUR_WX_APP_ID";
    String BASE_HOST = "base_host";

    //本地文件目录
    String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Sits under the app cache directory, inside the data folder built above.
     */
    String PATH_CACHE = PATH_DATA + "/NetCache";
    String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sampleuser" + File.separator + "GeekNews";
    /**
     * The timestamp is taken once, when the interface is initialised, not on each use.
     */
    String ORDER_DELIVERY_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Pictures"
            + File.separator + System.currentTimeMillis() + ".jpg";

    //FileProvider 的授权
    String FILE_PROVIDER_AUTHORITY = "com.belrivia.driver.fileprovider";
    /**
     * Same string as SpKey.ISFIRST, so both constants address one stored value.
     */
    String IS_FIRST = "is_first";
    /**
     * Key for the flag that App.setIsPlayed writes and App.isPlayed reads, defaulting to false.
     */
    String IS_PLAYED = "is_played";
    String TAG = "NetChange";

    interface Location {
        String LAT = "latitude";
        String LNG = "longitude";
    }

    interface OrderType {
        int EXPRESS = 0;
        int ERRAND = 1;
        /**
         * 物流订单
         */
        int LOGISTICS = 2;
    }


    /**
     * Ids are non-contiguous values, not indexes, so they cannot be treated as a range.
     */
    interface ExpressId {
        int ST_EXPRESS = 3;
        /**
         * 中通
         */
        int ZT_EXPRESS = 2;
        /**
         * 圆通
         */
        int YT_EXPRESS = 4;
        /**
         * 韵达
         */
        int YD_EXPRESS = 5;
        /**
         * EMS
         */
        int EMS_EXPRESS = 6;
        /**
         * 邦速达
         */
        int BS_EXPRESS = 8;
        /**
         *天天快递
         */
        int TT_EXPRESS = 13;
        /**
         *邮政
         */
        int YZ_EXPRESS = 17;
    }

    /**
     * Shares base 1000 with RequestCode: the first three values match there (1000 to 1002), and
     * RESULT_ACCOUNT_RUNNING_TIME (1003) equals RequestCode.RUN_DETAIL_BACK.
     */
    interface ResultCode {
        int HOME_DETAIL_BACK = 1000;
        int REFRESH_WALLET = HOME_DETAIL_BACK + 1;
        int DIAlOG_RETURN = HOME_DETAIL_BACK + 2;
        int RESULT_ACCOUNT_RUNNING_TIME = HOME_DETAIL_BACK + 3;
    }

    interface RequestCode {
        int HOME_DETAIL_BACK = 1000;
        int REFRESH_WALLET = HOME_DETAIL_BACK + 1;
        int DIAlOG_RETURN = HOME_DETAIL_BACK + 2;
        int RUN_DETAIL_BACK = HOME_DETAIL_BACK + 3;
        int PRINT_BACK = HOME_DETAIL_BACK + 4;
        int CONNECT_PRINTER_BACK = HOME_DETAIL_BACK + 5;
        /**
         * Works out to 1006, the last of the consecutive codes from 1000.
         */
        int REQUEST_ACCOUNT_RUNNING_TIME = HOME_DETAIL_BACK + 6;
    }

    /**
     * Success is 10000, not 0 or 200, so response checks must compare against these values.
     */
    interface HttpCode {
        /**
         * 请求成功
         */
        int SUCCESS = 10000;
        /**
         * token失效
         */
        int TOKENFAILURE = 42001;
        int ORDERSTOLEN = 43002;
        /**
         * 余额不足
         */
        int INSUFFICIENTBALANCE = 48003;
    }

    interface SpKey {
        String NAME = "name";
        String AGENT = "agent";
        String TOKEN = "token";
        String HEADICON = "head_icon";
        String MOBILE = "mobile";
        String SEX = "sex";
        /**
         * The stored key is spelled "alis"; changing it would stop existing saved values from
         * being found.
         */
        String ALIAS = "alis";
        String DRIVERID = "driverid";
        String VERSION = "version";
        String VERSION_CODE = "version_code";
        String USER = "user";
        String RONGTOKEN = "rongim_token";
        String IDCARD = "idcard";
        String IDCARDNAME = "idcard_name";
        String AGE = "age";
        String ISFIRST = "is_first";
        String ISWORK = "isWork";
        String AUTH_STATUS = "auth_status";
        String DELIVERYMAN_STATUS = "deliveryman_status";
        String ERRAND_STATUS = "errand_status";
        String ALIPAY_STATUS = "alipay_status";
        String ALIPAY_HEAD_ICON = "ali_head_icon";
        String ALIPAY_NICK_NAME = "ali_nick_name";
        String ERRAND_PART = "errand_part";
        String CONTACT_MOBILE = "contact_mobile";
        String CONTACT_NAME = "contact_name";
        String HAS_PAY_PASSWORD = "has_pay_password";
    }

    interface UploadFile {
        String DRIVER_ORDER_AFTER_IMG = "driver_order_after_img";
        String DRIVER_ORDER_BEFORE_IMG = "driver_order_before_img";
        String DRIVER_ORDER_PRODUCT_IMG = "driver_order_product_img";
        String DRIVER_ORDER_INVOICE_IMG = "driver_order_invoice_img";
        String NEW_DRIVER_TAKE_GOODS = "new_driver_take_goods";
        String NEW_DRIVER_ARRIVED = "new_driver_arrived";
    }

    /**
     * Only 0 and 2 are defined; there is no constant for 1.
     */
    interface LoginStatus {
        /**
         * 登录
         */
        int IS_LOGIN = 0;
        /**
         * 未登录
         */
        int NOT_LOGIN = 2;
    }

    /**
     * Values fall into separate 5xxxx, 6xxxx and 8xxxx ranges and are matched exactly.
     */
    interface PushType {
        /**
         * 系统派单
         */
        int SYSTEM_SEND_ORDER = 60005;
        /**
         * 物流新订单
         */
        int LOGISTICS_NEW_ORDER =  80001;

        /**
         * 普通代送新订单
         */
        int ERRAND_ORDER = 50001;
        /**
         * 普通代送订单取消
         */
        int ERRAND_ORDER_CANCEL = 60004;
        /**
         * 当面付代送新订单
         */
        int EXPRESS_ORDER = 60001;
        /**
         * 当面付代送订单支付
         */
        int ORDER_PAID = 60002;
        /**
         * 物流订单支付
         */
        int LOGISTICS_PAID = 80002;
        /**
         * 当面付代送订单取消
         */
        int EXPRESS_ORDER_CANCEL = 60003;
    }

    /**
     * App.getOrderId and getEventId read these keys with -1 as the default when nothing is stored.
     */
    interface PushCode {
        String ORDERID = "orderID";
        String EVENTID = "eventID";
    }

    /**
     * 打印状态
     */
    int PRINTED = 6;

    /**
     * App.clearBluetooth writes empty strings to both keys.
     */
    interface BlueConnect{
        String NAME = "printer_name";
        String ADDRESS = "address";
    }

    interface H5Url{
        String PRIVACY_POLICY = "https://protocol.company.example/privancy.html";
        String USER_DEAL = "https://protocol.company.example/peisong.html";
    }

}
