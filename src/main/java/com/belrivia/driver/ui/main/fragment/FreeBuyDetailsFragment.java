/*
 * Fragment that shows a map screen for an order. A newInstance overload builds it either from
 * start and end coordinates with place names, or from an order id. initEventAndData starts a
 * repeating AMap location request. Once the activity exists, onActivityCreated sets up the map
 * view with zoom and location buttons hidden, the my-location layer on and zoom 16. The map view
 * follows the fragment's own resume, pause, save and destroy callbacks. Going back or destroying
 * the fragment stops and releases the location client, and pay runs an Alipay request off the main
 * thread and shows a toast on success.
 */
package com.belrivia.driver.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.FreeBuyDetailContract;
import com.belrivia.driver.model.bean.MainDetailBean;
import com.belrivia.driver.presenter.main.FreeBuyDetailPresenter;
import com.belrivia.driver.ui.wallet.PayResult;
import com.belrivia.driver.util.ToastUtil;
import com.belrivia.driver.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public class FreeBuyDetailsFragment extends BaseFragment<FreeBuyDetailPresenter> implements FreeBuyDetailContract.View,AMapLocationListener {
    @BindView(R.id.map)
    TextureMapView textureMapView;
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    private RxPermissions rxPermissions;
    private AMapLocation location;
    private String orderID;
    private String startAddressName, endAddressName;
    /**
     * Coordinates are kept as strings and keep their "0" defaults whenever newInstance cannot
     * split its input into exactly two parts.
     */
    private String startLat = "0", startLng = "0", endLat = "0", endLng = "0";
    private long create_time_millis = -1, wait_time_millis = -1;

    /**
     * Each coordinate argument is "lng,lat". For example, "120.1,30.2" sets startLng to "120.1"
     * and startLat to "30.2". Input that does not split into exactly two parts leaves both values
     * at "0", and a null argument throws on split.
     */
    public static FreeBuyDetailsFragment newInstance(String startLngLat, String endLngLat, String startAddressName, String endAddressName) {
        FreeBuyDetailsFragment fragment = new FreeBuyDetailsFragment();
        String[] splitStart = startLngLat.split(",");
        String[] splitEnd = endLngLat.split(",");
        if (splitStart.length == 2) {
            fragment.startLng = splitStart[0];
            fragment.startLat = splitStart[1];
        }
        if (splitEnd.length == 2) {
            fragment.endLng = splitEnd[0];
            fragment.endLat = splitEnd[1];
        }
        fragment.startAddressName = startAddressName;
        fragment.endAddressName = endAddressName;

        return fragment;
    }

    /**
     * Only the order id is set here, so all four coordinates stay "0" and both address names stay
     * null.
     */
    public static FreeBuyDetailsFragment newInstance(String orderId) {
        FreeBuyDetailsFragment fragment = new FreeBuyDetailsFragment();
        fragment.orderID = orderId;
        return fragment;
    }

    private boolean canPolling = true;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the fragment.
     */
    private Handler handlerPollingOrder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (canPolling) {

            }
        }
    };

    @Override
    protected void initEventAndData() {
        initLocation();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (textureMapView != null) {
            // The TextureMapView must get onCreate with the saved state before getMap is called.
            // The later lifecycle overrides forward the fragment's own callbacks to it in the same
            // way.
            textureMapView.onCreate(savedInstanceState);
            aMap = textureMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(true);
        }
        if (textureMapView != null) {
            textureMapView.onCreate(savedInstanceState);
            aMap = textureMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(true);
            // Sets the starting zoom of 16 before any location fix arrives.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
            setMyLocation(false);
        }
    }

    @OnClick(R.id.img_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
        }
    }

    // 持续定位，间隔 10 秒
    private void initLocation() {
        // This client is stopped and destroyed in onBackPressedSupport, or else in onDestroy.
        mLocationClient = new AMapLocationClient(getContext());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setInterval(10000);
        mLocationClient.setLocationOption(mLocationOption);
        // Every fix from this client goes to onLocationChanged, which stores it in the location
        // field.
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    /**
     * Reuses the existing client if there is one, and builds a new option set that asks for a
     * single fix. That option set replaces the repeating one built in initLocation.
     */
    private void startLocation() {
        if (null == mLocationClient) {
            mLocationClient = new AMapLocationClient(getContext());
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (textureMapView != null) {
            textureMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (textureMapView != null) {
            textureMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        textureMapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_buy_details;
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before the base onDestroy and then set to null, so the null
        // checks in onResume and onPause skip it afterwards.
        if (textureMapView != null) {
            textureMapView.onDestroy();
            textureMapView = null;
        }
        // Runs only if onBackPressedSupport has not already released the client, because that
        // method sets the field to null.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Drops any pending message with what 0 before the screen is left.
        handlerPollingOrder.removeMessages(0);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Setting the field to null keeps onDestroy from stopping and destroying the same
            // client a second time.
            mLocationClient = null;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Uses reflection to set Fragment's private mChildFragmentManager to null after detach. If
        // the field is missing or cannot be written, a RuntimeException is thrown from onDetach.
        try {
            Field mChildFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            mChildFragmentManager.setAccessible(true);
            mChildFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stores the latest fix, which may be null if the client delivered none.
        location = aMapLocation;
        if (null != aMapLocation) {
            aMapLocation.getErrorCode();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchMainSuccess(MainDetailBean bean) {

    }

    /**
     * Sets canPolling, then removes any queued message with what 0 before sending a new one, so at
     * most one such message waits at a time.
     */
    private void polling() {
        canPolling = true;
        handlerPollingOrder.removeMessages(0);
        handlerPollingOrder.sendEmptyMessage(0);
    }

    /**
     * Parses "lng,lat;lng,lat" into LatLng points, putting latitude first. For example,
     * "120.1,30.2;121.0,31.0" gives (30.2, 120.1) and (31.0, 121.0). Any segment that does not
     * split into exactly two comma-separated parts is skipped.
     */
    private ArrayList<LatLng> getLatLngOfPolyline(String line) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        String[] split = line.split(";");
        for (String s : split) {
            if (s != null && s.split(",").length == 2) {
                String[] lngLat = s.split(",");
                latLngs.add(new LatLng(Utils.toDouble(lngLat[1]), Utils.toDouble(lngLat[0])));
            }
        }
        return latLngs;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        boolean validString = Utils.isValidString(orderID);
    }

    public void pay(String payInfo) {
        final String orderInfo = payInfo;

        // 支付宝支付在 IO 线程调用，结果回到主线程处理
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            // payV2 blocks while the payment flow runs, which is why the call sits inside the
            // io-scheduled observable.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        String resultInfo = payResult.getResultStatus();
                        // 9000 表示支付成功
                        if (TextUtils.equals(resultInfo, "9000")) {
                            // Any other result status shows no message, and errors reach the empty
                            // onError.
                            ToastUtil.shortShow("支付成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setMyLocation(boolean params) {

    }
}
