/*
 * Binds HistoryFragment. It stores history_tab, history_vp and history_re in the fragment's tab,
 * vp and re fields, and wires debounced listeners on fragment_setting_retu and history_be. Both
 * listeners call the same onclick, which switches on the view id. The views must exist before
 * initEventAndData uses tab, vp and re, and unbind nulls them and detaches both listeners.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class HistoryFragment_ViewBinding<T extends HistoryFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views that are not fragment fields, kept here only so unbind can remove their
   * listeners.
   */
  private View view2131296539;

  private View view2131296581;

  public HistoryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // re is the anchor the popup is built against, so it has to be bound before initEventAndData
    // runs.
    target.tab = finder.findRequiredViewAsType(source, R.id.history_tab, "field 'tab'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.history_vp, "field 'vp'", ViewPager.class);
    target.re = finder.findRequiredViewAsType(source, R.id.history_re, "field 're'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.fragment_setting_retu, "method 'onclick'");
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.history_be, "method 'onclick'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.vp = null;
    target.re = null;

    // Clearing the listeners drops their captured reference to target.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;

    this.target = null;
  }
}
