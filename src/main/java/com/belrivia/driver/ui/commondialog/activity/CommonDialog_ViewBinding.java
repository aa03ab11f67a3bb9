/*
 * Connects CommonDialog's layout to the activity: the constructor looks up each annotated TextView
 * by id and assigns it to the matching field, then attaches click listeners to the get_order_btn
 * and cl_order views that both call target.onClick. The two click views are kept in fields so
 * unbind can detach their listeners. unbind nulls every bound field and the target, so only the
 * first call succeeds and a second one throws.
 */
package com.belrivia.driver.ui.commondialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class CommonDialog_ViewBinding<T extends CommonDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cl_order view only so unbind can remove its listener.
   */
  private View view2131296402;

  /**
   * Holds the get_order_btn view for the same reason.
   */
  private View view2131296561;

  public CommonDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is not in the inflated layout or the view is not a
    // TextView, so the layout and these ids must stay in step with the @BindView ids in
    // CommonDialog.
    target.expressCompany = finder.findRequiredViewAsType(source, R.id.running_ing_add, "field 'expressCompany'", TextView.class);
    target.countDownTv = finder.findRequiredViewAsType(source, R.id.order_countdown, "field 'countDownTv'", TextView.class);
    target.deliverAddressTv = finder.findRequiredViewAsType(source, R.id.home_address, "field 'deliverAddressTv'", TextView.class);
    target.deliverNameTv = finder.findRequiredViewAsType(source, R.id.running_leg_add, "field 'deliverNameTv'", TextView.class);
    target.receiverNameTv = finder.findRequiredViewAsType(source, R.id.home_receipt, "field 'receiverNameTv'", TextView.class);
    target.receiverAddressTv = finder.findRequiredViewAsType(source, R.id.home_home_receipt, "field 'receiverAddressTv'", TextView.class);
    target.distanceTv = finder.findRequiredViewAsType(source, R.id.mode_distance, "field 'distanceTv'", TextView.class);
    target.orderingDayTv = finder.findRequiredViewAsType(source, R.id.home_year, "field 'orderingDayTv'", TextView.class);
    target.orderingHourTv = finder.findRequiredViewAsType(source, R.id.home_time, "field 'orderingHourTv'", TextView.class);
    target.getDayTv = finder.findRequiredViewAsType(source, R.id.home_expected, "field 'getDayTv'", TextView.class);
    target.getHourTv = finder.findRequiredViewAsType(source, R.id.home_estimated_time, "field 'getHourTv'", TextView.class);
    target.weightTv = finder.findRequiredViewAsType(source, R.id.home_article, "field 'weightTv'", TextView.class);
    target.typeTv = finder.findRequiredViewAsType(source, R.id.home_file, "field 'typeTv'", TextView.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the re-enable
    // it posts after each click has run; onClick adds isFastClick on top for the grab button.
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
    // A second unbind finds target already null and throws instead of touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expressCompany = null;
    target.countDownTv = null;
    target.deliverAddressTv = null;
    target.deliverNameTv = null;
    target.receiverNameTv = null;
    target.receiverAddressTv = null;
    target.distanceTv = null;
    target.orderingDayTv = null;
    target.orderingHourTv = null;
    target.getDayTv = null;
    target.getHourTv = null;
    target.weightTv = null;
    target.typeTv = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;

    this.target = null;
  }
}
