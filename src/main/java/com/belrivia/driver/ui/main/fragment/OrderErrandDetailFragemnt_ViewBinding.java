/*
 * Binds the views of an errand-order detail screen to fields of an OrderErrandDetailFragemnt and
 * sends their clicks and long clicks to it. The constructor looks up each view in source through
 * the given Finder by layout id and casts it to the field's declared type, failing when a required
 * view is missing. Thirteen of the views also get listeners: eleven forward taps to
 * target.onViewClicked and two forward long presses to target.onLongClick. Those thirteen views
 * are kept in private fields so that unbind can remove their listeners. unbind may run only once
 * per binding: it nulls the target's view fields, detaches the stored listeners and clears target,
 * so a second call throws.
 */
package com.belrivia.driver.ui.main.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.TextureMapView;
import com.belrivia.driver.R;
import com.belrivia.driver.widget.DesignLinearLayout;
import com.belrivia.driver.widget.DesignRelativeLayout;
import com.belrivia.driver.widget.DesignTextView;

/**
 * The type parameter lets a subclass of the fragment reuse this binding, because the constructor
 * only touches fields and methods that the fragment class declares.
 */
public class OrderErrandDetailFragemnt_ViewBinding<T extends OrderErrandDetailFragemnt> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and null here is the sign that the bindings
   * were already cleared; it is protected so a subclass of this binding can reach it.
   */
  protected T target;

  /**
   * Each private View field keeps one view that got a listener, because unbind has to reach that
   * view again after the fragment's own field has been nulled; the names are used as they stand.
   */
  private View view2131231428;

  private View view2131231409;

  private View view2131231189;

  private View view2131231730;

  private View view2131230830;

  private View view2131230728;

  private View view2131230727;

  private View view2131231019;

  private View view2131231016;

  private View view2131231020;

  private View view2131230769;

  private View view2131230855;

  private View view2131230856;

  /**
   * target is declared final because every anonymous listener below captures this parameter and
   * not this.target, so a tap still reaches the fragment until unbind removes that listener.
   */
  public OrderErrandDetailFragemnt_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, or only a
    // listener; each stored view field takes its value before the variable moves on to the next
    // view.
    View view;
    // The string argument is only the description used in the exception thrown when the view is
    // missing or has the wrong type, so it must name the field being bound here.
    target.textureMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.order_encoding_value = finder.findRequiredViewAsType(source, R.id.order_encoding_value, "field 'order_encoding_value'", TextView.class);
    target.tv_deliver_name_key = finder.findRequiredViewAsType(source, R.id.tv_deliver_name_key, "field 'tv_deliver_name_key'", TextView.class);
    target.tv_deliver_address = finder.findRequiredViewAsType(source, R.id.tv_deliver_address, "field 'tv_deliver_address'", TextView.class);
    target.cl_photo = finder.findRequiredViewAsType(source, R.id.cl_photo, "field 'cl_photo'", ConstraintLayout.class);
    target.home_detail_receiver_value = finder.findRequiredViewAsType(source, R.id.home_detail_receiver_value, "field 'home_detail_receiver_value'", TextView.class);
    target.home_detail_receiver_address = finder.findRequiredViewAsType(source, R.id.home_detail_receiver_address, "field 'home_detail_receiver_address'", TextView.class);
    target.ll93 = finder.findRequiredViewAsType(source, R.id.ll93, "field 'll93'", LinearLayout.class);
    target.ll175 = finder.findRequiredViewAsType(source, R.id.ll175, "field 'll175'", LinearLayout.class);
    target.tv_receiver_mobile = finder.findRequiredViewAsType(source, R.id.tv_receiver_mobile, "field 'tv_receiver_mobile'", TextView.class);
    target.tv_deliver_mobile = finder.findRequiredViewAsType(source, R.id.tv_deliver_mobile, "field 'tv_deliver_mobile'", TextView.class);
    target.dll_free_buy = finder.findRequiredViewAsType(source, R.id.dll_free_buy, "field 'dll_free_buy'", DesignLinearLayout.class);
    target.tv_product_des = finder.findRequiredViewAsType(source, R.id.tv_product_des, "field 'tv_product_des'", TextView.class);
    target.ll_product_pic_price = finder.findRequiredViewAsType(source, R.id.ll_product_pic_price, "field 'll_product_pic_price'", LinearLayout.class);
    target.iv_product_package = finder.findRequiredViewAsType(source, R.id.iv_product_package, "field 'iv_product_package'", ImageView.class);
    target.iv_product_price_vote = finder.findRequiredViewAsType(source, R.id.iv_product_price_vote, "field 'iv_product_price_vote'", ImageView.class);
    target.ll_product_price_note = finder.findRequiredViewAsType(source, R.id.ll_product_price_note, "field 'll_product_price_note'", LinearLayout.class);
    target.et_product_price = finder.findRequiredViewAsType(source, R.id.et_product_price, "field 'et_product_price'", EditText.class);
    target.home_detail_weight = finder.findRequiredViewAsType(source, R.id.home_detail_weight, "field 'home_detail_weight'", DesignTextView.class);
    target.home_detail_goods_type = finder.findRequiredViewAsType(source, R.id.home_detail_goods_type, "field 'home_detail_goods_type'", DesignTextView.class);
    target.orderMileageKey = finder.findRequiredViewAsType(source, R.id.order_mileage_key, "field 'orderMileageKey'", TextView.class);
    target.orderMileageValue = finder.findRequiredViewAsType(source, R.id.order_mileage_value, "field 'orderMileageValue'", TextView.class);
    target.placeOrderTimeKey = finder.findRequiredViewAsType(source, R.id.place_order_time_key, "field 'placeOrderTimeKey'", TextView.class);
    target.placeOrderTimeValue = finder.findRequiredViewAsType(source, R.id.place_order_time_value, "field 'placeOrderTimeValue'", TextView.class);
    target.getTimeKey = finder.findRequiredViewAsType(source, R.id.get_time_key, "field 'getTimeKey'", TextView.class);
    target.getTimeValue = finder.findRequiredViewAsType(source, R.id.get_time_value, "field 'getTimeValue'", TextView.class);
    target.deliveryTimeKey = finder.findRequiredViewAsType(source, R.id.delivery_time_key, "field 'deliveryTimeKey'", TextView.class);
    target.deliveryTimeValue = finder.findRequiredViewAsType(source, R.id.delivery_time_value, "field 'deliveryTimeValue'", TextView.class);
    target.orderNumKey = finder.findRequiredViewAsType(source, R.id.order_num_key, "field 'orderNumKey'", TextView.class);
    // The lookup is split into findRequiredView and castView because the uncast View is needed to
    // attach the listener, and its description names both the field and the method so a failure
    // shows which binding broke.
    view = finder.findRequiredView(source, R.id.order_num_value, "field 'orderNumValue' and method 'onViewClicked'");
    target.orderNumValue = finder.castView(view, R.id.order_num_value, "field 'orderNumValue'", TextView.class);
    // Without this stored reference unbind could not detach the listener, because the fragment's
    // orderNumValue field is nulled before the listeners are removed.
    view2131231428 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap on this view runs the fragment's handler once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tap-bound view in this class funnels into this single method, so onViewClicked has
        // to tell the views apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.order_remark_key = finder.findRequiredViewAsType(source, R.id.order_remark_key, "field 'order_remark_key'", TextView.class);
    target.order_remark_value = finder.findRequiredViewAsType(source, R.id.order_remark_value, "field 'order_remark_value'", TextView.class);
    target.homeDetailHaveOrder = finder.findRequiredViewAsType(source, R.id.home_detail_have_order, "field 'homeDetailHaveOrder'", TextView.class);
    target.homeDetailArrowOne = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_one, "field 'homeDetailArrowOne'", ImageView.class);
    target.homeDetailArrowTwo = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_two, "field 'homeDetailArrowTwo'", ImageView.class);
    target.homeDetailArrowThree = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_three, "field 'homeDetailArrowThree'", ImageView.class);
    target.homeDetailArrowFour = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_four, "field 'homeDetailArrowFour'", ImageView.class);
    // Same field-plus-listener pattern as orderNumValue: pick_up_photo becomes the ImageView field
    // pickUpPhoto and its taps go to onViewClicked.
    view = finder.findRequiredView(source, R.id.pick_up_photo, "field 'pickUpPhoto' and method 'onViewClicked'");
    target.pickUpPhoto = finder.castView(view, R.id.pick_up_photo, "field 'pickUpPhoto'", ImageView.class);
    view2131231409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // delivery_photo is bound the same way, so onViewClicked also receives taps from the
    // deliveryPhoto image.
    view = finder.findRequiredView(source, R.id.delivery_photo, "field 'deliveryPhoto' and method 'onViewClicked'");
    target.deliveryPhoto = finder.castView(view, R.id.delivery_photo, "field 'deliveryPhoto'", ImageView.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_item = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", NestedScrollView.class);
    // tv_release_order is cast to DesignTextView, and the cast fails if the layout declares
    // another view class under this id.
    view = finder.findRequiredView(source, R.id.tv_release_order, "field 'tv_release_order' and method 'onViewClicked'");
    target.tv_release_order = finder.castView(view, R.id.tv_release_order, "field 'tv_release_order'", DesignTextView.class);
    view2131231730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // main_detail_btn joins the same shared click handler, and the view is stored for unbind.
    view = finder.findRequiredView(source, R.id.main_detail_btn, "field 'main_detail_btn' and method 'onViewClicked'");
    target.main_detail_btn = finder.castView(view, R.id.main_detail_btn, "field 'main_detail_btn'", TextView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_photo_pick_up = finder.findRequiredViewAsType(source, R.id.tv_photo_pick_up, "field 'tv_photo_pick_up'", TextView.class);
    target.tvPickedUp = finder.findRequiredViewAsType(source, R.id.tv_picked_up, "field 'tvPickedUp'", TextView.class);
    target.tvPhotoArrived = finder.findRequiredViewAsType(source, R.id.tv_photo_arrived, "field 'tvPhotoArrived'", TextView.class);
    target.tvArrived = finder.findRequiredViewAsType(source, R.id.tv_arrived, "field 'tvArrived'", TextView.class);
    target.tv_errand_price = finder.findRequiredViewAsType(source, R.id.tv_errand_price, "field 'tv_errand_price'", TextView.class);
    target.tvProductInfo = finder.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.dividerLine = finder.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", TextView.class);
    target.rv_product_info = finder.findRequiredViewAsType(source, R.id.rv_product_info, "field 'rv_product_info'", RecyclerView.class);
    // iv_extend is bound both as the field ivExtend and as a click source for onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_extend, "field 'ivExtend' and method 'onViewClicked'");
    target.ivExtend = finder.castView(view, R.id.iv_extend, "field 'ivExtend'", ImageView.class);
    view2131230728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_product_info = finder.findRequiredViewAsType(source, R.id.cl_product_info, "field 'cl_product_info'", ConstraintLayout.class);
    target.tv_oeder_completed = finder.findRequiredViewAsType(source, R.id.tv_oeder_completed, "field 'tv_oeder_completed'", TextView.class);
    target.cl_image = finder.findRequiredViewAsType(source, R.id.cl_image, "field 'cl_image'", ConstraintLayout.class);
    target.ivReceipt = finder.findRequiredViewAsType(source, R.id.iv_receipt, "field 'ivReceipt'", ImageView.class);
    target.ll_flow_path = finder.findRequiredViewAsType(source, R.id.ll_flow_path, "field 'll_flow_path'", LinearLayout.class);
    // findRequiredView returns a plain View, so ll_root is assigned without any type check, unlike
    // the findRequiredViewAsType calls.
    target.ll_root = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.rl_product_price_float = finder.findRequiredViewAsType(source, R.id.rl_product_price_float, "field 'rl_product_price_float'", DesignRelativeLayout.class);
    // v_mask is also bound as a plain View with no cast.
    target.v_mask = finder.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    // iv_navigation has no field on the fragment and only gets a listener, so its description
    // names only the method and the stored view is the only reference this class keeps.
    view = finder.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
    view2131230727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_receiver_navigation, iv_deliver_phone, iv_receiver_phone and back_iv below follow the
    // same listener-only pattern, and all of them land in onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_receiver_navigation, "method 'onViewClicked'");
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deliver_phone, "method 'onViewClicked'");
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_receiver_phone, "method 'onViewClicked'");
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Long-press views use a plain View.OnLongClickListener with no debouncing, so each long press
    // reaches onLongClick.
    view = finder.findRequiredView(source, R.id.order_detail_cl_deliver_info, "method 'onLongClick'");
    view2131230855 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The boolean from onLongClick is passed back to Android, and returning true consumes the
        // long press so no ordinary click follows it on this view.
        return target.onLongClick(p0);
      }
    });
    // The receiver block gets the same long-press handler as the deliver-info block, so
    // onLongClick must tell the two apart by the view's id.
    view = finder.findRequiredView(source, R.id.order_detail_cl_receiver, "method 'onLongClick'");
    view2131230856 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check is what makes a second unbind call fail, because the last step of a successful
    // call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field drops the fragment's references to the views, so the view hierarchy
    // can be freed while the fragment object lives on.
    target.textureMapView = null;
    target.order_encoding_value = null;
    target.tv_deliver_name_key = null;
    target.tv_deliver_address = null;
    target.cl_photo = null;
    target.home_detail_receiver_value = null;
    target.home_detail_receiver_address = null;
    target.ll93 = null;
    target.ll175 = null;
    target.tv_receiver_mobile = null;
    target.tv_deliver_mobile = null;
    target.dll_free_buy = null;
    target.tv_product_des = null;
    target.ll_product_pic_price = null;
    target.iv_product_package = null;
    target.iv_product_price_vote = null;
    target.ll_product_price_note = null;
    target.et_product_price = null;
    target.home_detail_weight = null;
    target.home_detail_goods_type = null;
    target.orderMileageKey = null;
    target.orderMileageValue = null;
    target.placeOrderTimeKey = null;
    target.placeOrderTimeValue = null;
    target.getTimeKey = null;
    target.getTimeValue = null;
    target.deliveryTimeKey = null;
    target.deliveryTimeValue = null;
    target.orderNumKey = null;
    target.orderNumValue = null;
    target.order_remark_key = null;
    target.order_remark_value = null;
    target.homeDetailHaveOrder = null;
    target.homeDetailArrowOne = null;
    target.homeDetailArrowTwo = null;
    target.homeDetailArrowThree = null;
    target.homeDetailArrowFour = null;
    target.pickUpPhoto = null;
    target.deliveryPhoto = null;
    target.ll_item = null;
    target.tv_release_order = null;
    target.main_detail_btn = null;
    target.tv_photo_pick_up = null;
    target.tvPickedUp = null;
    target.tvPhotoArrived = null;
    target.tvArrived = null;
    target.tv_errand_price = null;
    target.tvProductInfo = null;
    target.dividerLine = null;
    target.rv_product_info = null;
    target.ivExtend = null;
    target.cl_product_info = null;
    target.tv_oeder_completed = null;
    target.cl_image = null;
    target.ivReceipt = null;
    target.ll_flow_path = null;
    target.ll_root = null;
    target.rl_product_price_float = null;
    target.v_mask = null;

    // Each anonymous listener holds the fragment through the captured target, so it is removed
    // before the stored view is dropped; otherwise the views would keep the fragment reachable.
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
    view2131231409.setOnClickListener(null);
    view2131231409 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231730.setOnClickListener(null);
    view2131231730 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230728.setOnClickListener(null);
    view2131230728 = null;
    view2131230727.setOnClickListener(null);
    view2131230727 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    // The two long-press views are cleared with setOnLongClickListener to match how they were
    // bound, because setOnClickListener would leave their long-press listeners attached.
    view2131230855.setOnLongClickListener(null);
    view2131230855 = null;
    view2131230856.setOnLongClickListener(null);
    view2131230856 = null;

    // Cleared last, after the fields and listeners, so that any later unbind call throws instead
    // of repeating the cleanup.
    this.target = null;
  }
}
