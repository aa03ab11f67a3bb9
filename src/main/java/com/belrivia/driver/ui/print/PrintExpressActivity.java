/*
 * Shows an HTML preview of a shipping label and prints the label on a Bluetooth printer through
 * the cpcl PrinterHelper port. Order and preview JSON arrive as intent extras, the printer address
 * comes from SPUtils, and Bluetooth is switched on if it is off. A print tap, a Bluetooth STATE_ON
 * broadcast or the dialog's reprint action calls checkPrinterConnect. That method opens the port
 * on an io thread and reports the result to BlueHandler as message 3. On success a
 * courier-specific template is filled and printed off the main thread; message 100 then closes the
 * port and shows PrintDialog, whose confirm action reports the print to the presenter and finishes
 * with RESULT_OK.
 */
package com.belrivia.driver.ui.print;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseActivity;
import com.belrivia.driver.contract.PrintCallbackContract;
import com.belrivia.driver.model.bean.ExpressPreviewBean;
import com.belrivia.driver.model.bean.MainDetailBean;
import com.belrivia.driver.presenter.main.PreviewPresenter;
import com.belrivia.driver.ui.print.dialog.PrintDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cpcl.PrinterHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 页面介绍：展示打印订单详细收始
 */
public class PrintExpressActivity extends BaseActivity<PreviewPresenter> implements PrintCallbackContract.View {

    /**
     * Renders the markup passed in the previewUrl extra.
     */
    @BindView(R.id.print_express_tv_express)
    WebView mExpress;
    /**
     * When this view is visible, its text becomes the toast shown for a missing logistic code;
     * nothing here sets it.
     */
    @BindView(R.id.print_express_tv_error_tip)
    TextView mErrorTip;
    /**
     * Default adapter, set in enableBluetooth; null when the device has no Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Bound printer address from SPUtils key "address"; empty means no printer has been chosen, so
     * a print tap opens BluePrintActivity instead.
     */
    private String mToothAddress;
    /**
     * Keeps checkPrinterConnect from starting a second attempt while one runs. It is set before
     * the port opens and cleared on connection error codes, on print completion or error, and on a
     * failed template fill.
     */
    private boolean isPrinting = false;

    /**
     * Parsed from the previewInfo extra; supplies the logistic code, package fields, destination,
     * order code and sorting code.
     */
    private ExpressPreviewBean.OrderBean previewOrderBean;
    /**
     * Parsed from the orderInfo extra; supplies sender, receiver, goods, courier type and the
     * order id reported after printing.
     */
    private MainDetailBean orderDetailBean;
    /**
     * Receives message 3 (port-open result) and message 100 (three seconds after a print
     * finished); cleared in onDestroy.
     */
    private BlueHandler mHandler;

    /**
     * Courier type from the order. It selects the ZT template or one of the logo cases in
     * printOtherExpress; checkPrinterConnect refuses any other value.
     */
    private int mExpressId;
    /**
     * An empty value blocks every print path with a toast, so it also marks whether preview data
     * loaded.
     */
    private String mLogisticCode; //物流单号
    /**
     * Overwritten by the EMS and YZ cases in printOtherExpress, so a reprint uses the overwritten
     * value.
     */
    private String mPackageCode; //集包地
    private String mPackageName; //集包地名
    private String mMarkDestination; //目的地

    /**
     * Holds the filled label so the io-thread print task reads the finished string.
     */
    private String labelText;

    /**
     * Shown after each print; one action retries the connection, the other confirms the print to
     * the server.
     */
    private PrintDialog printDialog;
    LoadingPopupView loadingPopup;

