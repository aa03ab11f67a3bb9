/*
 * Connects AccountFragment's fields to its views. The constructor finds five required views by id,
 * stores them in the fragment's fields, and routes my_retu clicks through a debounced listener to
 * onclick. unbind reverses all of this and throws IllegalStateException if it is called a second
 * time.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  protected T target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131296909;

  public AccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view has a
    // different type, so a layout change fails here at bind time.
    target.warrantyRv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'warrantyRv'", RecyclerView.class);
    target.srHome = finder.findRequiredViewAsType(source, R.id.warran_home, "field 'srHome'", SmartRefreshLayout.class);
    target.order = finder.findRequiredViewAsType(source, R.id.account_order, "field 'order'", TextView.class);
    target.sum = finder.findRequiredViewAsType(source, R.id.account_sum, "field 'sum'", TextView.class);
    target.month = finder.findRequiredViewAsType(source, R.id.account_month, "field 'month'", TextView.class);
    view = finder.findRequiredView(source, R.id.my_retu, "method 'onclick'");
    view2131296909 = view;
    // The debounced listener ignores a second tap in the same frame, so one double tap calls
    // onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.warrantyRv = null;
    target.srHome = null;
    target.order = null;
    target.sum = null;
    target.month = null;

    // The listener is removed before the view reference is dropped, so later clicks no longer
    // reach the fragment.
    view2131296909.setOnClickListener(null);
    view2131296909 = null;

    this.target = null;
  }
}
