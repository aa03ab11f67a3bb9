/*
 * Shows one courier order and lets the courier act on it: it loads the order through the
 * presenter, fills the text views, draws the courier's position and the two order points on an
 * AMap map, and sets the two bottom buttons and the hint from the order status. Button taps are
 * routed by the button's current label text, so the labels written in changeUiStatus must match
 * the cases in clickEvent. Accepting, quoting, scanning, printing and payment events all end by
 * calling fetchMainDetail again, so fetchMainSuccess is where the screen and the order fields are
 * rebuilt. The map view's lifecycle is forwarded by hand from the fragment callbacks, and EventBus
 * is registered in initEventAndData and unregistered in onDestroy.
 */
package com.belrivia.driver.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.MainDetailContract;
import com.belrivia.driver.model.bean.ExpressPreviewBean;
import com.belrivia.driver.model.bean.MainDetailBean;
import com.belrivia.driver.model.bean.WeightPriceBean;
import com.belrivia.driver.presenter.main.MainDetailPresenter;
import com.belrivia.driver.ui.home.event.FetchEvent;
import com.belrivia.driver.ui.main.activity.ScanActivity;
import com.belrivia.driver.ui.main.dialog.CustomAttachPopup;
import com.belrivia.driver.ui.main.dialog.QuotePopup;
import com.belrivia.driver.ui.main.event.RefreshPaidEvent;
import com.belrivia.driver.ui.print.PrintExpressActivity;
import com.belrivia.driver.ui.print.fragment.PrintExpress100Activity;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.SystemUtil;
import com.belrivia.driver.util.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderExpressDetailFragment extends BaseFragment<MainDetailPresenter> implements MainDetailContract.View,
        AMap.InfoWindowAdapter {

    /**
     * Request code for ScanActivity; onActivityResult matches it to pass the scanned text to
     * fetchEntryExpress.
     */
    public static final int SCAN_CODE = 300;

    /**
     * Set in onActivityCreated only when textureMapView is bound; setUpMap and onDestroy use it
     * without a null check.
     */
    private AMap aMap;
    @BindView(R.id.tv_deliver_address_value)
    TextView deliverAddress;
    @BindView(R.id.tv_deliver_phone)
    TextView deliverPhone;
    @BindView(R.id.tv_deliver)
    TextView deliverName;
    @BindView(R.id.home_detail_receiver_address)
    TextView receiverAddress;
    @BindView(R.id.home_detail_receiver_value)
    TextView receiverName;
    @BindView(R.id.home_detail_weight)
    TextView weightTv;
    @BindView(R.id.home_detail_goods_type)
    TextView goodsType;
    @BindView(R.id.home_detail_express)
    TextView express;
    @BindView(R.id.order_num_value)
    TextView orderNumber;
    @BindView(R.id.place_order_time_value)
    TextView orderTime;
    @BindView(R.id.get_time_value)
    TextView pickTime;
    @BindView(R.id.order_pick_code_value)
    TextView pickCodeTv;
    @BindView(R.id.order_is_pack_value)
    TextView isPackTv;
    @BindView(R.id.order_remark_value)
    TextView remarkTv;
    @BindView(R.id.home_detail_offered)
    TextView offeredTv;
    @BindView(R.id.home_detail_have_order)
    TextView haveOrderTv;
    @BindView(R.id.home_detail_user_pay)
    TextView paidTv;
    @BindView(R.id.home_detail_completed)
    TextView completedTv;
    @BindView(R.id.home_detail_arrow_one)
    ImageView arrowOne;
    @BindView(R.id.home_detail_arrow_two)
    ImageView arrowTwo;
    @BindView(R.id.home_detail_arrow_three)
    ImageView arrowThree;
    @BindView(R.id.home_detail_arrow_four)
    ImageView arrowFour;
    @BindView(R.id.pick_code_group)
    Group group;
    @BindView(R.id.main_detail_btn_left)
    TextView tvLeftBtn;
    @BindView(R.id.main_detail_btn_right)
    TextView tvRightBtn;
    @BindView(R.id.main_detail_price)
    TextView orderPrice;
    @BindView(R.id.main_detail_hint)
    TextView orderHint;
    @BindView(R.id.map)
    TextureMapView textureMapView;
    @BindView(R.id.ll_item)
    LinearLayout ll;

    /**
     * Bottom sheet built over the ll layout; its peek height is set once the map view has been
     * measured.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Colour of every span that setTvOrange applies.
     */
    private String orange = "#1773FF";

    private String black = "#999999";

    /**
     * Start-node latitude and longitude as strings; they stay empty until the first successful
     * load, and while either is empty the navigation button only shows a toast.
     */
    private String lat = "";

    private String lng = "";

    /**
     * Shown before a print request and closed with a 500 ms delay by the print success callbacks
     * or by showErrorMsg.
     */
    public LoadingPopupView loadingPopup;

    /**
     * True when the order's print_type is 1; chooses between fetchPrintExpress and
     * fetchPreviewExpress when the print button is tapped.
     */
    private boolean isExpress100;
    /**
     * 订单详情数据
     */
    private String orderInfo = "";

    /**
     * Read from the fragment arguments and passed to every presenter call.
     */
    private String orderId;

    private boolean isPay;

    /**
     * Express number from the last load; it is shown in the hint text and copied when the hint is
     * tapped, and an empty value makes that tap do nothing.
     */
    private String expressNum;

    /**
     * Quote popup built once in initPopup; onDestroy drops the reference.
     */
    private QuotePopup quotePopup;
    /**
     * 订单详情
     */
    private MainDetailBean mainDetail = null;

    /**
     * Preshared price from the last load, shown after the currency sign in the price line.
     */
    private String prePrice;

    /**
     * The order_status strings "0" to "5" map, in that order, onto these constants in
     * fetchMainSuccess.
     */
    private enum OrderStatus {
        /*
        未接单状态
         */
        NO_ORDER,
        /*
        已接单状态
         */
        HAVE_ORDER,
        /*
        已报价状态
         */
        QUOTED,
        /*
        已支付状态
         */
        PAID,
        /*
        已完成状态
         */
        COMPLETED,
        /*
        已取消状态
         */
        CANCELED
    }

    /*
    当前的UI 状态
     */
    private OrderStatus nowStatus;

    /**
     * Stores the id under "orderId", the key initEventAndData reads back; creating the fragment
     * without this method leaves getArguments null and the read there throws.
     */
    public static OrderExpressDetailFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        OrderExpressDetailFragment fragment = new OrderExpressDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInject() {
        // Fills mPresenter and the other injected fields from the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Lets refreshPaidOrder receive RefreshPaidEvent on the main thread until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // The popup must exist before the first load, because fetchMainSuccess calls
        // quotePopup.setQuote.
        initPopup();
        bottomSheetBehavior = BottomSheetBehavior.from(ll);
        // Posted so the map view has been laid out and getHeight returns its measured height.
        textureMapView.post(() -> {
            /*
            获取MapView的边框
             */
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) textureMapView.getLayoutParams();
            /*
            获取状态栏的高度
             */
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Stays 0 if the platform has no status bar height resource.
            int dimensionPixelOffset = 0;
            if (resourceId > 0) {
                dimensionPixelOffset = getResources().getDimensionPixelOffset(resourceId);
            }
            /*
            bottomSheetBehavior默认显示的大小，和MapView的大小对应，并且没有遮住MapView
             */
            int dimen = textureMapView.getHeight() + flp.topMargin + flp.bottomMargin / 2 + dimensionPixelOffset;
            // The sheet peeks over what is left below the map. Example: screen 2000 px, map 1200,
            // top margin 40, bottom margin 100 (half is 50), status bar 60 gives dimen 1350 and a
            // peek height of 650.
            int desPanelDefPeekHeight = getResources().getDisplayMetrics().heightPixels - dimen;
            bottomSheetBehavior.setPeekHeight(desPanelDefPeekHeight);
        });
        // Built only once; back press and outside touches cannot close it, so it stays up until a
        // success or error callback dismisses it.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("正在加载中");
        }
        /*
        监听展开状态
         */
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The id must be in place before the fetch below and before any popup callback uses it.
        orderId = getArguments().getString("orderId");
        // First load; the screen is filled in fetchMainSuccess, and on failure fetchMainFailed
        // leaves the screen.
        mPresenter.fetchMainDetail(orderId);
    }

    /**
     * Wires the quote popup's three callbacks to presenter calls for this order.
     */
    private void initPopup() {
        quotePopup = new QuotePopup(mActivity);
        quotePopup.setOnPopupClickListener(new QuotePopup.OnPopupClickListener() {
            @Override
            public void quote(String price, String weight) {
                // Submits price and weight; fetchOfferPriceSuccess then reloads the order and
                // closes the popup.
                mPresenter.fetchOfferPrice(orderId, price, weight);
            }

            @Override
            public void onWeightChange(String weight) {
                // Each weight change asks the server for a price, which fetchGetWeightPrice writes
                // back into the popup.
                mPresenter.fetchGetWeightPrice(orderId, weight);
            }

            @Override
            public void cancel() {
                // Reloading on cancel makes fetchMainSuccess reset the popup through setQuote.
                mPresenter.fetchMainDetail(orderId);
            }
        });
    }

    /**
     * Long press on the receiver block, the sender address or the sender phone opens a copy popup
     * above the pressed view; the mode constant picks which copy actions it offers.
     */
    @OnLongClick({R.id.order_detail_cl_receiver, R.id.tv_deliver_address_value, R.id.tv_deliver_phone})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.order_detail_cl_receiver:
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Top)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false).atView(view)
                        .asCustom(new CustomAttachPopup(getContext(), CustomAttachPopup.ALL, new CustomAttachPopup.CallBackListener() {
                            @Override
                            public void copyMobile() {
                                try {
                                    // Before the first load mainDetail is null, so the getter
                                    // throws; the catch turns that into a toast.
                                    SystemUtil.copyToClipBoard(mActivity, mainDetail.getReceiver_mobile());
                                } catch (Exception e) {
                                    ToastUtil.shortShow("无法复制");
                                }
                            }

                            @Override
                            public void copyAddress() {
                                // Copies the address as it is shown, not the raw order field.
                                SystemUtil.copyToClipBoard(mActivity, receiverAddress.getText().toString());
                            }
                        })).show();
                break;
            case R.id.tv_deliver_phone:
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Top)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false).atView(view)
                        .asCustom(new CustomAttachPopup(getContext(), CustomAttachPopup.MOBILE, new CustomAttachPopup.CallBackListener() {
                            @Override
                            public void copyMobile() {
                                SystemUtil.copyToClipBoard(mActivity, deliverPhone.getText().toString());
                            }

                            @Override
                            public void copyAddress() {
                            }
                        })).show();
                break;

            case R.id.tv_deliver_address_value:
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Top)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false).atView(view)
                        .asCustom(new CustomAttachPopup(getContext(), CustomAttachPopup.ADDRESS, new CustomAttachPopup.CallBackListener() {
                            @Override
                            public void copyMobile() {
                            }

                            @Override
                            public void copyAddress() {
                                SystemUtil.copyToClipBoard(mActivity, deliverAddress.getText().toString());
                            }
                        })).show();
                break;
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    /**
     * Handles taps on navigation, dialing, back, order number, hint and both bottom buttons.
     */
    @OnClick({R.id.iv_navigation, R.id.iv_deliver_phone, R.id.back_iv, R.id.main_detail_hint, R.id.order_num_value,
            R.id.main_detail_btn_right, R.id.main_detail_btn_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
                // Both values come from the start node of the last loaded order.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtils.showShort("无法发起导航");
                } else {
                    start(MapNavigationFragment.newInstance(lat, lng));
                }
                break;
            case R.id.iv_deliver_phone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Uri data = Uri.parse("tel:" + deliverPhone.getText().toString().trim());
                intent.setData(data);
                mActivity.startActivity(intent);
                break;
            case R.id.back_iv:
                mActivity.onBackPressed();
                break;
            case R.id.order_num_value:
                SystemUtil.copyToClipBoard(mActivity, orderNumber.getText().toString().trim());
                break;
            case R.id.main_detail_btn_right:
            case R.id.main_detail_btn_left:
                // When isFastClick reports true the tap is dropped, so a quick double tap cannot
                // send the same request twice.
                if (!isFastClick()) {
                    // The action follows whatever label changeUiStatus last wrote on the tapped
                    // button.
                    clickEvent(((TextView) view).getText().toString());
                }
                break;
            case R.id.main_detail_hint:
                if (!TextUtils.isEmpty(expressNum)) {
                    SystemUtil.copyToClipBoard(mActivity, expressNum);
                }
                break;
        }
    }

    /**
     * Builds the courier's saved position from the "latitude" and "longitude" strings in SPUtils;
     * parseDouble throws if a stored value is not a number.
     */
    private LatLng getTarget() {
        return new LatLng(Double.parseDouble(SPUtils.getInstance().getString("latitude")),
                Double.parseDouble(SPUtils.getInstance().getString("longitude")));
    }

    private void setCameraPosition(CameraPosition cameraPosition) {
    }

    private CameraPosition getCameraPosition() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != textureMapView) {
            // The map view needs onCreate with the saved state before getMap is called.
            textureMapView.onCreate(savedInstanceState);
            aMap = textureMapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setInfoWindowAdapter(this);
            // Returning true in both branches skips the map's own click handling; only a marker
            // with a title opens its info window, and setUpMap gives a title only to the first
            // marker.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                // marker对象被点击时回调的接口
                // 返回 true 则表示接口已响应事件，否则返回false
                @Override
                public boolean onMarkerClick(Marker marker) {
                    /*
                    没有标题的marker不显示信息窗口
                     */
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        marker.hideInfoWindow();
                        return true;
                    }
                    marker.showInfoWindow();
                    return true;
                }
            });
            /*
            判断地图缩放比例信息是否为空，为空的话使用定位点作为中心点，如地图缩放比例信息不为空时使用存储的信息进行展示
             */
            if (getCameraPosition() == null) {
                // Starts centred on the courier's saved position at zoom 10 with no tilt or
                // bearing.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(getTarget(), 10, 0, 0)));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                        getCameraPosition()));
            }
        }
    }

    /**
     * Needs at least three points in a fixed order: index 0 is the courier's saved position, 1 the
     * start node and 2 the end node; a shorter list throws IndexOutOfBoundsException.
     */
    private void setUpMap(List<LatLng> latLngs, String distance) {
        aMap.clear(true);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngs.size(); i++) {
            builder.include(latLngs.get(i));
        }
        // Fits the camera to all points with 200 px padding on each side.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        aMap.setMapTextZIndex(2);
        // Draws the route through the points in list order, from the courier to the start node to
        // the end node.
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(20).setDottedLine(false).geodesic(true).color(Color.argb(255, 254, 206, 190)));
        // The title is the distance text plus the label, and getInfoWindow shows exactly that
        // title; the window is opened right away.
        aMap.addMarker(new MarkerOptions().position(latLngs.get(0)).title(distance + "发货地").snippet("")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_detail_car))).showInfoWindow();
        aMap.addMarker(new MarkerOptions().position(latLngs.get(1)).icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.fragment_detail_hair)));
        aMap.addMarker(new MarkerOptions().position(latLngs.get(2)).icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.fragment_detail_receive)));
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseFragment for this screen.
        return R.layout.fragmnet_main_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != textureMapView) {
            // The map view must get onResume and onPause with the fragment for its rendering to
            // start and stop.
            textureMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != textureMapView) {
            textureMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the map state into the saved bundle that onActivityCreated later hands to
        // onCreate.
        textureMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        setCameraPosition(aMap.getCameraPosition());
        if (null != textureMapView) {
            textureMapView.onDestroy();
            textureMapView = null;
        }
        EventBus.getDefault().unregister(this);
        // Both branches drop the reference; only a showing popup is dismissed first.
        if (null != quotePopup) {
            if (quotePopup.isShowing()) {
                quotePopup.dismiss();
                quotePopup = null;
            } else {
                quotePopup = null;
            }
        }
        super.onDestroy();
    }

    /*
    通过反射清空mChildFragmentManager
     */
    @Override
    public void onDetach() {
        // After the base detach, reflection sets the support Fragment's private
        // mChildFragmentManager field to null; if the field is missing or not accessible the
        // exception is rethrown unchecked and the app crashes.
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void fetchMainSuccess(MainDetailBean mainDetail) {
        this.mainDetail = mainDetail;
        orderInfo = GsonUtils.toJson(mainDetail);
        prePrice = mainDetail.getPreshared_price();
        // Prefills the quote popup with the predicted price and the weight.
        quotePopup.setQuote(mainDetail.getPredict_price(), mainDetail.getWeight());
        isPay = mainDetail.getPay_status() != 0;
        expressNum = mainDetail.getExpress_number();
        deliverName.setText("发货人:" + mainDetail.getDeliver_name());
        deliverPhone.setText(mainDetail.getDeliver_mobile());
        deliverAddress.setText(mainDetail.getDeliver_address());
        receiverName.setText(mainDetail.getReceiver_name() + "  " + mainDetail.getReceiver_mobile());
        receiverAddress.setText(mainDetail.getReceiver_address());
        weightTv.setText(mainDetail.getGoods_weight());
        goodsType.setText(mainDetail.getGoods_type());
        express.setText(mainDetail.getExpress_company());
        orderNumber.setText(mainDetail.getOrder_number());
        // Order time is formatted as year/month/day hour:minute.
        orderTime.setText(DateUtil.formatDate(mainDetail.getOrder_time(),"yyyy/MM/dd HH:mm"));
        pickTime.setText(mainDetail.getEstimated_time());
        remarkTv.setText(mainDetail.getRemark());
        pickCodeTv.setText(mainDetail.getPickCode());
        isPackTv.setText(mainDetail.isIs_pack() ? "是" : "否");
        List<LatLng> latLngs = new ArrayList<>();
        // Point 0 is the courier from SPUtils, 1 the start node, 2 the end node; parseDouble
        // throws if any coordinate string is not numeric.
        latLngs.add(new LatLng(Double.parseDouble(SPUtils.getInstance().getString("latitude")), Double.parseDouble(SPUtils.getInstance().getString("longitude"))));
        latLngs.add(new LatLng(Double.parseDouble(mainDetail.getStart_node_lat()), Double.parseDouble(mainDetail.getStart_node_lng())));
        latLngs.add(new LatLng(Double.parseDouble(mainDetail.getEnd_node_lat()), Double.parseDouble(mainDetail.getEnd_node_lng())));
        setUpMap(latLngs, mainDetail.getDistance());
        // Navigation targets the start node, not the end node.
        lat = mainDetail.getStart_node_lat();
        lng = mainDetail.getStart_node_lng();
        // The same points are drawn again after 200 ms. Each setUpMap call first clears the
        // polyline and markers of the one before.
        textureMapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setUpMap(latLngs, mainDetail.getDistance());
            }
        }, 200);
        // True when the order has a non-empty express number; it picks the printed or unprinted
        // hint.
        boolean hasNo = !TextUtils.isEmpty(mainDetail.getExpress_number());
        isExpress100 = mainDetail.getPrint_type() == 1;
        // Example: status "3" with an express number gives PAID with hasNo true. A value outside
        // "0" to "5" matches no case, so the buttons, hint and nowStatus keep their previous
        // values.
        switch (mainDetail.getOrder_status()) {
            case "0":
                changeUiStatus(OrderStatus.NO_ORDER, hasNo);
                break;
            case "1":
                changeUiStatus(OrderStatus.HAVE_ORDER, hasNo);
                break;
            case "2":
                changeUiStatus(OrderStatus.QUOTED, hasNo);
                break;
            case "3":
                changeUiStatus(OrderStatus.PAID, hasNo);
                break;
            case "4":
                changeUiStatus(OrderStatus.COMPLETED, hasNo);
                break;
            case "5":
                changeUiStatus(OrderStatus.CANCELED, hasNo);
                break;

        }
    }

    @Override
    public void fetchMainFailed() {
        // A failed load leaves the screen.
        mActivity.onBackPressed();
    }

    @Override
    public void fetchReceiveOrderSuccess() {
        // Each successful action reloads the order so status, buttons and hint are rebuilt from
        // the server.
        mPresenter.fetchMainDetail(orderId);
    }

    @Override
    public void fetchOfferPriceSuccess() {
        mPresenter.fetchMainDetail(orderId);
        // The popup is closed after the reload request is sent.
        quotePopup.dismiss();
    }

    @Override
    public void fetchEntryExpressSuccess() {
        mPresenter.fetchMainDetail(orderId);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Any error also closes the loading popup if it is open, after 500 ms.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.delayDismiss(500);
        }
    }

    @Override
    public void fetchPrintExpressSuccess(String imageUrl) {
        // The popup closes over 500 ms and the activity opens after the same delay; its result
        // comes back as PRINT_BACK and triggers a reload.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.delayDismiss(500);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, PrintExpress100Activity.class);
                intent.putExtra("previewUrl", imageUrl);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, Constants.RequestCode.PRINT_BACK);
            }
        }, 500);
    }

    @Override
    public void fetchPayStatusSuccess() {
        mPresenter.fetchMainDetail(orderId);
    }

    @Override
    public void fetchPreviewExpressSuccess(ExpressPreviewBean previewBean) {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.delayDismiss(500);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, PrintExpressActivity.class);
                // Passes the print template and the order and order info as JSON strings.
                intent.putExtra("previewUrl", previewBean.getPrintTemplate());
                intent.putExtra("previewInfo", GsonUtils.toJson(previewBean.getOrder()));
                intent.putExtra("orderInfo", GsonUtils.toJson(previewBean.getOrder_info()));
                startActivityForResult(intent, Constants.RequestCode.PRINT_BACK);
            }
        }, 500);
    }

    @Override
    public void fetchCheckPriceSuccess() {
        quotePopup.dismiss();
    }

    @Override
    public void fetchGetWeightPrice(WeightPriceBean data) {
        // Answer to onWeightChange: writes the price for the new weight into the popup.
        quotePopup.setQuotePrice(data.getPrice());
    }

    private OrderStatus getUiStatus() {
        return nowStatus;
    }

    /**
     * This maps a status onto the button labels, price line and hint. It also records the status
     * in nowStatus. The hasNo flag chooses between the printed and unprinted hint in HAVE_ORDER,
     * QUOTED and PAID.
     */
    public void changeUiStatus(OrderStatus orderStatus, boolean hasNo) {
        // Recorded so the current UI status can be read back through getUiStatus.
        this.nowStatus = orderStatus;
        switch (orderStatus) {
            case NO_ORDER:
                // clickEvent maps this label to fetchReceiveOrder.
                tvRightBtn.setText("接单");
                tvLeftBtn.setVisibility(View.GONE);
                group.setVisibility(View.GONE);
                orderPrice.setVisibility(View.VISIBLE);
                // The span covers everything from the currency sign on. Example: prePrice "12.5"
                // gives text of length 10, so characters 5 to 10 are coloured.
                setTvOrange(orderPrice, "预计收入：￥" + prePrice, 5, ("预计收入：￥" + prePrice).length());
                orderHint.setText("客户接到通知，快递员需在预约时间内去收包裹");
                break;
            case HAVE_ORDER:
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvLeftBtn.setText("首次报价");
                tvRightBtn.setText("打印面单");
                group.setVisibility(View.VISIBLE);
                orderPrice.setVisibility(View.VISIBLE);
                setTvOrange(orderPrice, "预计收入：￥" + prePrice, 5, ("预计收入：￥" + prePrice).length());
                if (hasNo) {
                    // The prefix before the number is 11 characters long, so only the number is
                    // coloured. Example: number "SF123" colours characters 11 to 16.
                    setTvOrange(orderHint, "订单已打印，快递单号：" + expressNum, 11, ("订单已完成，快递单号：" + expressNum).length());
                } else {
                    // Colours the first five characters, the part before the comma.
                    setTvOrange(orderHint, "订单未打印，打印快递面单", 0, 5);
                }
                break;
            case QUOTED:
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvLeftBtn.setText("修改报价");
                tvRightBtn.setText("打印面单");
                group.setVisibility(View.VISIBLE);
                orderPrice.setVisibility(View.VISIBLE);
                setTvOrange(orderPrice, "订单收入：￥" + prePrice, 5, ("订单金额：￥" + prePrice).length());
                if (hasNo) {
                    setTvOrange(orderHint, "订单已打印，快递单号：" + expressNum, 11, ("订单已完成，快递单号：" + expressNum).length());
                } else {
                    setTvOrange(orderHint, "订单未打印，打印快递面单", 0, 5);
                }
                break;
            case PAID:
                tvLeftBtn.setVisibility(View.VISIBLE);
                // With an express number the left label becomes one that clickEvent ignores, so
                // the button does nothing.
                if (hasNo) {
                    tvRightBtn.setText("打印面单");
                    tvLeftBtn.setText("已完成");
                    setTvOrange(orderHint, "订单已完成，快递单号：" + expressNum, 11, ("订单已完成，快递单号：" + expressNum).length());
                } else {
                    setTvOrange(orderHint, "订单已支付，打印快递面单", 0, 5);
                    tvRightBtn.setText("打印面单");
                    tvLeftBtn.setText("已支付");
                }
                group.setVisibility(View.VISIBLE);
                orderPrice.setVisibility(View.VISIBLE);
                setTvOrange(orderPrice, "订单收入：￥" + prePrice, 5, ("订单金额：￥" + prePrice).length());
                break;
            case COMPLETED:
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvLeftBtn.setText("已完成");
                tvRightBtn.setText("打印面单");
                group.setVisibility(View.VISIBLE);
                orderPrice.setVisibility(View.VISIBLE);
                setTvOrange(orderPrice, "订单收入：￥" + prePrice, 5, ("订单金额：￥" + prePrice).length());
                setTvOrange(orderHint, "订单已完成，快递单号：" + expressNum, 11, ("订单已完成，快递单号：" + expressNum).length());
                break;
            case CANCELED:
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvLeftBtn.setText("已取消");
                // The right button keeps the print label here too, so tapping it still starts
                // printing in clickEvent.
                tvRightBtn.setText("打印面单");
                group.setVisibility(View.GONE);
                orderPrice.setVisibility(View.GONE);
                orderHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Colours characters from start up to but not including end; setSpan throws
     * IndexOutOfBoundsException if end is beyond the text length or before start.
     */
    private void setTvOrange(TextView tv, String text, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(orange));
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }

    /**
     * Dispatches on the label written by changeUiStatus; a label with no case does nothing.
     */
    private void clickEvent(String btnText) {
        switch (btnText) {
            case "接单":
                mPresenter.fetchReceiveOrder(orderId);
                break;
            case "首次报价":
            case "修改报价":
                quotePopup.showPopupWindow();
                break;
            case "打印面单":
                // Shown before the request; dismissed by the print success callbacks or
                // showErrorMsg.
                loadingPopup.show();
                if (isExpress100) {
                    mPresenter.fetchPrintExpress(orderId);
                } else {
                    mPresenter.fetchPreviewExpress(orderId);
                }
                break;
            // Status labels, shown on the left button, start no action.
            case "已取消":
            case "已支付":
            case "已完成":
                break;
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the window content to getInfoWindow, which supplies the whole
        // view.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a fresh layout for each window with the application context and puts the
        // marker's title into it.
        View layout = LayoutInflater.from(App.getInstance().getBaseContext()).inflate(
                R.layout.map_info_window, null);
        TextView distance = layout.findViewById(R.id.tv_map_distance);
        distance.setText(marker.getTitle());
        return layout;
    }

    @Override
    public void doAfterError() {
        // Leaves the screen after an error.
        mActivity.onBackPressed();
    }

    /**
     * Opens ScanActivity only when camera and storage permissions are both granted; otherwise it
     * shows a toast and opens the app's settings page.
     */
    private void scanActivity() {
        // 检查是否有相机权限
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(mActivity, ScanActivity.class);
            startActivityForResult(intent, SCAN_CODE);
        } else {
            ToastUtils.showShort("没有权限，请去设置里打开权限");
            // 无权限，跳转到应用设置页
            PermissionUtils.launchAppDetailsSettings();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results reported as OK are handled; canceled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SCAN_CODE && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A successful scan sends its text as the express number; fetchEntryExpressSuccess
                // then reloads the order.
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    mPresenter.fetchEntryExpress(orderId, result);
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }
            // Returning from either print activity reloads the order, so a new express number
            // shows up in the hint.
            if (requestCode == Constants.RequestCode.PRINT_BACK) {
                mPresenter.fetchMainDetail(orderId);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Destroys and clears the map view before leaving, so the null check in onDestroy skips a
        // second destroy, and posts FetchEvent for other subscribers before the normal back
        // handling.
        if (null != textureMapView) {
            textureMapView.onDestroy();
            textureMapView = null;
        }
        EventBus.getDefault().post(new FetchEvent());
        return super.onBackPressedSupport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPaidOrder(RefreshPaidEvent event) {
        // Reloads only when the event is for this order.
        if (orderId.equals(event.getOrderId())) mPresenter.fetchMainDetail(orderId);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        // Tells the base class to use the immersion bar for this screen.
        return true;
    }
}
