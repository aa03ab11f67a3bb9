/*
 * Shows one logistics order to a driver: a map with the driver's stored position, the pickup node
 * and the drop-off node, and a bottom sheet of order details with a single action button.
 * initEventAndData reads the order id that newInstance stored and asks the presenter for details.
 * fetchLogisticsOrderDetailsSuccess then sets the button label from the order status, draws the
 * map through setUpMap and fills the text fields. Pressing the button sends the request that
 * matches its current label, and each request's success callback fetches the details again, so the
 * label follows the new status. A RefreshPaidEvent for the same order also triggers a reload.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.LogisticDetailsContract;
import com.belrivia.driver.model.bean.LogisticBean;
import com.belrivia.driver.presenter.main.LogisticDetailsPresenter;
import com.belrivia.driver.ui.logisctic.model.Approve2Model;
import com.belrivia.driver.ui.main.dialog.CustomAttachPopup;
import com.belrivia.driver.ui.main.event.RefreshPaidEvent;
import com.belrivia.driver.util.CallPhoneUtil;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own AMap info-window adapter, so a marker's title is drawn in the custom layout
 * built by getInfoWindow.
 */
public class OrderLogisticDetailsFragment extends BaseFragment<LogisticDetailsPresenter> implements LogisticDetailsContract.View, AMap.InfoWindowAdapter {
    @BindView(R.id.order_num_key)
    TextView orderNumKey;
    @BindView(R.id.order_num_value)
    TextView orderNumValue;
    @BindView(R.id.tv_order_completed)
    TextView tvOrderCompleted;
    @BindView(R.id.tv_order_source)
    TextView tvOrderSource;
    @BindView(R.id.order_encoding_key)
    TextView orderEncodingKey;
    @BindView(R.id.order_encoding_value)
    TextView orderEncodingValue;
    @BindView(R.id.home_detail_receiver_address)
    TextView homeDetailReceiverAddress;
    @BindView(R.id.home_detail_receiver_key)
    TextView homeDetailReceiverKey;
    @BindView(R.id.home_detail_receiver_value)
    TextView homeDetailReceiverValue;
    @BindView(R.id.home_detail_goods_type)
    TextView goodsType;
    @BindView(R.id.home_detail_weight)
    TextView homeDetailWeight;
    @BindView(R.id.order_mileage_key)
    TextView orderMileageKey;
    @BindView(R.id.order_mileage_value)
    TextView orderMileageValue;
    @BindView(R.id.place_order_time_key)
    TextView placeOrderTimeKey;
    @BindView(R.id.place_order_time_value)
    TextView placeOrderTimeValue;
    @BindView(R.id.get_time_key)
    TextView getTimeKey;
    @BindView(R.id.get_time_value)
    TextView getTimeValue;
    @BindView(R.id.delivery_time_key)
    TextView deliveryTimeKey;
    @BindView(R.id.delivery_time_value)
    TextView deliveryTimeValue;
    @BindView(R.id.order_remark_value)
    TextView tvRemark;
    @BindView(R.id.tv_remainder_time)
    TextView tvRemainderTime;
    @BindView(R.id.cl_remainder_time)
    ConstraintLayout clRemainderTime;
    @BindView(R.id.main_detail_btn)
    TextView mainDetailBtn;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.order_detail_cl_deliver_info)
    ConstraintLayout orderDetailClDeliverInfo;
    @BindView(R.id.iv_receiver_navigation)
    ImageView ivReceiverNavigation;
    @BindView(R.id.order_detail_cl_receiver)
    ConstraintLayout orderDetailClReceiver;
    @BindView(R.id.map)
    TextureMapView textureMapView;
    @BindView(R.id.tv_errand_price)
    TextView tvErrandPrice;
    @BindView(R.id.tv_deliver_address)
    TextView tvDeliverAddress;
    @BindView(R.id.tv_deliver_mobile)
    TextView tvDeliverMobile;
    @BindView(R.id.tv_deliver_name_key)
    TextView tvDeliverNameKey;
    @BindView(R.id.tv_receiver_mobile)
    TextView tvReceiverMobile;
    @BindView(R.id.iv_deliver_phone)
    ImageView ivDeliverPhone;
    @BindView(R.id.iv_receiver_phone)
    ImageView ivReceiverPhone;
    @BindView(R.id.ll_item)
    NestedScrollView llItem;
    @BindView(R.id.ll_order_detail_parent)
    LinearLayout ll_order_detail_parent;

    /**
     * Set in onActivityCreated from textureMapView, and setUpMap relies on it being set.
     */
    private AMap aMap;
    private String orderId;
    /**
     * Numbers dialled by the phone icons. Both stay empty until details arrive and are replaced on
     * every reload.
     */
    private String deliverMobile = "";
    private String receiverMobile = "";
    /**
     * Wraps llItem. Its peek height is computed once the map has been laid out.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;


    /**
     * The id is stored under the key "orderId", which initEventAndData reads back, so the two keys
     * must match.
     */
    public static OrderLogisticDetailsFragment newInstance(String mOrderId) {
        Bundle args = new Bundle();
        args.putString("orderId", mOrderId);
        OrderLogisticDetailsFragment fragment = new OrderLogisticDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component, which must happen before
        // initEventAndData uses the presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistic_details;
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // BottomSheetBehavior.from throws unless llItem sits in a CoordinatorLayout with a
        // bottom-sheet behavior set on it.
        bottomSheetBehavior = BottomSheetBehavior.from(llItem);

        // Posting defers the calculation until after layout; before that getHeight() would return
        // 0.
        textureMapView.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureMapView.getLayoutParams();
            int statusBarResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = statusBarResId > 0 ? getResources().getDimensionPixelOffset(statusBarResId) : 0;
            int mapHeight = textureMapView.getHeight();
            // Everything the map occupies counts, but only half of its bottom margin. For example,
            // a 1920 px screen, an 800 px map, a top margin of 0, a bottom margin of 40 and a 60
            // px status bar give 800+0+20+60 = 880, so the sheet peeks 1040 px.
            int newPeekHeight = mapHeight + layoutParams.topMargin + layoutParams.bottomMargin / 2 + statusBarHeight;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            int peekHeight = screenHeight - newPeekHeight;
            bottomSheetBehavior.setPeekHeight(peekHeight);
        });

        // Both callbacks are empty, so sheet state changes and sliding have no side effects here.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


        orderId = getArguments().getString("orderId");
        // Clearing the label makes the action button do nothing until the status is known, because
        // onClickView ignores an empty label.
        mainDetailBtn.setText("");
        mPresenter.fetchLogisticsOrderDetails(orderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the map view, as the AMap SDK requires for a
        // TextureMapView.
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so events stop arriving after
        // destruction.
        EventBus.getDefault().unregister(this);
        if (textureMapView != null) {
            textureMapView.onDestroy();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (textureMapView != null) {
            // onCreate must run before getMap(), and it receives the saved state so the map can
            // restore itself.
            textureMapView.onCreate(savedInstanceState);
            aMap = textureMapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setInfoWindowAdapter(this);
            // Only the first marker from setUpMap has a title. Tapping it shows the distance
            // window, and tapping an untitled marker hides any window. Both branches return true,
            // so the SDK's default click handling never runs.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

                // marker 对象被点击时回调的接口
                // 返回 true 则表示接口已响应事件，否则返回false
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        marker.hideInfoWindow();
                        return true;
                    } else {
                        marker.showInfoWindow();
                        return true;
                    }
                }
            });
            // getCameraPosition as written returns null, so the first branch runs, with zoom 10,
            // tilt 0 and bearing 0 around getTarget().
            if (getCameraPosition() == null) {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(getTarget(), 10, 0, 0)));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(getCameraPosition()));
            }
        }
    }

    /**
     * A long press on either contact block opens a popup above it that can copy that block's phone
     * number or address.
     */
    @OnLongClick({R.id.order_detail_cl_deliver_info, R.id.order_detail_cl_receiver})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.order_detail_cl_deliver_info:
                new XPopup.Builder(getContext()).popupPosition(PopupPosition.Top)//手动指定弹窗的位置
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .atView(view)
                        .asCustom(new CustomAttachPopup(getContext(), CustomAttachPopup.ALL, new CustomAttachPopup.CallBackListener() {
                            @Override
                            public void copyMobile() {
                                // Copies the text currently shown in the view, not the
                                // deliverMobile field.
                                SystemUtil.copyToClipBoard(mActivity, tvDeliverMobile.getText().toString());
                            }

                            @Override
                            public void copyAddress() {
                                SystemUtil.copyToClipBoard(mActivity, tvDeliverAddress.getText().toString());
                            }
                        }))
                        .show();
                break;
            case R.id.order_detail_cl_receiver:
                new XPopup.Builder(getContext()).popupPosition(PopupPosition.Top)//手动指定弹窗的位置
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .atView(view)
                        .asCustom(new CustomAttachPopup(getContext(), CustomAttachPopup.ALL, new CustomAttachPopup.CallBackListener() {
                            @Override
                            public void copyMobile() {
                                SystemUtil.copyToClipBoard(mActivity, tvReceiverMobile.getText().toString());
                            }

                            @Override
                            public void copyAddress() {
                                SystemUtil.copyToClipBoard(mActivity, homeDetailReceiverAddress.getText().toString());
                            }
                        }))
                        .show();
                break;
            default:
        }

        // Returns false in every case, so the long click is not reported as consumed.
        return false;
    }

    @OnClick({R.id.back_iv,
            R.id.main_detail_btn,
            R.id.iv_deliver_phone,
            R.id.iv_receiver_phone})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                mActivity.onBackPressed();
                break;
            case R.id.main_detail_btn:
                // The request is chosen by matching the button's visible text. These strings must
                // equal the labels set in fetchLogisticsOrderDetailsSuccess exactly, or the click
                // does nothing.
                if (!TextUtils.isEmpty(mainDetailBtn.getText().toString().trim())) {
                    switch (mainDetailBtn.getText().toString().trim()) {
                        //接单
                        case "接单":
                            mPresenter.fetchReceiveLogisticsOrder(orderId);
                            break;
                        //用户支付
                        case "待用户支付":
                            // This label and the final one send no request; the button is inert in
                            // those states.
                            break;
                        //货物装车
                        case "货物装车":
                            mPresenter.fetchShipmentOrder(orderId);
                            break;
                        //送达
                        case "送达":
                            mPresenter.fetchCompleteLogisticsOrder(orderId);
                            break;
                        //已完成
                        case "已完成":
                            break;
                    }
                }
                break;
            case R.id.iv_deliver_phone:
                // Uses the stored number, which is an empty string if details have not loaded.
                CallPhoneUtil.callPhone(mActivity, deliverMobile);
                break;
            case R.id.iv_receiver_phone:
                CallPhoneUtil.callPhone(mActivity, receiverMobile);
                break;
            default:

        }
    }

    @Override
    public void fetchLogisticsOrderDetailsSuccess(LogisticBean logisticBean) {

        try {
            deliverMobile = logisticBean.getDeliver_mobile();
            receiverMobile = logisticBean.getReceiver_mobile();
            // 0 待接单 1 待用户支付 2 货物装车 3 送达 4 已完成
            switch (logisticBean.getOrder_status()) {
                case "0":
                    mainDetailBtn.setText("接单");
                    break;
                case "1":
                    mainDetailBtn.setText("待用户支付");
                    break;
                case "2":
                    mainDetailBtn.setText("货物装车");
                    break;
                case "3":
                    mainDetailBtn.setText("送达");
                    break;
                case "4":
                    mainDetailBtn.setText("已完成");
                    break;
            }
            List<LatLng> latLngs = new ArrayList<>();
            // The driver's position is read from SPUtils storage. A missing or non-numeric value
            // makes parseDouble throw.
            double latitude = Double.parseDouble(SPUtils.getInstance().getString("latitude"));
            double longitude = Double.parseDouble(SPUtils.getInstance().getString("longitude"));
            latLngs.add(new LatLng(latitude, longitude));
            latLngs.add(new LatLng(Double.parseDouble(logisticBean.getStart_node_lat()), Double.parseDouble(logisticBean.getStart_node_lng())));
            latLngs.add(new LatLng(Double.parseDouble(logisticBean.getEnd_node_lat()), Double.parseDouble(logisticBean.getEnd_node_lng())));
            // The map is drawn before the text fields are set. Any parse failure above therefore
            // skips every field below and leaves the old values on screen.
            setUpMap(latLngs, logisticBean.getDistance());


            orderEncodingValue.setText(logisticBean.getOrder_number());
            tvDeliverNameKey.setText("发货人:" + logisticBean.getDeliver_name());
            tvDeliverAddress.setText(logisticBean.getDeliver_address());
            tvDeliverMobile.setText(logisticBean.getDeliver_mobile());
            homeDetailReceiverValue.setText(logisticBean.getReceiver_name());
            homeDetailReceiverAddress.setText(logisticBean.getReceiver_address());
            tvReceiverMobile.setText(logisticBean.getReceiver_mobile());
            // Shows whatever getVehicleType().get returns for the order's car_type.
            homeDetailWeight.setText(Approve2Model.getInstance().getVehicleType().get(logisticBean.getCar_type()));
            orderMileageValue.setText(logisticBean.getLogistics_distance());
            // Both timestamps are formatted with the same pattern, for example 2020/01/31
            // 14:05:00.
            placeOrderTimeValue.setText(DateUtil.formatDate(logisticBean.getOrder_time(), "yyyy/MM/dd HH:mm:ss"));
            getTimeValue.setText(logisticBean.getEstimated_time());
            deliveryTimeValue.setText(DateUtil.formatDate(logisticBean.getArrive_time(), "yyyy/MM/dd HH:mm:ss"));
            orderNumValue.setText(logisticBean.getOrder_number());
            tvErrandPrice.setText("￥" + logisticBean.getPreshared_price());
            tvRemark.setText(logisticBean.getRemark());
        } catch (Exception e) {
            LogUtil.e("error", "物流详情" + e.toString(), e);
        }
    }

    @Override
    public void fetchShipmentOrderSuccess() {
        // All three action callbacks reload the details, so the new status relabels the button.
        mPresenter.fetchLogisticsOrderDetails(orderId);
    }

    @Override
    public void fetchReceiveLogisticsOrderSuccess() {
        mPresenter.fetchLogisticsOrderDetails(orderId);
    }

    @Override
    public void fetchCompleteLogisticsOrderSuccess() {
        mPresenter.fetchLogisticsOrderDetails(orderId);
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a new view from the application context on each call and puts the marker's
        // title into its distance text.
        View infoWindow = LayoutInflater.from(App.getInstance().getBaseContext()).inflate(
                R.layout.map_info_window, null);
        TextView tvDistance = infoWindow.findViewById(R.id.tv_map_distance);
        tvDistance.setText(marker.getTitle());
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here is harmless, because getInfoWindow always returns a view and so its
        // layout is the one drawn.
        return null;
    }

    /**
     * 往地图上添加 marker,polyline
     */
    private void setUpMap(List<LatLng> latLngs, String distance) {
        // Removes the previous overlays so a reload does not stack markers and lines.
        aMap.clear(true);
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngs.size(); i++) {
            latLngBoundsBuilder.include(latLngs.get(i));
        }
        // The camera fits all three points with 200 px of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 200));

        aMap.setMapTextZIndex(2);
        // The line runs through the points in list order: driver, then pickup, then drop-off.
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(20).setDottedLine(false).geodesic(true).
                color(Color.argb(255, 254, 206, 190)));


        // Expects exactly three points in the order built by fetchLogisticsOrderDetailsSuccess.
        // The title is the distance string followed by a fixed suffix, so it is never empty and
        // the click handler will show its window.
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLngs.get(0))
                .title(distance + "发货地")
                .snippet("")
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.order_detail_car)));

        // Opens the distance window right away, without waiting for a tap.
        marker.showInfoWindow();

        // The pickup and drop-off markers get no title, so tapping them hides the info window.
        aMap.addMarker(new MarkerOptions().position(latLngs.get(1))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.fragment_detail_hair)));

        aMap.addMarker(new MarkerOptions().position(latLngs.get(2))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.fragment_detail_receive)));

    }

    /**
     * Delivered on the main thread. It reloads this fragment's order when the event names it; an
     * event for another order leaves the screen as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPaidOrder(RefreshPaidEvent event) {
        if (orderId.equals(event.getOrderId())) mPresenter.fetchLogisticsOrderDetails(orderId);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Hands the caller a result code before normal back handling, so the previous screen can
        // react to the return.
        setFragmentResult(Constants.ResultCode.HOME_DETAIL_BACK, null);
        return super.onBackPressedSupport();
    }

    /**
     * Always null, which sends onActivityCreated into the default camera branch.
     */
    private CameraPosition getCameraPosition() {
        return null;
    }

    private LatLng getTarget() {
        return null;
    }

    private void setCameraPosition(CameraPosition position) {
    }

    @Override
    public boolean isImmersionBarEnabled() {
        // Opts this screen out of the base class's immersion bar handling.
        return false;
    }
}
