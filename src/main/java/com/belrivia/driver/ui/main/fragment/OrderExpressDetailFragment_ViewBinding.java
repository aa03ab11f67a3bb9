/*
 * Wires an OrderExpressDetailFragment to its inflated layout. The constructor looks up each
 * required view under source, stores most of them in the fragment's fields, and attaches click or
 * long-click listeners that forward to the fragment's onClick and onLongClick. Every view that
 * gets a listener is also kept in one of this object's own view fields, so unbind can detach the
 * listener later. Four of those views have no fragment field at all. unbind must run at most once:
 * it clears the fragment's view fields, removes each listener and drops the target reference.
 */
package com.belrivia.driver.ui.main.fragment;

import android.support.constraint.Group;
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
 * The type parameter lets a subclass of OrderExpressDetailFragment reuse this binding. target
 * stays non-null from construction until unbind, and its null value is what marks the binding as
 * cleared.
 */
public class OrderExpressDetailFragment_ViewBinding<T extends OrderExpressDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Each view field below holds one view that was given a listener, in the order bound. It is kept
   * only so unbind can call setOnClickListener(null) or setOnLongClickListener(null) on that view.
   */
  private View view2131296841;

  private View view2131296842;

  private View view2131297527;

  private View view2131297524;

  private View view2131296971;

  private View view2131296843;

  private View view2131296723;

  private View view2131296732;

  private View view2131296340;

  private View view2131296933;

  /**
   * Every lookup runs eagerly. findRequiredView and findRequiredViewAsType throw when the id is
   * missing under source, and castView throws when the found view is not of the given class. A
   * layout that drops or retypes any of these ids therefore fails here at construction rather than
   * later. The quoted strings only name the field or method in those error messages.
   */
  public OrderExpressDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch variable: each listener-bearing view is found once, cast into its fragment
    // field, saved to its view field, then given its listener.
    View view;
    target.textureMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'll'", LinearLayout.class);
    // Found untyped first and cast separately because this view needs both a field and a listener.
    // The left and right buttons both route to the single onClick, which must tell them apart by
    // the view it receives.
    view = finder.findRequiredView(source, R.id.main_detail_btn_left, "field 'tvLeftBtn' and method 'onClick'");
    target.tvLeftBtn = finder.castView(view, R.id.main_detail_btn_left, "field 'tvLeftBtn'", TextView.class);
    view2131296841 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. A second tap
    // that arrives before that flag is reset on the main thread is ignored, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_detail_btn_right, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = finder.castView(view, R.id.main_detail_btn_right, "field 'tvRightBtn'", TextView.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display fields with no listener; only the lookup and the type check apply to them.
    target.haveOrderTv = finder.findRequiredViewAsType(source, R.id.home_detail_have_order, "field 'haveOrderTv'", TextView.class);
    target.offeredTv = finder.findRequiredViewAsType(source, R.id.home_detail_offered, "field 'offeredTv'", TextView.class);
    target.paidTv = finder.findRequiredViewAsType(source, R.id.home_detail_user_pay, "field 'paidTv'", TextView.class);
    target.completedTv = finder.findRequiredViewAsType(source, R.id.home_detail_completed, "field 'completedTv'", TextView.class);
    target.deliverName = finder.findRequiredViewAsType(source, R.id.tv_deliver, "field 'deliverName'", TextView.class);
    // The deliverer phone and address text views take a long-click handler instead of a click one.
    view = finder.findRequiredView(source, R.id.tv_deliver_phone, "field 'deliverPhone' and method 'onLongClick'");
    target.deliverPhone = finder.castView(view, R.id.tv_deliver_phone, "field 'deliverPhone'", TextView.class);
    view2131297527 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The boolean from the fragment's onLongClick goes straight back to Android. true consumes
        // the gesture; false leaves it unhandled.
        return target.onLongClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deliver_address_value, "field 'deliverAddress' and method 'onLongClick'");
    target.deliverAddress = finder.castView(view, R.id.tv_deliver_address_value, "field 'deliverAddress'", TextView.class);
    view2131297524 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.receiverAddress = finder.findRequiredViewAsType(source, R.id.home_detail_receiver_address, "field 'receiverAddress'", TextView.class);
    target.receiverName = finder.findRequiredViewAsType(source, R.id.home_detail_receiver_value, "field 'receiverName'", TextView.class);
    target.weightTv = finder.findRequiredViewAsType(source, R.id.home_detail_weight, "field 'weightTv'", TextView.class);
    target.goodsType = finder.findRequiredViewAsType(source, R.id.home_detail_goods_type, "field 'goodsType'", TextView.class);
    target.express = finder.findRequiredViewAsType(source, R.id.home_detail_express, "field 'express'", TextView.class);
    target.orderTime = finder.findRequiredViewAsType(source, R.id.place_order_time_value, "field 'orderTime'", TextView.class);
    target.pickTime = finder.findRequiredViewAsType(source, R.id.get_time_value, "field 'pickTime'", TextView.class);
    // The order number text is clickable and is routed through the same shared onClick.
    view = finder.findRequiredView(source, R.id.order_num_value, "field 'orderNumber' and method 'onClick'");
    target.orderNumber = finder.castView(view, R.id.order_num_value, "field 'orderNumber'", TextView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarkTv = finder.findRequiredViewAsType(source, R.id.order_remark_value, "field 'remarkTv'", TextView.class);
    target.pickCodeTv = finder.findRequiredViewAsType(source, R.id.order_pick_code_value, "field 'pickCodeTv'", TextView.class);
    target.isPackTv = finder.findRequiredViewAsType(source, R.id.order_is_pack_value, "field 'isPackTv'", TextView.class);
    target.arrowOne = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_one, "field 'arrowOne'", ImageView.class);
    target.arrowTwo = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_two, "field 'arrowTwo'", ImageView.class);
    target.arrowThree = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_three, "field 'arrowThree'", ImageView.class);
    target.arrowFour = finder.findRequiredViewAsType(source, R.id.home_detail_arrow_four, "field 'arrowFour'", ImageView.class);
    // orderHint is both a field and a click target, unlike orderPrice below, which only gets a
    // field.
    view = finder.findRequiredView(source, R.id.main_detail_hint, "field 'orderHint' and method 'onClick'");
    target.orderHint = finder.castView(view, R.id.main_detail_hint, "field 'orderHint'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderPrice = finder.findRequiredViewAsType(source, R.id.main_detail_price, "field 'orderPrice'", TextView.class);
    // A ConstraintLayout Group sets visibility for all the views it references at once, so the
    // fragment can show or hide the pick-code widgets through this one field.
    target.group = finder.findRequiredViewAsType(source, R.id.pick_code_group, "field 'group'", Group.class);
    // The next four views get a listener but no fragment field, so their view fields here are the
    // only references unbind has to them. Three forward to onClick; the receiver block forwards to
    // onLongClick.
    view = finder.findRequiredView(source, R.id.iv_deliver_phone, "method 'onClick'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_navigation, "method 'onClick'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_cl_receiver, "method 'onLongClick'");
    view2131296933 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because this.target is nulled at the end of the
   * first. After a successful call every bound fragment field is null, so fragment code must not
   * touch them until a new binding is made.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the fragment's hold on the old view tree, so a fragment
    // instance that outlives its views does not keep them alive.
    target.textureMapView = null;
    target.ll = null;
    target.tvLeftBtn = null;
    target.tvRightBtn = null;
    target.haveOrderTv = null;
    target.offeredTv = null;
    target.paidTv = null;
    target.completedTv = null;
    target.deliverName = null;
    target.deliverPhone = null;
    target.deliverAddress = null;
    target.receiverAddress = null;
    target.receiverName = null;
    target.weightTv = null;
    target.goodsType = null;
    target.express = null;
    target.orderTime = null;
    target.pickTime = null;
    target.orderNumber = null;
    target.remarkTv = null;
    target.pickCodeTv = null;
    target.isPackTv = null;
    target.arrowOne = null;
    target.arrowTwo = null;
    target.arrowThree = null;
    target.arrowFour = null;
    target.orderHint = null;
    target.orderPrice = null;
    target.group = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise link the views back to the fragment. The call used
    // matches the listener each view was given: long-click for the phone, address and receiver
    // views, click for the rest.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131297527.setOnLongClickListener(null);
    view2131297527 = null;
    view2131297524.setOnLongClickListener(null);
    view2131297524 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296933.setOnLongClickListener(null);
    view2131296933 = null;

    // Cleared last, which is what arms the guard at the top against a repeat call.
    this.target = null;
  }
}
