/*
 * Connects OrderLogisticDetailsFragment to its layout: the constructor looks up each view by
 * resource ID in source through the ButterKnife Finder, stores it in the target's fields, and
 * installs click and long-click listeners that forward to the target's onClickView and
 * onLongClick. Views that carry a listener are also kept in private fields here, so that unbind
 * can detach those listeners later. unbind works once; a second call throws because target is
 * cleared at its end.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.TextureMapView;
import com.belrivia.driver.R;

/**
 * @Des 订单详情
 */
public class OrderLogisticDetailsFragment_ViewBinding<T extends OrderLogisticDetailsFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each of the six Bound fields holds a view whose listener this class installed, so unbind can
   * remove the listener even after the target's own field is nulled; backBound is the only one
   * with no matching field on the target.
   */
  private View deliverPhoneBound;

  private View deliverInfoBound;

  private View receiverPhoneBound;

  private View receiverInfoBound;

  private View mainDetailBound;

  private View backBound;

  /**
   * Every lookup is required: if an ID is missing from source, or castView finds a view of another
   * type, ButterKnife throws with the quoted description, so a layout change that drops or retypes
   * any of these views fails here rather than later.
   */
  public OrderLogisticDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textureMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.orderEncodingKey = finder.findRequiredViewAsType(source, R.id.order_encoding_key, "field 'orderEncodingKey'", TextView.class);
    target.orderEncodingValue = finder.findRequiredViewAsType(source, R.id.order_encoding_value, "field 'orderEncodingValue'", TextView.class);
    target.tvDeliverNameKey = finder.findRequiredViewAsType(source, R.id.tv_deliver_name_key, "field 'tvDeliverNameKey'", TextView.class);
    target.tvDeliverAddress = finder.findRequiredViewAsType(source, R.id.tv_deliver_address, "field 'tvDeliverAddress'", TextView.class);
    target.tvDeliverMobile = finder.findRequiredViewAsType(source, R.id.tv_deliver_mobile, "field 'tvDeliverMobile'", TextView.class);
    // view is reused for each element that needs both a field and a listener: it is found once,
    // cast into the target field, remembered in the matching Bound field, then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_deliver_phone, "field 'ivDeliverPhone' and method 'onClickView'");
    target.ivDeliverPhone = finder.castView(view, R.id.iv_deliver_phone, "field 'ivDeliverPhone'", ImageView.class);
    deliverPhoneBound = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself on the next main-thread pass, so a quick double tap on the phone icon reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivNavigation = finder.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    view = finder.findRequiredView(source, R.id.order_detail_cl_deliver_info, "field 'orderDetailClDeliverInfo' and method 'onLongClick'");
    target.orderDetailClDeliverInfo = finder.castView(view, R.id.order_detail_cl_deliver_info, "field 'orderDetailClDeliverInfo'", ConstraintLayout.class);
    deliverInfoBound = view;
    // The result is whatever target.onLongClick returns; when it is true Android treats the event
    // as consumed and does not also deliver a click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.homeDetailReceiverKey = finder.findRequiredViewAsType(source, R.id.home_detail_receiver_key, "field 'homeDetailReceiverKey'", TextView.class);
    target.homeDetailReceiverValue = finder.findRequiredViewAsType(source, R.id.home_detail_receiver_value, "field 'homeDetailReceiverValue'", TextView.class);
    target.homeDetailReceiverAddress = finder.findRequiredViewAsType(source, R.id.home_detail_receiver_address, "field 'homeDetailReceiverAddress'", TextView.class);
    target.tvReceiverMobile = finder.findRequiredViewAsType(source, R.id.tv_receiver_mobile, "field 'tvReceiverMobile'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_receiver_phone, "field 'ivReceiverPhone' and method 'onClickView'");
    target.ivReceiverPhone = finder.castView(view, R.id.iv_receiver_phone, "field 'ivReceiverPhone'", ImageView.class);
    receiverPhoneBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivReceiverNavigation = finder.findRequiredViewAsType(source, R.id.iv_receiver_navigation, "field 'ivReceiverNavigation'", ImageView.class);
    view = finder.findRequiredView(source, R.id.order_detail_cl_receiver, "field 'orderDetailClReceiver' and method 'onLongClick'");
    target.orderDetailClReceiver = finder.castView(view, R.id.order_detail_cl_receiver, "field 'orderDetailClReceiver'", ConstraintLayout.class);
    receiverInfoBound = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.homeDetailWeight = finder.findRequiredViewAsType(source, R.id.home_detail_weight, "field 'homeDetailWeight'", TextView.class);
    target.orderMileageKey = finder.findRequiredViewAsType(source, R.id.order_mileage_key, "field 'orderMileageKey'", TextView.class);
    target.orderMileageValue = finder.findRequiredViewAsType(source, R.id.order_mileage_value, "field 'orderMileageValue'", TextView.class);
    target.placeOrderTimeKey = finder.findRequiredViewAsType(source, R.id.place_order_time_key, "field 'placeOrderTimeKey'", TextView.class);
    target.placeOrderTimeValue = finder.findRequiredViewAsType(source, R.id.place_order_time_value, "field 'placeOrderTimeValue'", TextView.class);
    target.getTimeKey = finder.findRequiredViewAsType(source, R.id.get_time_key, "field 'getTimeKey'", TextView.class);
    target.getTimeValue = finder.findRequiredViewAsType(source, R.id.get_time_value, "field 'getTimeValue'", TextView.class);
    target.deliveryTimeKey = finder.findRequiredViewAsType(source, R.id.delivery_time_key, "field 'deliveryTimeKey'", TextView.class);
    target.deliveryTimeValue = finder.findRequiredViewAsType(source, R.id.delivery_time_value, "field 'deliveryTimeValue'", TextView.class);
    target.orderNumKey = finder.findRequiredViewAsType(source, R.id.order_num_key, "field 'orderNumKey'", TextView.class);
    target.orderNumValue = finder.findRequiredViewAsType(source, R.id.order_num_value, "field 'orderNumValue'", TextView.class);
    // The layout element under ll_item must be a NestedScrollView, since the cast checks that
    // type.
    target.llItem = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", NestedScrollView.class);
    target.tvRemainderTime = finder.findRequiredViewAsType(source, R.id.tv_remainder_time, "field 'tvRemainderTime'", TextView.class);
    target.clRemainderTime = finder.findRequiredViewAsType(source, R.id.cl_remainder_time, "field 'clRemainderTime'", ConstraintLayout.class);
    target.tvErrandPrice = finder.findRequiredViewAsType(source, R.id.tv_errand_price, "field 'tvErrandPrice'", TextView.class);
    target.tvOrderSource = finder.findRequiredViewAsType(source, R.id.tv_order_source, "field 'tvOrderSource'", TextView.class);
    target.tvOrderCompleted = finder.findRequiredViewAsType(source, R.id.tv_order_completed, "field 'tvOrderCompleted'", TextView.class);
    view = finder.findRequiredView(source, R.id.main_detail_btn, "field 'mainDetailBtn' and method 'onClickView'");
    target.mainDetailBtn = finder.castView(view, R.id.main_detail_btn, "field 'mainDetailBtn'", TextView.class);
    mainDetailBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ll_order_detail_parent = finder.findRequiredViewAsType(source, R.id.ll_order_detail_parent, "field 'll_order_detail_parent'", LinearLayout.class);
    target.goodsType = finder.findRequiredViewAsType(source, R.id.home_detail_goods_type, "field 'goodsType'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.order_remark_value, "field 'tvRemark'", TextView.class);
    // The back image gets only a listener and no target field, so backBound is the sole reference
    // this class keeps to it.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onClickView'");
    backBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the check and the nulling below work on one reference; a second
    // unbind finds this.target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field lets the fragment outlive its view without holding the old
    // hierarchy; target code that reads these fields after unbind sees null.
    target.textureMapView = null;
    target.orderEncodingKey = null;
    target.orderEncodingValue = null;
    target.tvDeliverNameKey = null;
    target.tvDeliverAddress = null;
    target.tvDeliverMobile = null;
    target.ivDeliverPhone = null;
    target.ivNavigation = null;
    target.orderDetailClDeliverInfo = null;
    target.homeDetailReceiverKey = null;
    target.homeDetailReceiverValue = null;
    target.homeDetailReceiverAddress = null;
    target.tvReceiverMobile = null;
    target.ivReceiverPhone = null;
    target.ivReceiverNavigation = null;
    target.orderDetailClReceiver = null;
    target.homeDetailWeight = null;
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
    target.llItem = null;
    target.tvRemainderTime = null;
    target.clRemainderTime = null;
    target.tvErrandPrice = null;
    target.tvOrderSource = null;
    target.tvOrderCompleted = null;
    target.mainDetailBtn = null;
    target.ll_order_detail_parent = null;
    target.goodsType = null;
    target.tvRemark = null;

    // Listeners are reached through the Bound fields here rather than through the target, so they
    // can be removed after the target fields are nulled; each anonymous listener captures target,
    // so one left attached would keep the fragment reachable from its view.
    deliverPhoneBound.setOnClickListener(null);
    deliverPhoneBound = null;
    deliverInfoBound.setOnLongClickListener(null);
    deliverInfoBound = null;
    receiverPhoneBound.setOnClickListener(null);
    receiverPhoneBound = null;
    receiverInfoBound.setOnLongClickListener(null);
    receiverInfoBound = null;
    mainDetailBound.setOnClickListener(null);
    mainDetailBound = null;
    backBound.setOnClickListener(null);
    backBound = null;

    this.target = null;
  }
}
