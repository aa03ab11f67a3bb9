/*
 * Shows an order's preview image, prints it on a bound Bluetooth printer, and reports a confirmed
 * print to the server. A print attempt can start from the print button, the print-again answer, or
 * the adapter turning on. checkPrinterConnect opens the port on an io thread and posts the
 * resulting state as message 3 to BlueHandler on the main thread. State 0 leads to
 * printExpress100, and printImg prints the bitmap of each PrintEvent received. Message 100 then
 * closes the port and shows PrintDialog, whose success answer calls fetchPrintCallBack, while
 * isPrinting stops attempts from overlapping.
 */
package com.belrivia.driver.ui.print.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseActivity;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.contract.PrintCallbackContract;
import com.belrivia.driver.presenter.main.PreviewPresenter;
import com.belrivia.driver.ui.print.BluePrintActivity;
import com.belrivia.driver.ui.print.dialog.PrintDialog;
import com.belrivia.driver.ui.print.event.PrintEvent;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.bitmap.BitmapUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cpcl.PrinterHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintExpress100Activity extends BaseActivity<PreviewPresenter> implements PrintCallbackContract.View {


  /**
   * Built once in initEventAndData and shown by checkPrinterConnect; it is dismissed on the
   * failure states -1 to -4, on an exception, and when printing ends.
   */
  private LoadingPopupView loadingPopup;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }


  @Override
  protected void initEventAndData() {
    // Lets printExpress100Image receive PrintEvents; onDestroy unregisters it.
    EventBus.getDefault().register(this);
    rxPermissions = new RxPermissions(this);
    mHandler = new BlueHandler(this);
    // An empty address means no printer is bound yet, so the print button opens BluePrintActivity
    // instead.
    mToothAddress = SPUtils.getInstance().getString("address", "");
    // previewImage is read before the receiver is registered, because its STATE_ON branch checks
    // it. That receiver runs on the main thread, so a STATE_ON is handled only after this method
    // returns and the popups below exist.
    getIntentData();

    enableBluetooth();
    if (loadingPopup == null) {
      loadingPopup = new XPopup.Builder(this)
              .dismissOnTouchOutside(false)
              .asLoading("正在连接并打印，请耐心等候...");
    }

    // Built once and reused; with back press and outside touch disabled, the user has to answer
    // with one of the two buttons.
    if (printDialog == null) {
      printDialog = (PrintDialog) new XPopup.Builder(this)
          .dismissOnTouchOutside(false)
          .dismissOnBackPressed(false)
          .asCustom(new PrintDialog(PrintExpress100Activity.this, new PrintDialog.OnCallBackListener() {
            @Override
            public void printAgain() {
              // 再打印一次  调用打印机，直接在打印
              printDialog.dismiss();
              // Repeats the print button's checks except the bound-address one; if the adapter is
              // off it turns it on, and the STATE_ON broadcast can then retry.
              if (mBluetoothAdapter.isEnabled()) {
                if (!TextUtils.isEmpty(previewImage)) {
                  checkPrinterConnect();
                } else {
                  // When mErrorTip is visible its text becomes the toast; otherwise a fixed
                  // message says no data has been fetched yet.
                  ToastUtils.showShort(mErrorTip.getVisibility() == View.VISIBLE ? mErrorTip.getText().toString() : "未请求到数据，请稍后");
                }
              } else {
                ToastUtils.showShort("蓝牙未开启");
                mBluetoothAdapter.enable();
              }
            }

            @Override
            public void printSuccess() {
              // 打印完毕，往服务器发送
              printDialog.dismiss();
              // Reports the print for orderId; fetchPrintCallBackSuccess then closes the screen
              // with RESULT_OK.
              mPresenter.fetchPrintCallBack(orderId);
            }


          }));
    }
  }


  private PrintDialog printDialog;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A pending message 100 would reach the popups cleared below.
    mHandler.removeCallbacksAndMessages(null);
    if (loadingPopup != null) {
      loadingPopup.dismiss();
      loadingPopup = null;
    }
    // Paired with registerReceiver in enableBluetooth, which initEventAndData always calls.
    unregisterReceiver(mBroadcastReceiver);
    EventBus.getDefault().unregister(this);
  }

  private String previewImage;
  private String orderId;

  private void getIntentData() {
    // Either extra may be null; a null or empty previewUrl blocks printing through the
    // TextUtils.isEmpty checks.
    previewImage = getIntent().getStringExtra("previewUrl");
    orderId = getIntent().getStringExtra("orderId");
    ImageLoader.load(this, previewImage, mExpress);
  }

  @Override
  protected void onViewCreated() {
    super.onViewCreated();
    ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .keyboardEnable(false).init();
  }


  private BluetoothAdapter mBluetoothAdapter;
  private String mToothAddress;
  RxPermissions rxPermissions;

  @SuppressLint("MissingPermission")
  private void enableBluetooth() {
    // A null adapter means the device has no Bluetooth; only the toast follows.
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (mBluetoothAdapter != null) {
      if (!mBluetoothAdapter.isEnabled()) {
        mBluetoothAdapter.enable();
      }
    } else {
      ToastUtils.showShort("设备不支持蓝牙");
    }

    // Of these actions, onReceive acts only on ACTION_STATE_CHANGED; the rest fall through its
    // switch.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");// 手机的蓝牙状态
    intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
    intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    intentFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");//蓝牙连接状态
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
    registerReceiver(mBroadcastReceiver, intentFilter);
  }

  @OnClick({R.id.tv_print, R.id.iv_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_print:
        // Checks run in order: a bound address, then an enabled adapter, then a loaded preview.
        // With no address the user picks a printer in BluePrintActivity, and onActivityResult
        // rereads the address.
        if (!TextUtils.isEmpty(mToothAddress)) {
          if (mBluetoothAdapter.isEnabled()) {
            if (!TextUtils.isEmpty(previewImage)) {
              checkPrinterConnect();
            } else {
              ToastUtils.showShort(mErrorTip.getVisibility() == View.VISIBLE ? mErrorTip.getText().toString() : "未请求到数据，请稍后");
            }
          } else {
            // Nothing prints directly here; once the adapter is up, the STATE_ON broadcast calls
            // checkPrinterConnect.
            mBluetoothAdapter.enable();
          }
        } else {
          startActivityForResult(new Intent(mContext, BluePrintActivity.class), Constants.RequestCode.CONNECT_PRINTER_BACK);
        }
        break;
      case R.id.iv_back:
        onBackPressed();
        finish();
        break;
    }
  }

  private boolean isPrinting = false;

  private void checkPrinterConnect() {

    // Blocks a second attempt while a connection or print is running. The flag is cleared by
    // failure states, by an exception, or by the Print result.
    if (isPrinting) {
      return;
    }
    loadingPopup.show();
    isPrinting = true;
    // just(0) with observeOn(io) runs the consumer, and so the blocking PortOpenBT call, on an io
    // thread instead of the main thread.
    Observable.just(0)
        .observeOn(Schedulers.io())
        .subscribe(new Consumer<Integer>() {
          @Override
          public void accept(Integer integer) throws Exception {
            try {
              isPrinting = true;
              // PortOpenBT returns a state code that BlueHandler maps: 0 means connected, and -1
              // to -4 are distinct failures.
              int state = PrinterHelper.PortOpenBT(mToothAddress);
              // Hand the port state over to the main thread
              Message msg = new Message();
              msg.what = 3;
              msg.arg1 = state;
              // mHandler is normally set in initEventAndData; this creates one only if it was
              // never set.
              if (mHandler == null) {
                mHandler = new BlueHandler(PrintExpress100Activity.this);
              }
              mHandler.sendMessage(msg);
            } catch (Exception e) {
              // Clears the guard so a later tap can retry, and dismisses the popup on the UI
              // thread because views cannot be touched from io.
              isPrinting = false;
              runOnUiThread(() -> loadingPopup.dismiss());
            }
          }
        });
  }


  BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      switch (action) {
        case BluetoothAdapter.ACTION_STATE_CHANGED://蓝牙状态改变的广播
          // A missing EXTRA_STATE defaults to 0, which matches neither case and is ignored.
          int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
          switch (blueState) {
            case BluetoothAdapter.STATE_OFF://蓝牙关闭
              break;
            case BluetoothAdapter.STATE_ON://蓝牙打开
              // This fires for every adapter turn-on while the receiver is registered, not just
              // ones this screen asked for; it connects once a printer is bound and the preview
              // loaded, as the print button does.
              if (!TextUtils.isEmpty(mToothAddress) && !TextUtils.isEmpty(previewImage)) {
                checkPrinterConnect();
              }
              break;
          }
          break;
      }
    }
  };

  private BlueHandler mHandler;

  /**
   * Static and holding only a WeakReference, so queued messages do not keep the activity reachable
   * through the handler.
   */
  private static class BlueHandler extends Handler {

    private WeakReference<PrintExpress100Activity> mWeakReference;

    public BlueHandler(PrintExpress100Activity activity) {
      mWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      PrintExpress100Activity activity = mWeakReference.get();
      // Message 3 carries the PortOpenBT state in arg1; the toast shows the matching text, or an
      // empty text for a code not listed.
      if (msg.what == 3) {
        int state = msg.arg1;
        String text = "";
        switch (state) {
          case 0:
            text = "连接成功";
            // On success the loading popup stays up and isPrinting stays true until printImg gets
            // a result.
            activity.printExpress100();
            break;
          case -1:
            text = "连接异常";
            activity.loadingPopup.dismiss();
            activity.isPrinting = false;
            // Lists possible causes of the failed connection; the confirm handler is empty, so the
            // button only closes this dialog.
            new XPopup.Builder(mWeakReference.get())
                    .asConfirm("打印机连接异常", "1、打印机处于连接其他设备。\n" +
                                    "2、打印机过远。\n" +
                                    "3、打印机未开启状态将无法连接打印机.\n" +
                                    "4、蓝牙没有开",
                            new OnConfirmListener() {
                              @Override
                              public void onConfirm() {
                              }
                            })
                    .show();
            break;
          case -3:
            activity.loadingPopup.dismiss();
            activity.isPrinting = false;
            text = "打印机不匹配";
            break;
          case -4:
            activity.loadingPopup.dismiss();
            activity.isPrinting = false;
            text = "SO库加载错误";
            break;
          case -2:
            activity.loadingPopup.dismiss();
            activity.isPrinting = false;
            text = "蓝牙地址错误";
            break;
        }
        ToastUtils.showShort(text);
        return;
      }

      // Printing finished: ask whether it succeeded, then close the port
      if (msg.what == 100) {
        if (activity.loadingPopup.isShow()) {
          activity.loadingPopup.dismiss();
        }
        // The port closes after the dialog appears, so printAgain has to reopen it through
        // checkPrinterConnect.
        activity.printDialog.show();
        try {
          PrinterHelper.PortClose();
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    }
  }

  /**
   * Sets the guard again and only asks BitmapUtil for the preview; printing goes on in
   * printExpress100Image when a PrintEvent arrives.
   */
  private void printExpress100() {
    isPrinting = true;
    BitmapUtil.getBitmapFromUrl(previewImage);

  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread; printImg then moves the printer calls
   * to io.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void printExpress100Image(PrintEvent event) {
    printImg(event.getBitmap());
  }

  private void printImg(final Bitmap bitmap) {
    Observable.create(new ObservableOnSubscribe<Integer>() {
      @Override
      public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        int height = bitmap.getHeight();
        LogUtil.d("Print", "Bitmap:width-" + bitmap.getWidth() + "| height:" + height);
        // The print area height is the bitmap height plus 50, passed as a string; a 600-pixel-high
        // bitmap gives "650".
        PrinterHelper.printAreaSize("0", "200", "200", height + 50 + "", "1");
        PrinterHelper.Expanded("0", "0", bitmap, 0, 0);
        // Print's return value becomes the single item that onNext sees.
        emitter.onNext(PrinterHelper.Print());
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
            // Only a positive Print result counts as success; any result dismisses the loading
            // popup and clears isPrinting.
            if (integer > 0) {
              LogUtil.d("Print","print success");
              if (loadingPopup.isShow()) {
                loadingPopup.dismiss();
              }

              // onComplete follows this onNext at once, so printDialog appears before message 100
              // closes the port one second later.
              mHandler.sendEmptyMessageDelayed(100, 1000);
              isPrinting = false;
            } else {
              // A failed print releases the popup and the port at once, as message 100 does.
              isPrinting = false;
              mHandler.sendEmptyMessage(100);
            }

          }

          @Override
          public void onError(Throwable e) {
            // A printer call that throws releases the popup and the port, as message 100 does.
            isPrinting = false;
            mHandler.sendEmptyMessage(100);
          }

          @Override
          public void onComplete() {
            // Runs after every onNext, whether it succeeded or failed, but not after onError.
            printDialog.show();
          }
        });
  }

  @Override
  public void fetchPrintCallBackSuccess() {
    // RESULT_OK with no data tells the caller that the print was reported.
    setResult(Activity.RESULT_OK, null);
    onBackPressed();
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Rereads the stored address when the printer screen returns, whatever resultCode it set.
    if (requestCode == Constants.RequestCode.CONNECT_PRINTER_BACK) {
      mToothAddress = SPUtils.getInstance().getString("address", "");
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_print_express100;
  }

  /**
   * getIntentData loads the preview URL into this view through ImageLoader.
   */
  @BindView(R.id.iv_express_100)
  ImageView mExpress;
  @BindView(R.id.print_express_tv_error_tip)
  TextView mErrorTip;
}
