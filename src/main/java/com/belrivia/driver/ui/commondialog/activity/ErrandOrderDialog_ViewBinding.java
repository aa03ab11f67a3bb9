/*
 * Connects ErrandOrderDialog's layout to the activity: the constructor assigns fourteen TextView
 * fields by id and gives the get_order_btn and cl_order views debounced listeners that both
 * forward to target.onClick, which tells them apart by id. The two click views stay in fields so
 * unbind can detach their listeners. unbind then nulls every field and the target, so only the
 * first call succeeds.
 */
package com.belrivia.driver.ui.commondialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class ErrandOrderDialog_ViewBinding<T extends ErrandOrderDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cl_order view only so unbind can remove its listener.
   */
  private View view2131296402;

  /**
   * Holds the get_order_btn view for the same reason.
   */
  private View view2131296561;

  public ErrandOrderDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from the inflated layout or the view is not a
    // TextView, so these ids must match the @BindView ids in ErrandOrderDialog.
    target.sourcePrice = finder.findRequiredViewAsType(source, R.id.running_ing_add, "field 'sourcePrice'", TextView.class);
    target.countdownTv = finder.findRequiredViewAsType(source, R.id.order_countdown, "field 'countdownTv'", TextView.class);
    target.mode_distance = finder.findRequiredViewAsType(source, R.id.mode_distance, "field 'mode_distance'", TextView.class);
    target.deliverAddressTv = finder.findRequiredViewAsType(source, R.id.home_address, "field 'deliverAddressTv'", TextView.class);
    target.deliverNameTv = finder.findRequiredViewAsType(source, R.id.running_leg_add, "field 'deliverNameTv'", TextView.class);
    target.receiverNameTv = finder.findRequiredViewAsType(source, R.id.home_receipt, "field 'receiverNameTv'", TextView.class);
    target.receiverAddressTv = finder.findRequiredViewAsType(source, R.id.home_home_receipt, "field 'receiverAddressTv'", TextView.class);
    target.errandDistanceTv = finder.findRequiredViewAsType(source, R.id.errand_distance_value, "field 'errandDistanceTv'", TextView.class);
    target.errandOrderYearTv = finder.findRequiredViewAsType(source, R.id.errand_order_time_year, "field 'errandOrderYearTv'", TextView.class);
    target.errandOrderTimeTv = finder.findRequiredViewAsType(source, R.id.errand_order_time_value, "field 'errandOrderTimeTv'", TextView.class);
    target.errandGetYearTv = finder.findRequiredViewAsType(source, R.id.errand_get_time_year, "field 'errandGetYearTv'", TextView.class);
    target.errandGetTimeTv = finder.findRequiredViewAsType(source, R.id.errand_get_time_value, "field 'errandGetTimeTv'", TextView.class);
    target.errandArriveTimeTv = finder.findRequiredViewAsType(source, R.id.errand_arrive_time_value, "field 'errandArriveTimeTv'", TextView.class);
    target.errandArriveYearTv = finder.findRequiredViewAsType(source, R.id.errand_arrive_time_year, "field 'errandArriveYearTv'", TextView.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the re-enable
    // it posts after each click has run.
    view = finder.findRequiredView(source, R.id.get_order_btn, "method 'onClick'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_order, "method 'onClick'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sourcePrice = null;
    target.countdownTv = null;
    target.mode_distance = null;
    target.deliverAddressTv = null;
    target.deliverNameTv = null;
    target.receiverNameTv = null;
    target.receiverAddressTv = null;
    target.errandDistanceTv = null;
    target.errandOrderYearTv = null;
    target.errandOrderTimeTv = null;
    target.errandGetYearTv = null;
    target.errandGetTimeTv = null;
    target.errandArriveTimeTv = null;
    target.errandArriveYearTv = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;

    this.target = null;
  }
}