    RxPermissions rxPermissions;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(false).init();
    }

    @Override
    protected void initEventAndData() {
        rxPermissions = new RxPermissions(this);
        // Intent data, the handler and the saved address are all set before enableBluetooth
        // registers the receiver, because a STATE_ON broadcast can call checkPrinterConnect, which
        // reads them.
        getIntentData();

        mHandler = new BlueHandler(this);
        mToothAddress = SPUtils.getInstance().getString("address", "");
        enableBluetooth();

        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading("连接中...");
        }

        // The dialog cannot be dismissed by touch or back, so the user must pick one of its two
        // actions.
        printDialog = (PrintDialog) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PrintDialog(this
                        , new PrintDialog.OnCallBackListener() {
                    @Override
                    public void printAgain() {
                        // Repeats the print button's checks except the printer-address check. With
                        // Bluetooth off it only enables it, and the STATE_ON broadcast makes the
                        // attempt.
                        printDialog.dismiss();
                        if (mBluetoothAdapter.isEnabled()) {
                            if (!TextUtils.isEmpty(mLogisticCode)) {
                                checkPrinterConnect();
                            } else {
                                ToastUtils.showShort(mErrorTip.getVisibility() == View.VISIBLE ? mErrorTip.getText().toString() : "未请求到数据，请稍后");
                            }
                        } else {
                            mBluetoothAdapter.enable();
                        }
                    }

                    @Override
                    public void printSuccess() {
                        printDialog.dismiss();
                        // Tells the server this order was printed; the presenter answers through
                        // fetchPrintCallBackSuccess.
                        mPresenter.fetchPrintCallBack(orderDetailBean.getOrder_id());
                    }
                }));
    }

    private void getIntentData() {
        // The previewUrl extra is loaded below as HTML markup, not fetched as a URL.
        String previewUrl = getIntent().getStringExtra("previewUrl");
        String previewInfo = getIntent().getStringExtra("previewInfo");
        String orderInfo = getIntent().getStringExtra("orderInfo");

        // Any exception here is caught with a toast. Fields after the failing step keep their
        // defaults (null strings, mExpressId 0), so an empty mLogisticCode then blocks printing.
        try {
            previewOrderBean = GsonUtils.fromJson(previewInfo, ExpressPreviewBean.OrderBean.class);
            orderDetailBean = GsonUtils.fromJson(orderInfo, MainDetailBean.class);

            mExpress.loadDataWithBaseURL(null, previewUrl, "text/html"
                    , "utf-8", null);

            mLogisticCode = previewOrderBean.getLogisticCode(); //物流单号
            mPackageCode = previewOrderBean.getPackageCode(); //集包地
            mPackageName = previewOrderBean.getPackageName(); //集包地名
            mMarkDestination = previewOrderBean.getMarkDestination(); //目的
            mExpressId = orderDetailBean.getExpress_type();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("打印预览失败");
        }
    }

    /**
     * 开启或打开蓝牙
     */
    private void enableBluetooth() {
        // Turns Bluetooth on without a prompt if it is off; the state change comes back through
        // mBroadcastReceiver.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null != mBluetoothAdapter) {
            if (!mBluetoothAdapter.isEnabled())
                mBluetoothAdapter.enable();
        } else {
            ToastUtils.showShort("设备不支持蓝牙");
        }

        // 注册BroadcastReceiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        // Only ACTION_STATE_CHANGED is acted on in onReceive; the other registered actions fall
        // through its switch.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(mBroadcastReceiver, intentFilter); // Don't forget to unregister during onDestroy
    }


    /***********************************发射指令 start***********************************/
    private void printAllExpress() {
        // ZT uses its own text-only template; every other accepted courier goes through
        // printOtherExpress with a logo.
        if (mExpressId == Constants.ExpressId.ZT_EXPRESS) {  //中通
            printZtExpress();
        } else {    //其他快递
            printOtherExpress();
        }
    }

    /**
     * 中通打印
     */
    private void printZtExpress() {
        // Fills the placeholders of the ZhongTong123.txt template and sends it. A null value makes
        // String.replace throw; the catch logs it and releases the printer, so no label is sent.
        try {
            // Keys are the literal placeholders in the template; each is replaced wherever it
            // appears.
            Map<String, String> map = new HashMap<>();
            // 1、填充数据
            map.put("[remark]", mMarkDestination);

            map.put("[Barcode]", mLogisticCode); //一维码 物流单号

            // A null or empty package code becomes an empty string, so replace never gets null for
            // this key.
            if (TextUtils.isEmpty(mPackageCode)) {
                map.put("[date]", ""); //集包地
            } else {
                map.put("[date]", mPackageCode); //集包地
            }

            if (TextUtils.isEmpty(mPackageName)) {
                map.put("[siteName]", "");
            } else {
                map.put("[siteName]", mPackageName);
            }

            map.put("[Receiver]", orderDetailBean.getReceiver_name());
            map.put("[Receiver_Phone]", orderDetailBean.getReceiver_mobile());

            map.put("[Sender]", orderDetailBean.getDeliver_name());
            map.put("[Sender_Phone]", orderDetailBean.getDeliver_mobile());

            //收件人地址
            String receiverAddress = orderDetailBean.getReceiver_address();
            // Receiver address wraps at 17 characters, with all overflow on line three: a
            // 40-character address gives 17, 17 and 6.
            if (receiverAddress.length() <= 17) {
                map.put("[Receiver_address1]", receiverAddress);
                map.put("[Receiver_address2]", "");
                map.put("[Receiver_address3]", "");
            } else if (receiverAddress.length() <= 34) {
                map.put("[Receiver_address1]", receiverAddress.subSequence(0, 17).toString());
                map.put("[Receiver_address2]", receiverAddress.subSequence(17, receiverAddress.length()).toString());
                map.put("[Receiver_address3]", "");
            } else {
                map.put("[Receiver_address1]", receiverAddress.subSequence(0, 17).toString());
                map.put("[Receiver_address2]", receiverAddress.subSequence(17, 34).toString());
                map.put("[Receiver_address3]", receiverAddress.subSequence(34, receiverAddress.length()).toString());
            }

            //寄件人地址
            String senderAddress = orderDetailBean.getDeliver_address();
            // Sender lines hold 19: a 25-character address gives 19 and 6, with line three empty.
            if (senderAddress.length() <= 19) {
                map.put("[Sender_address1]", senderAddress);
                map.put("[Sender_address2]", "");
                map.put("[Sender_address3]", "");
            } else if (senderAddress.length() <= 38) {
                map.put("[Sender_address1]", senderAddress.subSequence(0, 19).toString());
                map.put("[Sender_address2]", senderAddress.subSequence(19, senderAddress.length()).toString());
                map.put("[Sender_address3]", "");
            } else {
                map.put("[Sender_address1]", senderAddress.subSequence(0, 19).toString());
                map.put("[Sender_address2]", senderAddress.subSequence(19, 38).toString());
                map.put("[Sender_address3]", senderAddress.subSequence(38, senderAddress.length()).toString());
            }

            map.put("[goodName]", orderDetailBean.getGoods_type());
            map.put("[wight]", orderDetailBean.getGoods_weight());

            // Price, payment and order code placeholders are blanked on this label.
            map.put("[price]", "");
            map.put("[payment]", "");
            map.put("[orderCode]", "");

            Date nowDate = new Date(System.currentTimeMillis());
            // Print time, with two spaces between date and time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");
            map.put("[nowDate]", sdf.format(nowDate));


            // 2、遍历填充模板数据
            Iterator<String> it = map.keySet().iterator();
            String key;
            String value;
            //加载模板
            InputStream inOrder = getResources().getAssets().open("ZhongTong123.txt");
            labelText = new String(inputStreamToByte(inOrder), "utf-8");

            // 遍历填充数据
            while (it.hasNext()) {
                key = it.next();
                value = map.get(key);
                // Each placeholder is replaced throughout the text; keys are applied in HashMap
                // iteration order.
                labelText = labelText.replace(key, value);
            }
            // 3、打印
            //一定要放到线程里面
            Observable.create(new ObservableOnSubscribe<Integer>() {

                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // Text, then Form, then Print; Print's return value is emitted as the error
                    // code.
                    PrinterHelper.printText(labelText);
                    PrinterHelper.Form();
                    int printErrorCode = PrinterHelper.Print();
                    emitter.onNext(printErrorCode);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            // The result code is not inspected. Any result schedules message 100
                            // after 3000 ms, which closes the port and shows PrintDialog.
                            isPrinting = false;
                            mHandler.sendEmptyMessageDelayed(100, 3000);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error no message 100 is sent, so PrintDialog is not shown.
                            isPrinting = false;
                        }

                        @Override
                        public void onComplete() {
                            isPrinting = false;
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // No label was sent: the port opened for it is closed and a later tap can retry.
            isPrinting = false;
            try {
                PrinterHelper.PortClose();
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
        }
    }

    /**
     * 其他快递
     */
    private void printOtherExpress() {
        try {
            Map<String, String> map = new HashMap<>();
            //加载模板
            InputStream inOrder;
            Bitmap bitmap;
            // Each case picks the shared STO_CPCL.txt template, the courier's logo and the
            // [endCode] text.
            switch (mExpressId) {
                case Constants.ExpressId.ST_EXPRESS: //申通
                    inOrder = getResources().getAssets().open("STO_CPCL.txt");

                    //加载标志  标志位
                    InputStream inputStream = getResources().getAssets().open("logo_sto_print.png");
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    map.put("[endCode]", mMarkDestination);
                    break;
                case Constants.ExpressId.YT_EXPRESS:    //圆通
                    inOrder = getResources().getAssets().open("STO_CPCL.txt");
                    //加载标志  标志位
                    InputStream inYT = getResources().getAssets().open("yt_express.png");
                    bitmap = BitmapFactory.decodeStream(inYT);
                    map.put("[endCode]", mMarkDestination);
                    break;
                case Constants.ExpressId.YD_EXPRESS:   //韵达
                    inOrder = getResources().getAssets().open("STO_CPCL.txt");
                    //加载标志  标志位
                    InputStream inYD = getResources().getAssets().open("yd_express.png");
                    bitmap = BitmapFactory.decodeStream(inYD);
                    map.put("[endCode]", mMarkDestination);
                    break;
                case Constants.ExpressId.EMS_EXPRESS:  //邮政  国内邮政
                    inOrder = getResources().getAssets().open("STO_CPCL.txt");
                    //加载标志  标志位
                    InputStream inputStreamYz = getResources().getAssets().open("ems.png");
                    bitmap = BitmapFactory.decodeStream(inputStreamYz);
                    // EMS prints a fixed service text and takes its distribution code from the
                    // preview's order code.
                    map.put("[endCode]", "标准快递");
                    mPackageCode = previewOrderBean.getOrderCode(); //集包地
                    break;
                case Constants.ExpressId.BS_EXPRESS:
                    inOrder = getResources().getAssets().open("STO_CPCL.txt");
                    InputStream inJdStream = getResources().getAssets().open("bs_express.png");
                    bitmap = BitmapFactory.decodeStream(inJdStream);
                    // BS appends the sorting code after two spaces.
                    map.put("[endCode]", mMarkDestination + "  " + previewOrderBean.getSortingCode());
                    break;
                case Constants.ExpressId.TT_EXPRESS: //天天
                    inOrder = getResources().getAssets().open("STO_CPCL.txt");
                    //加载标志  标志位
                    InputStream inputStreamTT = getResources().getAssets().open("tt_express.png");
                    bitmap = BitmapFactory.decodeStream(inputStreamTT);
                    map.put("[endCode]", mMarkDestination);
                    break;
                case Constants.ExpressId.YZ_EXPRESS: //邮政
                    inOrder = getResources().getAssets().open("STO_CPCL.txt");
                    //加载标志  标志位
                    InputStream inputStream2 = getResources().getAssets().open("youz.png");
                    bitmap = BitmapFactory.decodeStream(inputStream2);
                    // YZ shows the receiver's district and uses receiver province plus city as the
                    // distribution code.
                    map.put("[endCode]", orderDetailBean.getReceiver_dist());
                    mPackageCode = orderDetailBean.getReceiver_province() + orderDetailBean.getReceiver_city();
                    break;
                // checkPrinterConnect admits only ZT and these seven ids, so a label printed from
                // this screen reaches one of the cases above.
                default:
                    return;
            }

            map.put("[barcode]", mLogisticCode);

            // The package name wins over the package code; with neither, the placeholder is
            // blanked.
            if (TextUtils.isEmpty(mPackageName)) {
                if (!TextUtils.isEmpty(mPackageCode)) {
                    map.put("[distributing]", mPackageCode); //集包地
                } else {
                    map.put("[distributing]", "");
                }
            } else {
                map.put("[distributing]", mPackageName);
            }


            map.put("[receiver_name]", orderDetailBean.getReceiver_name());
            map.put("[receiver_phone]", orderDetailBean.getReceiver_mobile());

            //收件人地址
            String receiverAddress = orderDetailBean.getReceiver_address();
            // Receiver lines hold 15 here: a 25-character address gives 15 and 10.
            if (receiverAddress.length() <= 15) {
                map.put("[receiver_address1]", receiverAddress);
                map.put("[receiver_address2]", "");
                map.put("[receiver_address3]", "");
            } else if (receiverAddress.length() <= 30) {
                map.put("[receiver_address1]", receiverAddress.substring(0, 15));
                map.put("[receiver_address2]", receiverAddress.substring(15, receiverAddress.length()));
                map.put("[receiver_address3]", "");
            } else {
                map.put("[receiver_address1]", receiverAddress.substring(0, 15));
                map.put("[receiver_address2]", receiverAddress.substring(15, 30));
                map.put("[receiver_address3]", receiverAddress.substring(30, receiverAddress.length()));
            }

            map.put("[sender_name]", orderDetailBean.getDeliver_name());
            map.put("[sender_phone]", orderDetailBean.getDeliver_mobile());

            //寄件人地址
            String senderAddress = orderDetailBean.getDeliver_address();
            // Sender lines hold 18: a 40-character address gives 18, 18 and 4.
            if (senderAddress.length() <= 18) {
                map.put("[sender_address1]", senderAddress);
                map.put("[sender_address2]", "");
                map.put("[sender_address3]", "");
            } else if (senderAddress.length() <= 36) {
                map.put("[sender_address1]", senderAddress.substring(0, 18));
                map.put("[sender_address2]", senderAddress.substring(18, senderAddress.length()));
                map.put("[sender_address3]", "");
            } else {
                map.put("[sender_address1]", senderAddress.substring(0, 18));
                map.put("[sender_address2]", senderAddress.substring(18, 36));
                map.put("[sender_address3]", senderAddress.substring(36, senderAddress.length()));
            }

            // Goods type and weight are joined with no separator into one placeholder.
            map.put("[goods_weight]", orderDetailBean.getGoods_type() + orderDetailBean.getGoods_weight());

            // 2、遍历填充模板数据
            Iterator<String> it = map.keySet().iterator();
            String key;
            String value;
            labelText = new String(inputStreamToByte(inOrder), "utf-8");

            // 遍历填充数据
            while (it.hasNext()) {
                key = it.next();
                value = map.get(key);
                labelText = labelText.replace(key, value);
            }

            //一定要放到线程里面
            Observable.<Integer>create(emitter -> {
                PrinterHelper.printText(labelText);
                PrinterHelper.Expanded("10", "710", bitmap, 0, 0);
                PrinterHelper.Expanded("10", "1016", bitmap, 0, 0);
                PrinterHelper.Expanded("10", "20", bitmap, 0, 0);
                PrinterHelper.Form();
                int printErrorCode = PrinterHelper.Print();
                emitter.onNext(printErrorCode);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Same completion path as ZT: message 100 after three seconds.
                            mHandler.sendEmptyMessageDelayed(100, 3000);
                            isPrinting = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            isPrinting = false;
                        }

                        @Override
                        public void onComplete() {
                            isPrinting = false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // No label was sent: the port opened for it is closed and a later tap can retry.
            isPrinting = false;
            try {
                PrinterHelper.PortClose();
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
        }
    }


    /**
     * 连接打印机
     */
    private void checkPrinterConnect() {

        // Drops the request while an earlier connect or print is still running.
        if (isPrinting) return;

        // 先检查是否支持该快递
        if (mExpressId == Constants.ExpressId.ZT_EXPRESS || mExpressId == Constants.ExpressId.ST_EXPRESS ||
                mExpressId == Constants.ExpressId.YT_EXPRESS || mExpressId == Constants.ExpressId.YD_EXPRESS ||
                mExpressId == Constants.ExpressId.EMS_EXPRESS || mExpressId == Constants.ExpressId.BS_EXPRESS ||
                mExpressId == Constants.ExpressId.TT_EXPRESS || mExpressId == Constants.ExpressId.YZ_EXPRESS) {
            loadingPopup.show();
            // Set here on the main thread, so a second tap before the io task runs is refused.
            isPrinting = true;
            // The port opens on the io scheduler; its return code goes to BlueHandler as message
            // 3, with the code in arg1.
            Observable.just(0).observeOn(Schedulers.io())
                    .subscribe(ignored -> {
                        try {
                            isPrinting = true;
                            int iRet = PrinterHelper.PortOpenBT(mToothAddress);
                            Message message = new Message();
                            message.what = 3;
                            message.arg1 = iRet;
                            if (mHandler == null) {
                                mHandler = new BlueHandler(PrintExpressActivity.this);
                            }
                            mHandler.sendMessage(message);
                        } catch (Exception e) {
                            // An exception from PortOpenBT sends no message, so the flag and the
                            // loading popup are reset here, the popup on the UI thread.
                            isPrinting = false;
                            runOnUiThread(() -> loadingPopup.dismiss());
                        }

                    });
        } else {
            ToastUtils.showShort("不支持该快递打印面单");
        }
    }

    /***********************************发射指令 end***********************************/


    /***********************************广播接收器 start***********************************/
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Defaults to 0 when the extra is missing, which matches none of the state
                    // cases.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            // Bluetooth being switched on, by this screen or elsewhere, starts a
                            // connection attempt once a printer is bound and the label loaded.
                            if (!TextUtils.isEmpty(mToothAddress) && !TextUtils.isEmpty(mLogisticCode)) {
                                // checkPrinterConnect still refuses if a print is in progress or
                                // the courier is unsupported.
                                checkPrinterConnect();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            break;
                    }
            }
        }
    };

    /***********************************广播接收器 end***********************************/


    /***********************************打印机回调 start***********************************/
    private static class BlueHandler extends Handler {
        /**
         * Weak, so a pending delayed message does not keep a finished activity alive.
         */
        private WeakReference<PrintExpressActivity> mWeakReference;

        public BlueHandler(PrintExpressActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PrintExpressActivity activity = mWeakReference.get();
            // Message 3 carries PortOpenBT's return code. 0 starts printing, and -1 to -4 clear
            // isPrinting and name the reason. Any other code gives an empty toast and leaves
            // isPrinting set.
            if (msg.what == 3) {
                activity.loadingPopup.dismiss();
                String msgInfo;
                switch (msg.arg1) {
                    case 0:
                        msgInfo = "连接成功";
                        // isPrinting stays true through printing; the print callbacks clear it.
                        activity.printAllExpress();
                        break;
                    case -1:    //连接异常
                        msgInfo = "连接异常";
                        activity.isPrinting = false;
                        // A connection failure also shows a confirm dialog listing likely causes;
                        // confirming only closes it.
                        new XPopup.Builder(mWeakReference.get())
                                .asConfirm("打印机连接异常", "1、打印机处于连接其他设备。\n2、打印机过远。\n3、打印机未开启状态将无法连接打印机.\n4、蓝牙没有开"
                                        , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }).show();
                        break;
                    case -2:    //蓝牙地址错误
                        msgInfo = "蓝牙地址错误";
                        activity.isPrinting = false;
                        break;
                    case -3:    //打印机不匹配
                        msgInfo = "打印机不匹配";
                        activity.isPrinting = false;
                        break;
                    case -4:    //SO库加载错误
                        msgInfo = "SO库加载错误";
                        activity.isPrinting = false;
                        break;
                    default:
                        msgInfo = "";
                        break;
                }
                ToastUtils.showShort(msgInfo);
            } else if (msg.what == 100) {

                // Message 100 follows a finished print: the user picks reprint or confirm while
                // the port is closed.
                activity.printDialog.show();

                try {
                    // 关闭打印机连接
                    PrinterHelper.PortClose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the stream to its end one byte at a time and returns every byte read.
     */
    private byte[] inputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        byte[] temp = bytestream.toByteArray();
        bytestream.close();
        return temp;
    }

    @Override
    public void fetchPrintCallBackSuccess() {
        // No result intent is set; the caller only sees RESULT_OK.
        setResult(RESULT_OK, null);
        onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // 发送延时事件未发送完全问题
            if (mHandler != null) {
                // Dropping queued messages keeps a pending message 100 from showing the dialog
                // after destruction.
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            unregisterReceiver(mBroadcastReceiver);
            PrinterHelper.PortClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***********************************打印机回调 end***********************************/

    @OnClick({R.id.iv_back, R.id.tv_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                onBackPressed();
                finish();
                break;
            case R.id.tv_print: //打印
                // Checks run in order: a printer must be bound, then Bluetooth must be on
                // (otherwise it is enabled and STATE_ON retries), then preview data must be
                // loaded.
                if (!TextUtils.isEmpty(mToothAddress)) {
                    if (mBluetoothAdapter.isEnabled()) {
                        if (!TextUtils.isEmpty(mLogisticCode)) {
                            checkPrinterConnect();
                        } else {
                            ToastUtils.showShort(mErrorTip.getVisibility() == View.VISIBLE ?
                                    mErrorTip.getText().toString() : "未请求到数据，请稍后");
                        }
                    } else {
                        mBluetoothAdapter.enable();
                    }
                } else {
                    // The picker's result code is not checked; onActivityResult just rereads the
                    // saved address.
                    startActivityForResult(new Intent(mContext, BluePrintActivity.class), Constants.RequestCode.CONNECT_PRINTER_BACK);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.RequestCode.CONNECT_PRINTER_BACK) {
            // Picks up whatever address the picker saved; printing still needs another tap.
            mToothAddress = SPUtils.getInstance().getString("address", "");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_print_express;
    }
}
