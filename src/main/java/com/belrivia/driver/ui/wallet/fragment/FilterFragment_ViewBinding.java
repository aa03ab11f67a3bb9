/*
 * Finds the filter screen's views in the source, stores them into the fragment's fields and wires
 * five clickable views to the fragment's single onClick handler, which tells them apart by view
 * id. The clickable views are also kept in private fields, because unbind needs every one to
 * detach its listener, and two of them (back and complete) have no fragment field at all. The
 * binding is one-shot: unbind clears everything and a second unbind fails.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.support.constraint.Group;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class FilterFragment_ViewBinding<T extends FilterFragment> implements Unbinder {
  protected T target;

  private View tvMonthChangeView;

  private View tvStartDayView;

  private View tvEndDayView;

  private View ivBackView;

  private View tvCompleteView;

  /**
   * Each required lookup throws an exception quoting the description when the id is missing from
   * the layout or the view has the wrong type, so the layout must contain all of these ids.
   */
  public FilterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvMonthTime = finder.findRequiredViewAsType(source, R.id.tv_filter_time, "field 'tvMonthTime'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same instance.
    view = finder.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthChange' and method 'onClick'");
    target.tvMonthChange = finder.castView(view, R.id.tv_month_day, "field 'tvMonthChange'", TextView.class);
    tvMonthChangeView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself, so a fast
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupMonth = finder.findRequiredViewAsType(source, R.id.group_month, "field 'groupMonth'", Group.class);
    target.groupDay = finder.findRequiredViewAsType(source, R.id.group_day, "field 'groupDay'", Group.class);
    view = finder.findRequiredView(source, R.id.tv_filter_start_day, "field 'tvStartDay' and method 'onClick'");
    target.tvStartDay = finder.castView(view, R.id.tv_filter_start_day, "field 'tvStartDay'", TextView.class);
    tvStartDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startLine = finder.findRequiredView(source, R.id.day_start_line, "field 'startLine'");
    view = finder.findRequiredView(source, R.id.tv_filter_end_day, "field 'tvEndDay' and method 'onClick'");
    target.tvEndDay = finder.castView(view, R.id.tv_filter_end_day, "field 'tvEndDay'", TextView.class);
    tvEndDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endLine = finder.findRequiredView(source, R.id.day_end_line, "field 'endLine'");
    // Back and complete are only click targets; the private field here is the sole reference kept
    // to them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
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
    // A null target means unbind already ran; throwing stops a second pass from touching views
    // that were let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl = null;
    target.tvMonthTime = null;
    target.tvMonthChange = null;
    target.groupMonth = null;
    target.groupDay = null;
    target.tvStartDay = null;
    target.startLine = null;
    target.tvEndDay = null;
    target.endLine = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // handlers that point back at the fragment.
    tvMonthChangeView.setOnClickListener(null);
    tvMonthChangeView = null;
    tvStartDayView.setOnClickListener(null);
    tvStartDayView = null;
    tvEndDayView.setOnClickListener(null);
    tvEndDayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;

    this.target = null;
  }
}
