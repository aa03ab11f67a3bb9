/*
 * Shows one errand order to a driver and lets them move it through its steps: accept, pick up,
 * deliver and release to another rider. A free-buy variant adds store arrival, goods and receipt
 * photos, a quoted price and a four-digit pickup code. initEventAndData asks the presenter for the
 * detail, and fetchRunOrderDetailSuccess fills the views, stores phones, coordinates and status in
 * fields, and sets the main button's label. Tapping that button passes the label to clickEvent,
 * which picks a presenter call; every step's success callback fetches the detail again, so the
 * screen is always rebuilt from the server's answer. Photos go from camera to Luban compression to
 * multipart upload, and uploadImage_done keeps the result for the next step call.
 */
package com.belrivia.driver.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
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
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonElement;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.contract.RunOrderDetailContract;
import com.belrivia.driver.model.bean.InsuranceBean;
import com.belrivia.driver.model.bean.RunOrderDetailBean;
import com.belrivia.driver.model.bean.UploadFileBean;
import com.belrivia.driver.presenter.main.RunOrderDetailPresenter;
import com.belrivia.driver.ui.main.adapter.ProductInfoAdapter;
import com.belrivia.driver.ui.main.dialog.CustomAttachPopup;
import com.belrivia.driver.ui.main.dialog.InsufficientBalancePopup;
import com.belrivia.driver.ui.main.dialog.InsurancePopup;
import com.belrivia.driver.ui.main.dialog.OrderStolenPopup;
import com.belrivia.driver.ui.main.dialog.SwitchNavigationDialog;
import com.belrivia.driver.ui.main.event.RefreshPaidEvent;
import com.belrivia.driver.ui.main.event.XEvent;
import com.belrivia.driver.ui.wallet.fragment.RechargeFragment;
import com.belrivia.driver.util.Animator;
import com.belrivia.driver.util.CallPhoneUtil;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.DialogUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.SystemUtil;
import com.belrivia.driver.util.ToastUtil;
import com.belrivia.driver.util.Utils;
import com.belrivia.driver.widget.CashierInputFilter;
import com.belrivia.driver.widget.DesignButton;
import com.belrivia.driver.widget.DesignLinearLayout;
import com.belrivia.driver.widget.DesignRelativeLayout;
import com.belrivia.driver.widget.DesignTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the presenter's view, receiving every load, step and upload result, and as the map's
 * info window adapter, so getInfoWindow builds the bubble for any marker whose info window is
 * shown.
 */
public class OrderErrandDetailFragemnt extends BaseFragment<RunOrderDetailPresenter> implements RunOrderDetailContract.View, AMap.InfoWindowAdapter {


    /**
     * The four request codes tag camera launches; onActivityResult turns each into a source key,
     * and uploadImage_done uses the same key to decide which image slot and field receive the
     * uploaded file.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 1000;
    private static final int REQUEST_CODE_ARRIVE_PHOTO = 1001;
    private static final int REQUEST_CODE_PRODUCT = 1002;
    private static final int REQUEST_CODE_INVOICE = 1003;

    @BindView(R.id.tv_deliver_mobile)
    TextView tv_deliver_mobile;
    @BindView(R.id.ll_flow_path)
    LinearLayout ll_flow_path;
    @BindView(R.id.tv_receiver_mobile)
    TextView tv_receiver_mobile;
    @BindView(R.id.home_detail_have_order)
    TextView homeDetailHaveOrder;
    @BindView(R.id.home_detail_arrow_one)
    ImageView homeDetailArrowOne;
    @BindView(R.id.tv_picked_up)
    TextView tvPickedUp;
    @BindView(R.id.home_detail_arrow_two)
    ImageView homeDetailArrowTwo;
    @BindView(R.id.tv_arrived)
    TextView tvArrived;
    @BindView(R.id.home_detail_arrow_three)
    ImageView homeDetailArrowThree;
    @BindView(R.id.iv_extend)
    ImageView ivExtend;
    @BindView(R.id.cl_product_info)
    ConstraintLayout cl_product_info;
    @BindView(R.id.tv_product_info)
    TextView tvProductInfo;
    @BindView(R.id.main_detail_btn)
    TextView main_detail_btn;
    @BindView(R.id.home_detail_arrow_four)
    ImageView homeDetailArrowFour;
    @BindView(R.id.pick_up_photo)
    ImageView pickUpPhoto;
    @BindView(R.id.delivery_photo)
    ImageView deliveryPhoto;
    @BindView(R.id.tv_oeder_completed)
    TextView tv_oeder_completed;
    @BindView(R.id.divider_line)
    TextView dividerLine;
    @BindView(R.id.home_detail_receiver_value)
    TextView home_detail_receiver_value;
    @BindView(R.id.home_detail_receiver_address)
    TextView home_detail_receiver_address;
    @BindView(R.id.home_detail_weight)
    DesignTextView home_detail_weight;
    @BindView(R.id.home_detail_goods_type)
    DesignTextView home_detail_goods_type;
    /**
     * Made visible for orders that are not free-buy in fetchRunOrderDetailSuccess; the free-buy
     * branch does not touch it, so it keeps whatever visibility it already had.
     */
    @BindView(R.id.ll175)
    LinearLayout ll175;
    @BindView(R.id.ll93)
    LinearLayout ll93;
    /**
     * Raw order_status string from the latest detail load. The photo and pickup branches parse it
     * with Integer.parseInt, so any text that is not a number throws there.
     */
    private String orderStatus;
    private String receiverMobile;
    /**
     * Full sender number, shown on screen and copied by the long-press popup; calls use
     * deliverDialMobile instead.
     */
    private String deliverMobile;
    /**
     * Dial numbers keep at most the first 11 characters of the server value, so a 14-character
     * value loses its last three before CallPhoneUtil gets it.
     */
    private String deliverDialMobile;
    private String receiverDialMobile;
    /**
     * Server path from the pickup photo upload, sent with fetchPickup. While it is empty and
     * photos are required, the pickup button opens the camera instead of calling the server.
     */
    private String pick_image;
    /**
     * Server path from the delivery photo upload, sent with fetchArrived; it plays the same gating
     * role for the delivery step.
     */
    private String arrive_image;
    @BindView(R.id.order_remark_value)
    TextView order_remark_value;
    @BindView(R.id.order_remark_key)
    TextView order_remark_key;

    /**
     * Start with empty strings so the navigation buttons show the "cannot navigate" toast until a
     * detail load fills them.
     */
    private String startLat = "";
    private String startLng = "";
    /**
     * 收货地址的经纬度，用于导航
     */
    private String endNodeLat;
    /**
     * Set together with endNodeLat on every load and passed unchanged to the navigation screens.
     */
    private String endNodeLng;


    /**
     * Set only by newInstance. It is used for every presenter call and to filter RefreshPaidEvent.
     */
    private String orderId;
    @BindView(R.id.order_num_value)
    TextView orderNumValue;
    @BindView(R.id.order_encoding_value)
    TextView order_encoding_value;
    @BindView(R.id.tv_deliver_address)
    TextView tv_deliver_address;
    @BindView(R.id.tv_deliver_name_key)
    TextView tv_deliver_name_key;
    @BindView(R.id.tv_errand_price)
    TextView tv_errand_price;
    @BindView(R.id.tv_release_order)
    DesignTextView tv_release_order;

