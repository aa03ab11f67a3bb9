/*
 * Wires SendOrderDialog's annotated view fields and its click handler. The constructor finds each
 * view by id in the source and stores it on the target, and unbind clears them again. unbind works
 * once per instance: it nulls its target reference and throws on a second call.
 */
package com.belrivia.driver.ui.commondialog.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class SendOrderDialog_ViewBinding<T extends SendOrderDialog> implements Unbinder {
  protected T target;

  private View view2131296923;

  public SendOrderDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is absent from the
    // bound layout or has another view type, so every listed id must exist there.
    target.tvSource = finder.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.ivIsOrder = finder.findRequiredViewAsType(source, R.id.iv_is_order, "field 'ivIsOrder'", ImageView.class);
    target.distance = finder.findRequiredViewAsType(source, R.id.distance_number, "field 'distance'", TextView.class);
    target.deliverAddress = finder.findRequiredViewAsType(source, R.id.tv_deliver_address, "field 'deliverAddress'", TextView.class);
    target.receiverAddress = finder.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'receiverAddress'", TextView.class);
    target.goodsType = finder.findRequiredViewAsType(source, R.id.tag_type, "field 'goodsType'", TextView.class);
    target.weight = finder.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131296923 = finder.findRequiredView(source, R.id.open_order_detail, "method 'onClick'");
    // Clicks on the detail button pass through Butter Knife's debouncing listener, which drops
    // rapid repeat taps before calling onClick.
    view2131296923.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSource = null;
    target.ivIsOrder = null;
    target.distance = null;
    target.deliverAddress = null;
    target.receiverAddress = null;
    target.goodsType = null;
    target.weight = null;
    target.tvTime = null;

    // The listener is removed so the view no longer holds a reference back to the target after
    // unbinding.
    view2131296923.setOnClickListener(null);
    view2131296923 = null;

    this.target = null;
  }
}
