/*
 * Finds the fragment's list and refresh layout by id and stores them in its fields, then routes
 * clicks on the back view through a debouncing listener to OnClick. unbind clears those fields and
 * the click listener and drops the target, so it can run only once per binding.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawFragment_ViewBinding<T extends WithdrawFragment> implements Unbinder {
  protected T target;

  private View warrantyRetuaView;

  public WithdrawFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.warranty_rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'warranty_rv'", RecyclerView.class);
    target.srHome = finder.findRequiredViewAsType(source, R.id.wihdraw_home, "field 'srHome'", SmartRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.warranty_retua, "method 'OnClick'");
    warrantyRetuaView = view;
    // The debouncing listener drops taps that follow too quickly on the first before it calls
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.warranty_rv = null;
    target.srHome = null;

    warrantyRetuaView.setOnClickListener(null);
    warrantyRetuaView = null;

    this.target = null;
  }
}