    //跑腿距离
    @BindView(R.id.order_mileage_value)
    TextView orderMileageValue;
    //下单时间
    @BindView(R.id.place_order_time_value)
    TextView placeOrderTimeValue;
    //取单时间
    @BindView(R.id.get_time_value)
    TextView getTimeValue;
    //送达时间
    @BindView(R.id.delivery_time_value)
    TextView deliveryTimeValue;
    @BindView(R.id.order_num_key)
    TextView orderNumKey;
    @BindView(R.id.order_mileage_key)
    TextView orderMileageKey;
    @BindView(R.id.place_order_time_key)
    TextView placeOrderTimeKey;
    @BindView(R.id.get_time_key)
    TextView getTimeKey;
    @BindView(R.id.delivery_time_key)
    TextView deliveryTimeKey;
    @BindView(R.id.ll_item)
    NestedScrollView ll_item;
    @BindView(R.id.map)
    TextureMapView textureMapView;
    @BindView(R.id.rv_product_info)
    RecyclerView rv_product_info;


    @BindView(R.id.ll_root)
    View ll_root;
    @BindView(R.id.tv_photo_pick_up)
    TextView tv_photo_pick_up;
    @BindView(R.id.tv_photo_arrived)
    TextView tvPhotoArrived;
    @BindView(R.id.cl_photo)
    ConstraintLayout cl_photo;

    @BindView(R.id.cl_image)
    ConstraintLayout cl_image;
    @BindView(R.id.iv_receipt)
    ImageView ivReceipt;


    /**
     * Set by photo() before the camera starts and read back by compressPhoto once the result
     * arrives; below Android N its encoded path is the file that gets compressed.
     */
    private Uri uri;
    /**
     * The single file the camera writes into, so each new capture replaces the previous one on
     * disk.
     */
    private File cameraSavePath;
    private RxPermissions rxPermissions;
    private ProductInfoAdapter productInfoAdapter;
    /**
     * Initial backing list handed to the adapter. Later loads replace the adapter's data with
     * threeList or allList through setNewData.
     */
    List<RunOrderDetailBean.GoodsListBean> productList = new ArrayList<>();
    /**
     * allList holds every goods item and threeList at most the first three. Both are cleared at
     * the start of each load, and iv_extend swaps the adapter between them.
     */
    private List<RunOrderDetailBean.GoodsListBean> allList = new ArrayList<>();
    private List<RunOrderDetailBean.GoodsListBean> threeList = new ArrayList<>();
    /**
     * True while the adapter shows allList. It is flipped only by the iv_extend tap, not by
     * reloads.
     */
    private boolean isExtend = false;

    /**
     * Set from is_show_photo: "1" turns it on and "0" off; any other value leaves the previous
     * setting. It controls both the photo row's visibility and whether pickup or delivery needs a
     * photo first.
     */
    private boolean isPhotoPermissions = false;
    /**
     * Obtained in onActivityCreated and used by setUpMap and onDestroy; setUpMap runs 200 ms after
     * a load, by which time it has been assigned.
     */
    private AMap aMap;
    /**
     * Colour strings for Color.parseColor in changeTvImage: the first marks reached steps, the
     * second marks pending ones.
     */
    private String orange = "#1773FF";
    private String black = "#999999";

    @BindView(R.id.dll_free_buy)
    DesignLinearLayout dll_free_buy;

    @BindView(R.id.iv_product_package)
    ImageView iv_product_package;
    @BindView(R.id.iv_product_price_vote)
    ImageView iv_product_price_vote;
    @BindView(R.id.tv_product_des)
    TextView tv_product_des;
    @BindView(R.id.ll_product_pic_price)
    LinearLayout ll_product_pic_price;
    @BindView(R.id.ll_product_price_note)
    LinearLayout ll_product_price_note;
    @BindView(R.id.et_product_price)
    EditText et_product_price;
    @BindView(R.id.v_mask)
    View v_mask;
    @BindView(R.id.rl_product_price_float)
    DesignRelativeLayout rl_product_price_float;

    /**
     * True while the pickup code dialog is open, so the keyboard it raises does not open the
     * floating price panel.
     */
    private boolean isShowTakeCodeDialog = false;

    // 监听键盘
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // The decor view and status bar height are looked up once, on the first pass that gets
        // past the guards. The Rect is reused on each pass so layout passes do not allocate.
        private View decorView;
        private int statusBarHeight;
        private Rect rect = new Rect();

        @Override
        public void onGlobalLayout() {
            // mActivity is null when the fragment is not attached; there is no window to measure
            // then.
            if (mActivity == null) {
                return;
            }
            // The pickup code dialog has its own keyboard; ignoring it keeps the price panel from
            // appearing under the dialog.
            if (isShowTakeCodeDialog) {
                return;
            }
            // Set by onBackPressedSupport and onDestroyView, so the listener does nothing once the
            // screen is leaving, even if it is still attached for a pass.
            if (isBackPressed) return;
            if (decorView == null) {
                decorView = mActivity.getWindow().getDecorView();
                statusBarHeight = Utils.getStatusBarHeight(mActivity);
            }
            rect.setEmpty();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (Math.abs(ll_root.getHeight() - (rect.bottom - statusBarHeight)) < App.DENSITY * 100) {
                // 键盘隐藏了
                setVisibility(rl_product_price_float, View.GONE);
                Animator.alpha(v_mask, 1f, 0f, 300);
                v_mask.postDelayed(() -> setVisibility(v_mask, View.GONE), 300);
            } else {
                // 键盘出现了
                boolean opening = rl_product_price_float.getVisibility() != View.VISIBLE;
                setVisibility(v_mask, View.VISIBLE);
                setVisibility(rl_product_price_float, View.VISIBLE);
                Animator.alpha(v_mask, 0f, 1f, 300);
                // Places the panel so its bottom meets the top of the keyboard. Example: frame
                // bottom 1400, panel height 200, status bar 80 gives y = 1120.
                float bottomY = rect.bottom - rl_product_price_float.getHeight() - statusBarHeight;
                Animator.translate(rl_product_price_float, 0, 0f, bottomY, bottomY, 0);
                View tv_cancel = rl_product_price_float.findViewById(R.id.tv_cancel_float);
                View tv_ok = rl_product_price_float.findViewById(R.id.tv_ok_float);
                // This local field belongs to the floating panel and shadows the bound
                // et_product_price; the bound field is reached through
                // OrderErrandDetailFragemnt.this below.
                EditText et_product_price = rl_product_price_float.findViewById(R.id.et_product_price_float);
                // The panel field is cleared when the panel opens, and its filter reapplied on
                // every layout pass in which the keyboard counts as shown.
                if (opening) et_product_price.setText("");
                et_product_price.setFilters(new InputFilter[]{new CashierInputFilter()});
                et_product_price.requestFocus();
                // Cancel or a mask tap only hides the keyboard; the next layout pass then sees it
                // hidden and closes the panel. OK rejects empty input with a toast. Otherwise it
                // stores the raw text in goods_price, later sent by clickEvent, and shows it in
                // the bound field with a ¥ prefix.
                View.OnClickListener listener = v -> {
                    if (v == tv_cancel || v == v_mask) {
                        Utils.hideSoftInput(getContext(), et_product_price);
                        return;
                    }
                    if (v == tv_ok) {
                        String price = et_product_price.getText().toString();
                        if (price.length() == 0) {
                            ToastUtil.shortShow("请输入商品价格");
                            return;
                        }
                        goods_price = price;
                        OrderErrandDetailFragemnt.this.et_product_price.setText("¥" + price);
                        Utils.hideSoftInput(getContext(), et_product_price);
                    }
                };
                // Each shown pass builds a new listener and sets it on all three views, replacing
                // the previous one, so the lambda always refers to the current panel field.
                v_mask.setOnClickListener(listener);
                tv_cancel.setOnClickListener(listener);
                tv_ok.setOnClickListener(listener);
            }
        }
    };

    /**
     * UI stages for orders that are not free-buy. fetchRunOrderDetailSuccess maps order_status "0"
     * to "4" onto them in declaration order, and changeUiStatus is their only consumer.
     */
    private enum OrderStatus {

        /**
         * 还没接单的状态
         */
        NO_ORDER,
        /**
         * 接单的状态
         */
        HAVE_ORDER,
        /**
         * 取件的状态
         */
        PICKED_UP,
        /**
         * 送达的状态
         */
        ARRIVED,
        /**
         * 取消的状态
         */
        CANCELED

    }


    /**
     * Wraps the scrolling detail sheet. Its peek height is computed after layout in
     * initEventAndData, and scrollToEnd expands it.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * orderId is assigned straight to the field rather than passed through arguments; every other
     * member reads it from there.
     */
    public static OrderErrandDetailFragemnt newInstance(String orderId) {
        OrderErrandDetailFragemnt fragemnt = new OrderErrandDetailFragemnt();
        fragemnt.orderId = orderId;
        return fragemnt;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; initEventAndData calls methods on it
        // straight away.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registration pairs with the unregister in onDestroy; refreshPaidOrder receives events
        // only while registered.
        EventBus.getDefault().register(this);
        // The load starts before the views are configured; results come back through
        // fetchRunOrderDetailSuccess, or fetchRunOrderDetailFailed, which closes the screen.
        mPresenter.fetchRunOrderDetail(orderId);
        bottomSheetBehavior = BottomSheetBehavior.from(ll_item);
        // Posted so the map has been laid out and has a real height. The sheet's peek height is
        // the screen height minus the map's height, its top margin, half its bottom margin and the
        // status bar. Example: 2000 - (800 + 40 + 30 + 80) = 1050 px.
        textureMapView.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureMapView.getLayoutParams();
            // The status bar height comes from the system dimen resource; if the identifier is not
            // found it stays 0 and the peek height is that much larger.
            int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if (statusBarId > 0) {
                statusBarHeight = getResources().getDimensionPixelOffset(statusBarId);
            }
            int peekHeight = textureMapView.getHeight()
                    + layoutParams.topMargin
                    + (layoutParams.bottomMargin / 2)
                    + statusBarHeight;
            peekHeight = getResources().getDisplayMetrics().heightPixels - peekHeight;
            bottomSheetBehavior.setPeekHeight(peekHeight);
        });
        // Both callbacks are empty; sheet state changes trigger no work here.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

        });
        // The adapter starts with productList. fetchRunOrderDetailSuccess later swaps in
        // threeList.
        productInfoAdapter = new ProductInfoAdapter(R.layout.item_product_info, productList);
        rv_product_info.setLayoutManager(new LinearLayoutManager(mContext));
        rv_product_info.setAdapter(productInfoAdapter);
        // The keyboard listener is removed again in onBackPressedSupport and onDestroyView.
        ll_root.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * 弹框输入取件码
     */
    private void showTakeCodeDialog() {
        isShowTakeCodeDialog = true;
        Dialog dialog = DialogUtil.showCenterDialog(mActivity, R.layout.dialog_input_take_code);
        ImageView iv_close = dialog.findViewById(R.id.iv_close_dialog);
        DesignButton bt_ok = dialog.findViewById(R.id.bt_ok_dialog);

        EditText et_1 = dialog.findViewById(R.id.et_1);
        EditText et_2 = dialog.findViewById(R.id.et_2);
        EditText et_3 = dialog.findViewById(R.id.et_3);
        EditText et_4 = dialog.findViewById(R.id.et_4);
        // The first box receives focus 200 ms after the dialog is shown.
        et_1.postDelayed(() -> et_1.requestFocus(), 200);
        et_1.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Focus moves only when the box length is exactly 1; the fourth box has no watcher
                // because there is nowhere further to go.
                if (editable.length() == 1) {
                    et_2.requestFocus();
                }
            }
        });
        et_2.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    et_3.requestFocus();
                }
            }
        });
        et_3.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    et_4.requestFocus();
                }
            }
        });
        // Reacts only to the key-up of delete on an already empty box. Returning false lets the
        // box still handle the key itself.
        et_2.setOnKeyListener((v, keyCode, event) -> {
            int len = et_2.getText().length();
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP && len == 0) {
                et_1.requestFocus();
            }
            return false;
        });
        et_3.setOnKeyListener((v, keyCode, event) -> {
            int len = et_3.getText().length();
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP && len == 0) {
                et_2.requestFocus();
            }
            return false;
        });
        et_4.setOnKeyListener((v, keyCode, event) -> {
            int len = et_4.getText().length();
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP && len == 0) {
                et_3.requestFocus();
            }
            return false;
        });
        // Clears the flag however the dialog closes: close icon, OK or a dismiss from outside the
        // dialog.
        dialog.setOnDismissListener(dialogInterface -> isShowTakeCodeDialog = false);
        View.OnClickListener listener = v -> {
            if (v == iv_close) {
                dialog.dismiss();
            } else if (v == bt_ok) {
                // The box contents are joined in order. Any total length other than 4 shows a
                // toast and leaves the dialog open for correction.
                String code = et_1.getText().toString()
                        + et_2.getText().toString()
                        + et_3.getText().toString()
                        + et_4.getText().toString();
                if (code.length() != 4) {
                    ToastUtil.shortShow("请输入正确的取件码");
                    return;
                } else {
                    pick_code = code;
                    // The code is kept in pick_code and sent as the delivery confirmation;
                    // errandArrived_done reloads the detail when the server accepts it.
                    mPresenter.errandArrived_(orderId, pick_code, "true");
                }
                dialog.dismiss();
            }
        };
        iv_close.setOnClickListener(listener);
        bt_ok.setOnClickListener(listener);
    }


    @Override
    public void fetchRunOrderDetailSuccess(RunOrderDetailBean runOrderDetailBean) {
        // Cleared first because each reload appends to these lists again.
        threeList.clear();
        allList.clear();
        // Hidden first; only the states that allow releasing the order make it visible again
        // below.
        setVisibility(tv_release_order, View.GONE);
        orderStatus = runOrderDetailBean.getOrder_status();
        // errand_source "4" marks a free-buy order. The flag picks the branch here and in
        // clickEvent.
        isFreeBuy = "4".equals(runOrderDetailBean.getErrand_source());
        if (!isFreeBuy) {
            setVisibility(ll93, View.VISIBLE);
            setVisibility(ll175, View.VISIBLE);
            setVisibility(ll_flow_path, View.VISIBLE);
        } else {
            setVisibility(ll_flow_path, View.GONE);
        }
        // Example: a sender number of 14 characters is dialled as its first 11; one of 11 or fewer
        // is used as is.
        if (runOrderDetailBean.getDeliver_mobile().length() > 11) {
            deliverDialMobile = runOrderDetailBean.getDeliver_mobile().substring(0, 11);
        } else {
            deliverDialMobile = runOrderDetailBean.getDeliver_mobile();
        }
        if (runOrderDetailBean.getReceiver_mobile().length() > 11) {
            receiverDialMobile = runOrderDetailBean.getReceiver_mobile().substring(0, 11);
        } else {
            receiverDialMobile = runOrderDetailBean.getReceiver_mobile();
        }
        deliverMobile = runOrderDetailBean.getDeliver_mobile();
        receiverMobile = runOrderDetailBean.getReceiver_mobile();
        // The receipt image row is shown only when the order carries an address image, and is
        // hidden again on reloads without one.
        if (TextUtils.isEmpty(runOrderDetailBean.getAddress_image())) {
            cl_image.setVisibility(View.GONE);
        } else {
            cl_image.setVisibility(View.VISIBLE);
            ImageLoader.load(mActivity, runOrderDetailBean.getAddress_image(), ivReceipt);
        }
        // The sender phone and address views are only ever made visible here; a later load without
        // a value keeps the earlier text on screen.
        if (Utils.isValidString(deliverMobile)) {
            setVisibility(tv_deliver_mobile, View.VISIBLE);
            tv_deliver_mobile.setText(deliverMobile);
        }

        tv_receiver_mobile.setText(receiverMobile);

        // 是否展示照片
        switch (runOrderDetailBean.getIs_show_photo()) {
            case "0":
                isPhotoPermissions = false;
                break;
            case "1":
                isPhotoPermissions = true;
                break;
        }

        // Three route points in a fixed order: the driver's stored position, then the pickup
        // point, then the destination. setUpMap reads indexes 0, 1 and 2. When either start
        // coordinate is 0, the driver's position is used again for the pickup point.
        List<LatLng> list = new ArrayList<>();
        // Stored latitude and longitude strings from SPUtils, parsed to doubles. Text that is not
        // a number makes parseDouble throw.
        list.add(new LatLng(Double.parseDouble(SPUtils.getInstance().getString("latitude")), Double.parseDouble(SPUtils.getInstance().getString("longitude"))));
        if (Double.parseDouble(runOrderDetailBean.getStart_node_lat()) != 0 && Double.parseDouble(runOrderDetailBean.getStart_node_lng()) != 0) {
            list.add(new LatLng(Double.parseDouble(runOrderDetailBean.getStart_node_lat()), Double.parseDouble(runOrderDetailBean.getStart_node_lng())));
        } else {
            list.add(new LatLng(Double.parseDouble(SPUtils.getInstance().getString("latitude")), Double.parseDouble(SPUtils.getInstance().getString("longitude"))));
        }
        list.add(new LatLng(Double.parseDouble(runOrderDetailBean.getEnd_node_lat()), Double.parseDouble(runOrderDetailBean.getEnd_node_lng())));

        // The raw start coordinates are kept even when they are "0"; the pickup navigation button
        // sends them unchanged.
        startLat = runOrderDetailBean.getStart_node_lat();
        startLng = runOrderDetailBean.getStart_node_lng();

        endNodeLat = runOrderDetailBean.getEnd_node_lat();
        endNodeLng = runOrderDetailBean.getEnd_node_lng();
        //订单编码
        if ("0".equals(orderStatus)) {
            order_encoding_value.setText(runOrderDetailBean.getErrandSourceText());
        } else {
            order_encoding_value.setText("订单编码：" + runOrderDetailBean.getPick_code());
        }
        //随意购
        if (isFreeBuy) {
            order_encoding_value.setText("随意购");
            // buy_type "1" labels the purchase as nearest-store; any other value labels it as
            // buying at a given address.
            if ("1".equals(runOrderDetailBean.getBuy_type())) {
                tv_deliver_name_key.setText("就近购买");
            } else {
                tv_deliver_name_key.setText("指定地址购买");
            }
        } else {
            tv_deliver_name_key.setText("发货人：" + runOrderDetailBean.getDeliver_name());
        }
        if (Utils.isValidString(runOrderDetailBean.getDeliver_address())) {
            setVisibility(tv_deliver_address, View.VISIBLE);
            tv_deliver_address.setText(runOrderDetailBean.getDeliver_address());
        }
        home_detail_receiver_value.setText("收货人：" + runOrderDetailBean.getReceiver_name());
        home_detail_receiver_address.setText(runOrderDetailBean.getReceiver_address());
        if (!TextUtils.isEmpty(runOrderDetailBean.getGoods_weight())) {
            setVisibility(home_detail_weight, View.VISIBLE);
            home_detail_weight.setText(runOrderDetailBean.getGoods_weight());
        }
        if (!TextUtils.isEmpty(runOrderDetailBean.getGoods_type())) {
            setVisibility(home_detail_goods_type, View.VISIBLE);
            home_detail_goods_type.setText(runOrderDetailBean.getGoods_type());
        }
        // A stored price above 0 locks the price field so it cannot gain focus, and keeps the
        // price in goods_price. At 0 or below the field can take focus, so tapping it raises the
        // keyboard and the floating panel.
        if (Utils.toFloat(runOrderDetailBean.getGoods_price()) > 0) {
            goods_price = runOrderDetailBean.getGoods_price();
            et_product_price.setText("¥" + runOrderDetailBean.getGoods_price());
            et_product_price.setFocusable(false);
            et_product_price.setFocusableInTouchMode(false);
        } else {
            et_product_price.setFocusable(true);
            et_product_price.setFocusableInTouchMode(true);
        }
        orderMileageValue.setText(runOrderDetailBean.getErrand_distance());
        // Order and arrival times go through DateUtil with the same pattern; the estimated pickup
        // time is shown as sent.
        placeOrderTimeValue.setText(DateUtil.formatDate(runOrderDetailBean.getOrder_time(), "yyyy/MM/dd HH:mm"));
        getTimeValue.setText(runOrderDetailBean.getEstimated_time());
        deliveryTimeValue.setText(DateUtil.formatDate(runOrderDetailBean.getArrive_time(), "yyyy/MM/dd HH:mm"));
        orderNumValue.setText(runOrderDetailBean.getOrder_number());

        if (Utils.isValidString(runOrderDetailBean.getRemark())) {
            setVisibility(order_remark_key, View.VISIBLE);
            setVisibility(order_remark_value, View.VISIBLE);
            order_remark_value.setText(runOrderDetailBean.getRemark());
        } else {
            setVisibility(order_remark_key, View.GONE);
            setVisibility(order_remark_value, View.GONE);
        }

        tv_errand_price.setText("¥" + runOrderDetailBean.getPreshared_price());
        // The map is drawn 200 ms later. The distance text becomes part of the first marker's
        // title.
        textureMapView.postDelayed(() -> setUpMap(list, runOrderDetailBean.getDistance()), 200);
        //随意购
        if (isFreeBuy) {
            //货物重量
            setVisibility(home_detail_weight, View.GONE);
            //货物类型
            setVisibility(home_detail_goods_type, View.GONE);

            //随意购展示内容
            setVisibility(dll_free_buy, View.VISIBLE);
            tv_product_des.setText(Utils.getNotNull(runOrderDetailBean.getGoods_detail()));//商品描述
            if (!TextUtils.isEmpty(runOrderDetailBean.getGoods_img())) {//商品照片
                // A goods image already on the server is kept in product_image, so the quote step
                // can resend it without a new upload.
                product_image = runOrderDetailBean.getGoods_img();
                ImageLoader.load(mActivity, runOrderDetailBean.getGoods_img(), iv_product_package);
            }
            if (!TextUtils.isEmpty(runOrderDetailBean.getInvoice_img())) {//订单小票照片
                invoice_image = runOrderDetailBean.getInvoice_img();
                ImageLoader.load(mActivity, runOrderDetailBean.getInvoice_img(), iv_product_price_vote);
            }

            // The goods photo and receipt taps open the camera only while errand_order_status is
            // 8, the state whose button is the bought-and-quoted step. The price note opens its
            // description page in any state.
            View.OnClickListener onClickListener = v -> {
                if (v == iv_product_package) {
                    if (Utils.toInt(runOrderDetailBean.getErrand_order_status()) != 8) {
                        return;
                    }
                    checkPermission(REQUEST_CODE_PRODUCT);
                } else if (v == iv_product_price_vote) {
                    if (Utils.toInt(runOrderDetailBean.getErrand_order_status()) != 8) {
                        return;
                    }
                    checkPermission(REQUEST_CODE_INVOICE);
                } else if (v == ll_product_price_note) {
                    start(ProductPriceDesFragment.newInstance());
                }
            };
            iv_product_package.setOnClickListener(onClickListener);
            iv_product_price_vote.setOnClickListener(onClickListener);
            ll_product_price_note.setOnClickListener(onClickListener);

            // Reset before the switch because the finished states hide the button and show the
            // completed text; without it, a reload would keep a previous state's visibility.
            setVisibility(main_detail_btn, View.VISIBLE);
            setVisibility(tv_oeder_completed, View.GONE);
            // Maps errand_order_status to the button label that clickEvent matches: 2 accept, 3
            // arrived at store, 4 delivered, 8 bought and quoted; 5 and 6 show completed, 7
            // cancelled. Any other value keeps the reset visibility and whatever label the button
            // already had.
            switch (Utils.toInt(runOrderDetailBean.getErrand_order_status())) {
                case 2:
                    setVisibility(ll_product_pic_price, View.GONE);
                    main_detail_btn.setText("接单");
                    break;
                case 3:
                    setVisibility(tv_release_order, View.VISIBLE);
                    setVisibility(ll_product_pic_price, View.GONE);
                    main_detail_btn.setText("已到店");
                    break;
                case 4:
                    setVisibility(tv_release_order, View.VISIBLE);
                    setVisibility(ll_product_pic_price, View.VISIBLE);
                    main_detail_btn.setText("已送达");
                    break;
                case 5:
                case 6:
                    setVisibility(ll_product_pic_price, View.VISIBLE);
                    setVisibility(main_detail_btn, View.GONE);
                    setVisibility(tv_oeder_completed, View.VISIBLE);
                    tv_oeder_completed.setText("订单已完成");
                    break;
                case 7:
                    setVisibility(ll_product_pic_price, View.GONE);
                    setVisibility(main_detail_btn, View.GONE);
                    setVisibility(tv_oeder_completed, View.VISIBLE);
                    tv_oeder_completed.setText("订单已取消");
                    break;
                case 8:
                    setVisibility(tv_release_order, View.VISIBLE);
                    setVisibility(ll_product_pic_price, View.VISIBLE);
                    main_detail_btn.setText("已购买，并报价");
                    break;
            }
            // Returning here skips the order_status mapping, the pickup/delivery photos and the
            // goods list, which apply only to orders that are not free-buy.
            return;
        }

        // order_status "0" to "4" map to the enum stages in order; any other value leaves the
        // stage views as they were.
        switch (orderStatus) {
            case "0":
                changeUiStatus(OrderErrandDetailFragemnt.OrderStatus.NO_ORDER);
                break;
            case "1":
                changeUiStatus(OrderErrandDetailFragemnt.OrderStatus.HAVE_ORDER);
                break;
            case "2":
                changeUiStatus(OrderErrandDetailFragemnt.OrderStatus.PICKED_UP);
                break;
            case "3":
                changeUiStatus(OrderErrandDetailFragemnt.OrderStatus.ARRIVED);
                break;
            case "4":
                changeUiStatus(OrderErrandDetailFragemnt.OrderStatus.CANCELED);
                break;
        }
        // Images already on the server are shown, but pick_image and arrive_image are not filled
        // from them; those fields are set only by uploadImage_done.
        if (!TextUtils.isEmpty(runOrderDetailBean.getPick_image())) {
            ImageLoader.load(mActivity, runOrderDetailBean.getPick_image(), pickUpPhoto);
        }
        if (!TextUtils.isEmpty(runOrderDetailBean.getArrive_image())) {
            ImageLoader.load(mActivity, runOrderDetailBean.getArrive_image(), deliveryPhoto);
        }
        //物品详情
        if (runOrderDetailBean.getGoods_list() != null && runOrderDetailBean.getGoods_list().size() > 0) {
            cl_product_info.setVisibility(View.VISIBLE);
            if (runOrderDetailBean.getGoods_list().size() > 3) {
                ivExtend.setVisibility(View.VISIBLE);
                for (int i = 0; i < runOrderDetailBean.getGoods_list().size(); i++) {
                    if (i < 3) {
                        threeList.add(runOrderDetailBean.getGoods_list().get(i));
                    }
                }
                allList.addAll(runOrderDetailBean.getGoods_list());
                productInfoAdapter.setNewData(threeList);
            } else {
                threeList.addAll(runOrderDetailBean.getGoods_list());
                allList.addAll(runOrderDetailBean.getGoods_list());
                productInfoAdapter.setNewData(threeList);
                ivExtend.setVisibility(View.GONE);
            }
        } else {
            cl_product_info.setVisibility(View.GONE);
        }
    }

    /**
     * 处理点击事件
     */
    private void clickEvent(String btnText) {
        if (isFreeBuy) {
            if ("接单".equals(btnText)) {
                mPresenter.fetchReceiveOrder(orderId);
            } else if ("已到店".equals(btnText)) {//随意购到店
                mPresenter.errandArrivedStore_(orderId);
            } else if ("已购买，并报价".equals(btnText)) {//随意购商品信息上传
                // A price of 0 means none was entered or stored. The price is sent as a float
                // string, so "12" goes out as "12.0"; the image values go through Utils.getNotNull
                // first.
                if (Utils.toFloat(goods_price) == 0) {
                    ToastUtil.shortShow("请输入商品价格");
                    return;
                }
                mPresenter.errandPickGoods_(orderId,
                        Utils.getNotNull(product_image),
                        Utils.getNotNull(invoice_image),
                        Utils.toFloat(goods_price) + "",
                        "true");
            } else if ("已送达".equals(btnText)) {//随意购到达
                // Delivery of a free-buy order needs the pickup code, so the call is made from the
                // dialog rather than here.
                showTakeCodeDialog();
            }
            return;
        }
        switch (btnText) {
            case "接单":
                mPresenter.fetchReceiveOrder(orderId);
                break;
            case "取货":
                // When photos are required: an uploaded pickup photo is sent with the pickup call;
                // without one, the camera opens only at status 1, and other statuses do nothing.
                // When photos are not required, pick_image is sent whatever it holds.
                if (isPhotoPermissions) {
                    if (!TextUtils.isEmpty(pick_image)) {
                        mPresenter.fetchPickup(orderId, pick_image);
                    } else if (Integer.parseInt(orderStatus) == 1) {
                        checkPermission(REQUEST_CODE_PICK_PHOTO);
                    }
                } else {
                    mPresenter.fetchPickup(orderId, pick_image);
                }
                break;
            case "送达":
                // Same rule for delivery: the camera opens only at status 2 when no delivery photo
                // has been uploaded yet.
                if (isPhotoPermissions) {
                    if (!TextUtils.isEmpty(arrive_image)) {
                        mPresenter.fetchArrived(orderId, arrive_image);
                    } else if (Integer.parseInt(orderStatus) == 2) {
                        checkPermission(REQUEST_CODE_ARRIVE_PHOTO);
                    }
                } else {
                    mPresenter.fetchArrived(orderId, arrive_image);
                }
                break;
        }
    }

    @Override
    public void fetchReceiveOrderSuccess(String warrantyNumber) {
        // The detail is fetched again so the screen shows the accepted state. The insurance popup
        // opens only when a warranty number is returned.
        mPresenter.fetchRunOrderDetail(orderId);
        if (!TextUtils.isEmpty(warrantyNumber))
            new InsurancePopup(mActivity, warrantyNumber).showPopupWindow();
        // Expands the sheet so the driver sees the full detail after accepting.
        scrollToEnd();
    }

    @Override
    public void fetchPickupSuccess() {
        // Pickup success only reloads; the new status makes changeUiStatus move the button on to
        // the delivery step.
        mPresenter.fetchRunOrderDetail(orderId);
    }

    @Override
    public void fetchRunOrderDetailFailed() {
        // Without a detail the screen has nothing to show, so a failed load closes it.
        mActivity.onBackPressed();
    }

    /**
     * 改变UI的状态
     *
     */
    public void changeUiStatus(OrderErrandDetailFragemnt.OrderStatus status) {
        switch (status) {
            case NO_ORDER:
                changeTvImage(homeDetailHaveOrder, R.mipmap.have_order_unselected, black);
                changeTvImage(tv_photo_pick_up, R.mipmap.pz, black);
                changeTvImage(tvPickedUp, R.mipmap.qh, black);
                changeTvImage(tvPhotoArrived, R.mipmap.pz, black);
                changeTvImage(tvArrived, R.mipmap.completed_unselected, black);
                main_detail_btn.setText("接单");
                main_detail_btn.setVisibility(View.VISIBLE);
                tv_oeder_completed.setVisibility(View.GONE);
                homeDetailArrowOne.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowTwo.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowThree.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowFour.setImageResource(R.mipmap.home_detail_arrow);
                cl_photo.setVisibility(View.GONE);
                getTimeKey.setText("预计取货时间：");
                deliveryTimeKey.setText("预计送达时间：");
                break;
            case HAVE_ORDER:
                changeTvImage(homeDetailHaveOrder, R.mipmap.have_order_selected, orange);
                changeTvImage(tv_photo_pick_up, R.mipmap.pz, black);
                changeTvImage(tvPickedUp, R.mipmap.qh, black);
                changeTvImage(tvPhotoArrived, R.mipmap.pz, black);
                changeTvImage(tvArrived, R.mipmap.completed_unselected, black);
                // Releasing to another rider is offered only after accepting and before delivery,
                // here and in PICKED_UP.
                setVisibility(tv_release_order, View.VISIBLE);
                main_detail_btn.setText("取货");
                main_detail_btn.setVisibility(View.VISIBLE);
                tv_oeder_completed.setVisibility(View.GONE);
                homeDetailArrowOne.setImageResource(R.mipmap.home_detail_arrow_orange);
                homeDetailArrowTwo.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowThree.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowFour.setImageResource(R.mipmap.home_detail_arrow);
                if (isPhotoPermissions) {
                    cl_photo.setVisibility(View.VISIBLE);
                    tv_photo_pick_up.setVisibility(View.VISIBLE);
                    tvPhotoArrived.setVisibility(View.VISIBLE);
                    homeDetailArrowTwo.setVisibility(View.VISIBLE);
                    homeDetailArrowFour.setVisibility(View.VISIBLE);
                } else {
                    cl_photo.setVisibility(View.GONE);
                    tv_photo_pick_up.setVisibility(View.GONE);
                    tvPhotoArrived.setVisibility(View.GONE);
                    homeDetailArrowTwo.setVisibility(View.GONE);
                    homeDetailArrowFour.setVisibility(View.GONE);
                }
                getTimeKey.setText("预计取货时间：");
                deliveryTimeKey.setText("预计送达时间：");
                break;
            case PICKED_UP:
                changeTvImage(homeDetailHaveOrder, R.mipmap.have_order_selected, orange);
                changeTvImage(tv_photo_pick_up, R.mipmap.pz_wc, orange);
                changeTvImage(tvPickedUp, R.mipmap.qh_wc, orange);
                changeTvImage(tvPhotoArrived, R.mipmap.pz, black);
                changeTvImage(tvArrived, R.mipmap.completed_unselected, black);
                setVisibility(tv_release_order, View.VISIBLE);
                main_detail_btn.setText("送达");
                main_detail_btn.setVisibility(View.VISIBLE);
                tv_oeder_completed.setVisibility(View.GONE);

                homeDetailArrowOne.setImageResource(R.mipmap.home_detail_arrow_orange);
                homeDetailArrowTwo.setImageResource(R.mipmap.home_detail_arrow_orange);
                homeDetailArrowThree.setImageResource(R.mipmap.home_detail_arrow_orange);
                homeDetailArrowFour.setImageResource(R.mipmap.home_detail_arrow);
                if (isPhotoPermissions) {
                    cl_photo.setVisibility(View.VISIBLE);
                    tv_photo_pick_up.setVisibility(View.VISIBLE);
                    tvPhotoArrived.setVisibility(View.VISIBLE);
                    homeDetailArrowTwo.setVisibility(View.VISIBLE);
                    homeDetailArrowFour.setVisibility(View.VISIBLE);
                } else {
                    cl_photo.setVisibility(View.GONE);
                    tv_photo_pick_up.setVisibility(View.GONE);
                    tvPhotoArrived.setVisibility(View.GONE);
                    homeDetailArrowTwo.setVisibility(View.GONE);
                    homeDetailArrowFour.setVisibility(View.GONE);
                }
                // Once picked up, the pickup caption switches from an estimate to the actual time;
                // ARRIVED does the same for delivery.
                getTimeKey.setText("取货时间：");
                deliveryTimeKey.setText("预计送达时间：");
                break;
            case ARRIVED:
                changeTvImage(homeDetailHaveOrder, R.mipmap.have_order_selected, orange);
                changeTvImage(tv_photo_pick_up, R.mipmap.pz_wc, orange);
                changeTvImage(tvPickedUp, R.mipmap.qh_wc, orange);
                changeTvImage(tvPhotoArrived, R.mipmap.pz_wc, orange);
                changeTvImage(tvArrived, R.mipmap.completed_selected, orange);
                main_detail_btn.setVisibility(View.GONE);
                tv_oeder_completed.setVisibility(View.VISIBLE);
                homeDetailArrowOne.setImageResource(R.mipmap.home_detail_arrow_orange);
                homeDetailArrowTwo.setImageResource(R.mipmap.home_detail_arrow_orange);
                homeDetailArrowThree.setImageResource(R.mipmap.home_detail_arrow_orange);
                homeDetailArrowFour.setImageResource(R.mipmap.home_detail_arrow_orange);
                if (isPhotoPermissions) {
                    cl_photo.setVisibility(View.VISIBLE);
                    tv_photo_pick_up.setVisibility(View.VISIBLE);
                    tvPhotoArrived.setVisibility(View.VISIBLE);
                    homeDetailArrowTwo.setVisibility(View.VISIBLE);
                    homeDetailArrowFour.setVisibility(View.VISIBLE);
                } else {
                    cl_photo.setVisibility(View.GONE);
                    tv_photo_pick_up.setVisibility(View.GONE);
                    tvPhotoArrived.setVisibility(View.GONE);
                    homeDetailArrowTwo.setVisibility(View.GONE);
                    homeDetailArrowFour.setVisibility(View.GONE);
                }
                getTimeKey.setText("取货时间：");
                deliveryTimeKey.setText("送达时间：");

                break;
            case CANCELED:
                changeTvImage(homeDetailHaveOrder, R.mipmap.have_order_unselected, black);
                changeTvImage(tv_photo_pick_up, R.mipmap.pz, black);
                changeTvImage(tvPickedUp, R.mipmap.qh, black);
                changeTvImage(tvPhotoArrived, R.mipmap.sd, black);
                changeTvImage(tvArrived, R.mipmap.completed_unselected, black);
                getTimeKey.setText("预计取货时间：");
                deliveryTimeKey.setText("预计送达时间：");
                // A cancelled order hides the action button and shows the cancelled text in its
                // place.
                tv_oeder_completed.setText("已取消");
                main_detail_btn.setVisibility(View.GONE);
                tv_oeder_completed.setVisibility(View.VISIBLE);
                homeDetailArrowOne.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowTwo.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowThree.setImageResource(R.mipmap.home_detail_arrow);
                homeDetailArrowFour.setImageResource(R.mipmap.home_detail_arrow);
                if (isPhotoPermissions) {
                    cl_photo.setVisibility(View.VISIBLE);
                    tv_photo_pick_up.setVisibility(View.VISIBLE);
                    tvPhotoArrived.setVisibility(View.VISIBLE);
                    homeDetailArrowTwo.setVisibility(View.VISIBLE);
                    homeDetailArrowFour.setVisibility(View.VISIBLE);
                } else {
                    cl_photo.setVisibility(View.GONE);
                    tv_photo_pick_up.setVisibility(View.GONE);
                    tvPhotoArrived.setVisibility(View.GONE);
                    homeDetailArrowTwo.setVisibility(View.GONE);
                    homeDetailArrowFour.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 改变文字颜色和图片
     *
     * @param tv    TextView   textView
     * @param resId int        resid
     * @param color String     color
     */
    public void changeTvImage(TextView tv, int resId, String color) {
        Drawable drawable = ContextCompat.getDrawable(mActivity, resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 第一步：这里封装了一个 Drawable 对象，并且对这个对象的宽高进行了设置，
        // 一定要设置宽高，否则在运行的时候界面上不会显示这个图标的。
        tv.setCompoundDrawables(null, drawable, null, null);
        //第二步：设置图片在 textview 中的位置，
        //左上右下（左侧图片，上端图片，右侧图片，下侧图片）。
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * Expanding the sheet shows the whole detail over the map.
     */
    private void scrollToEnd() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap(List<LatLng> listLatLng, String distance) {
        // Clearing first keeps repeated loads from stacking markers and lines.
        aMap.clear(true);
        // 这个方法的作用是在地图的各点都收入视野之内时自动放缩
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < listLatLng.size(); i++) {
            builder.include(listLatLng.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        aMap.setMapTextZIndex(2);

        aMap.addPolyline((new PolylineOptions())
                .addAll(listLatLng)
                .width(20)
                .setDottedLine(false)
                .geodesic(true)
                .color(Color.argb(255, 254, 206, 190)));


        // Only this first marker, at the driver's position, has a title, so the marker click
        // handler shows an info window for it alone. getInfoWindow renders the title, distance
        // text included.
        aMap.addMarker((new MarkerOptions()).position(listLatLng.get(0))
                .title(distance + "发货地")
                .snippet("")
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.order_detail_car)))
                .showInfoWindow();//默认显示一个infowindow
        aMap.addMarker((new MarkerOptions()).position(listLatLng.get(1))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.fragment_detail_hair)));

        aMap.addMarker((new MarkerOptions()).position(listLatLng.get(2))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.fragment_detail_receive)));
    }

    // 地图视角不做保存，始终以当前位置为初始视角
    private CameraPosition getCameraPosition() {
        return null;
    }

    private void setCameraPosition(CameraPosition cameraPosition) {
    }

    /**
     * Reads the stored position as strings and parses them; text that is not a number makes
     * parseDouble throw.
     */
    private LatLng getTarget() {
        return new LatLng(
                Double.parseDouble(SPUtils.getInstance().getString("latitude")),
                Double.parseDouble(SPUtils.getInstance().getString("longitude")));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (textureMapView != null) {
            textureMapView.onCreate(savedInstanceState);
            aMap = textureMapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);

            aMap.setInfoWindowAdapter(this);
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Markers without a title hide their info window. Both branches return true,
                    // telling the map the click was handled here.
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        marker.hideInfoWindow();
                        return true;
                    } else {
                        marker.showInfoWindow();
                        return true;
                    }
                }
            });
            // getCameraPosition returns null, so this branch runs every time and the other is
            // never taken.
            if (getCameraPosition() == null) {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        getTarget(), 10f, 0f, 0f)));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(getCameraPosition()));
            }
        }
    }

    @Override
    public void fetchArrivedSuccess() {
        // Delivery success reloads so the screen shows the arrived stage.
        mPresenter.fetchRunOrderDetail(orderId);
    }

    @Override
    public void uploadImage_done(UploadFileBean bean, String source) {
        if ("driver_order_before_img".equals(source)) {
            ImageLoader.load(mActivity, bean.getUrl(), pickUpPhoto);
            pick_image = bean.getPath();
        } else if ("driver_order_after_img".equals(source)) {
            ImageLoader.load(mActivity, bean.getUrl(), deliveryPhoto);
            arrive_image = bean.getPath();
        } else if ("driver_order_product_img".equals(source)) {
            ImageLoader.load(mActivity, bean.getUrl(), iv_product_package);
            product_image = bean.getUrl();
        } else if ("driver_order_invoice_img".equals(source)) {
            ImageLoader.load(mActivity, bean.getUrl(), iv_product_price_vote);
            invoice_image = bean.getUrl();

        }
    }

    @Override
    public void errandArrivedStore_done(InsuranceBean element) {
        // Each free-buy step's success reloads the detail, and the new errand status then sets the
        // next label.
        mPresenter.fetchRunOrderDetail(orderId);
    }

    @Override
    public void errandPickGoods_done(JsonElement element) {
        mPresenter.fetchRunOrderDetail(orderId);
    }

    @Override
    public void errandArrived_done(JsonElement element) {
        mPresenter.fetchRunOrderDetail(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPaidOrder(RefreshPaidEvent event) {
        // Other orders' events are ignored; a matching one reloads this order's detail.
        if (orderId.equals(event.getOrderId())) mPresenter.fetchRunOrderDetail(orderId);
    }

    @Override
    public void Releaseorder_done(JsonElement element) {
        // This event asks the order list to refresh before this screen closes.
        EventBus.getDefault().post(new XEvent(XEvent.TYPE_REFRESH_HOME_LIST));//刷新列表
        mActivity.onBackPressed();
    }

    @Override
    public void showOrderStatusException(int statusCode) {
        // Only the stolen-order and low-balance codes show a popup; other codes are ignored. From
        // the balance popup the driver can open the recharge screen.
        switch (statusCode) {
            case Constants.HttpCode.ORDERSTOLEN:
                OrderStolenPopup orderStolenPopup = new OrderStolenPopup(mActivity);
                orderStolenPopup.showPopupWindow();
                break;
            case Constants.HttpCode.INSUFFICIENTBALANCE:
                InsufficientBalancePopup balancePopup = new InsufficientBalancePopup(mActivity);
                balancePopup.setOnPopupClickListener(new InsufficientBalancePopup.OnPopupClickListener() {
                    @Override
                    public void onStartRecharge() {
                        OrderErrandDetailFragemnt.this.start(RechargeFragment.newInstance());
                    }
                });
                balancePopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is resumed without a null check, while onPause checks for null because
        // onBackPressedSupport may already have destroyed and cleared it.
        textureMapView.onResume();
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
        // The map view saves its own state into the same bundle that onActivityCreated passes back
        // to onCreate.
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行MapView.onSaveInstanceState (savedInstanceState)，保存地图当前的状态
        textureMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        setCameraPosition(aMap.getCameraPosition());
        if (textureMapView != null) {
            textureMapView.onDestroy();
            textureMapView = null;
        }
        // Pairs with the EventBus registration in initEventAndData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(App.getInstance().getBaseContext()).inflate(
                R.layout.map_info_window, null);
        TextView textView = infoWindow.findViewById(R.id.tv_map_distance);
        textView.setText(marker.getTitle());
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @OnClick({R.id.iv_extend, R.id.iv_receiver_navigation, R.id.order_num_value,
            R.id.tv_release_order,
            R.id.iv_receiver_phone, R.id.back_iv, R.id.main_detail_btn, R.id.iv_navigation, R.id.iv_deliver_phone, R.id.pick_up_photo, R.id.delivery_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                mActivity.onBackPressed();
                break;
            case R.id.delivery_photo:
                // At status 3 or above the delivery photo is final; below 2 there is nothing to
                // photograph yet, so neither case opens the camera.
                if (Integer.parseInt(orderStatus) >= 3) {
                    return;
                }
                if (Integer.parseInt(orderStatus) == 2) {
                    checkPermission(REQUEST_CODE_ARRIVE_PHOTO);
                }
                break;
            case R.id.pick_up_photo:
                // Below status 2 the pickup photo can still be taken or retaken, including before
                // the order is accepted.
                if (Integer.parseInt(orderStatus) >= 2) {
                    return;
                }
                checkPermission(REQUEST_CODE_PICK_PHOTO);
                break;
            case R.id.iv_extend:
                // Swaps the adapter between the first three goods and all goods, and switches the
                // arrow icon to match.
                if (isExtend) {
                    productInfoAdapter.setNewData(threeList);
                    isExtend = !isExtend;
                    ivExtend.setImageResource(R.mipmap.drop_down);
                } else {
                    productInfoAdapter.setNewData(allList);
                    isExtend = !isExtend;
                    ivExtend.setImageResource(R.mipmap.pull_back);
                }
                break;
            case R.id.iv_navigation:
                // Pickup navigation needs both start coordinates; before the first load they are
                // empty and a toast is shown instead.
                if (TextUtils.isEmpty(startLat) || TextUtils.isEmpty(startLng)) {
                    ToastUtils.showShort("无法发起导航");
                    return;
                }
                new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                        .asCustom(new SwitchNavigationDialog(_mActivity, new SwitchNavigationDialog.OnCallBackListener() {
                            @Override
                            public void navigationCar() {
                                start(MapNavigationCarFragment.newInstance(startLat, startLng));
                            }

                            @Override
                            public void navigationRiding() {
                                start(MapNavigationFragment.newInstance(startLat, startLng));
                            }
                        })).show();
                break;
            case R.id.iv_deliver_phone:
                // Calls use the dial numbers truncated to 11 characters, not the full displayed
                // text.
                CallPhoneUtil.callPhone(mActivity, deliverDialMobile);
                break;
            case R.id.iv_receiver_phone:
                CallPhoneUtil.callPhone(mActivity, receiverDialMobile);
                break;
            case R.id.main_detail_btn:
                // The action is chosen from the button's visible label, which the last detail load
                // set.
                clickEvent(main_detail_btn.getText().toString());
                break;
            case R.id.order_num_value:
                // Copies the order number as displayed, trimmed of surrounding spaces.
                SystemUtil.copyToClipBoard(mActivity, orderNumValue.getText().toString().trim());
                break;
            case R.id.iv_receiver_navigation:
                // Destination navigation also requires startLat to be filled; it then navigates to
                // the end node coordinates.
                if (TextUtils.isEmpty(startLat) || TextUtils.isEmpty(endNodeLat)) {
                    ToastUtils.showShort("无法发起导航");
                    return;
                }
                new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                        .asCustom(new SwitchNavigationDialog(mActivity, new SwitchNavigationDialog.OnCallBackListener() {
                            @Override
                            public void navigationCar() {
                                start(MapNavigationCarFragment.newInstance(endNodeLat, endNodeLng));
                            }

                            @Override
                            public void navigationRiding() {
                                start(MapNavigationFragment.newInstance(endNodeLat, endNodeLng));
                            }
                        })).show();
                break;
            case R.id.tv_release_order:
                // Only the confirm button gets a listener here; confirming closes the dialog and
                // asks the presenter to release the order. Releaseorder_done then refreshes the
                // home list and leaves.
                Dialog dialog = DialogUtil.showTwoButtonDialog(mActivity, "您确定要将此订单转给其他骑手吗？", "", "取消", "确认");
                dialog.findViewById(R.id.bt_right).setOnClickListener(v -> {
                    dialog.dismiss();
                    mPresenter.Releaseorder_(orderId);
                });
                break;
        }
    }

    @OnLongClick({R.id.order_detail_cl_deliver_info, R.id.order_detail_cl_receiver})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.order_detail_cl_deliver_info:
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Top) // 显示在上方
                        .isCenterHorizontal(true) // 水平居中
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(view) // 依附于所点击的View
                        .asCustom(new CustomAttachPopup(getContext(), CustomAttachPopup.ALL, new CustomAttachPopup.CallBackListener() {
                            @Override
                            public void copyMobile() {
                                SystemUtil.copyToClipBoard(mActivity, tv_deliver_mobile.getText().toString());
                            }

                            @Override
                            public void copyAddress() {
                                SystemUtil.copyToClipBoard(mActivity, tv_deliver_address.getText().toString());
                            }
                        }))
                        .show();
                break;
            case R.id.order_detail_cl_receiver:
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Top) // 显示在上方
                        .isCenterHorizontal(true) // 水平居中
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(view) // 依附于所点击的View
                        .asCustom(new CustomAttachPopup(getContext(), CustomAttachPopup.ALL, new CustomAttachPopup.CallBackListener() {
                            @Override
                            public void copyMobile() {
                                SystemUtil.copyToClipBoard(mActivity, tv_receiver_mobile.getText().toString());
                            }

                            @Override
                            public void copyAddress() {
                                SystemUtil.copyToClipBoard(mActivity, home_detail_receiver_address.getText().toString());
                            }
                        }))
                        .show();
                break;
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_errand_order_detail;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        // Returning false turns the immersion status bar off for this screen.
        return false;
    }

    @SuppressLint("CheckResult")
    public void checkPermission(int requestCode) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        photo(requestCode);
                    } else {
                        ToastUtils.showShort("获取权限失败");
                    }
                });
    }

    private void photo(int requestCode) {
        // Every capture writes into the same fixed path, so a new photo overwrites the previous
        // one before compression reads it.
        cameraSavePath = new File(Constants.ORDER_DELIVERY_PATH);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N on, a file URI cannot be handed to the camera app, so a FileProvider
        // content URI with a read grant is used; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, "com.belrivia.driver.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_PHOTO) {
                compressPhoto("driver_order_before_img");
            } else if (requestCode == REQUEST_CODE_ARRIVE_PHOTO) {
                compressPhoto("driver_order_after_img");
            } else if (requestCode == REQUEST_CODE_PRODUCT) {
                compressPhoto("driver_order_product_img");
            } else if (requestCode == REQUEST_CODE_INVOICE) {
                compressPhoto("driver_order_invoice_img");
            }
        }
    }

    private void compressPhoto(String source) {
        // From N on, the file path is used directly because the content URI's path is not a file
        // path. Below N, the file URI's encoded path is the file itself.
        String imagePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? String.valueOf(cameraSavePath)
                : uri.getEncodedPath();
        Luban.with(mActivity)
                .load(imagePath)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("Luban", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is sent as the "upfile" form part; the source key
                        // travels with it, so uploadImage_done knows where the result belongs.
                        if (!file.exists()) return;
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("upfile", file.getName(), requestFile);
                        mPresenter.uploadImage_(part, source);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error is only logged; no upload happens and the photo
                        // field keeps its previous value.
                        LogUtil.d("Luban", e.getMessage());
                    }
                }).launch();
    }

    /**
     * Once set, it silences the keyboard listener for the rest of this instance's life.
     */
    private boolean isBackPressed = false;

    @Override
    public boolean onBackPressedSupport() {
        isBackPressed = true;
        setFragmentResult(Constants.ResultCode.HOME_DETAIL_BACK, null);
        if (textureMapView != null) {
            textureMapView.onDestroy();
            textureMapView = null;
        }
        if (ll_root != null) {
            ll_root.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        isBackPressed = true;
        if (ll_root != null) {
            ll_root.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        super.onDestroyView();
    }

    /**
     * 商品信息参数定义
     */
    private String product_image;
    private String invoice_image;
    private String goods_price;
    private String pick_code;
    /**
     * Set on every detail load from errand_source; clickEvent reads it to choose the free-buy
     * labels.
     */
    private boolean isFreeBuy = false;

    /**
     * Empty TextWatcher base, so each code box's watcher overrides afterTextChanged alone.
     */
    private class MTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

}
