/*
 * Binds SelectAgentFragment's list and OK text and routes taps on the OK and back views to the
 * fragment's onClick. unbind reverses each step through the two saved view fields, so it depends
 * on the constructor having finished. The click views are kept here only so their listeners can be
 * detached.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class SelectAgentFragment_ViewBinding<T extends SelectAgentFragment> implements Unbinder {
  protected T target;

  private View view2131297399;

  private View view2131296716;

  public SelectAgentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if view_main is missing
    // or is not a RecyclerView.
    target.warrantyRv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'warrantyRv'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.select_agent_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.select_agent_ok, "field 'tvOk'", TextView.class);
    view2131297399 = view;
    // The debouncing listener ignores further taps until its posted reset runs, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296716 = view;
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
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.warrantyRv = null;
    target.tvOk = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the released
    // views no longer keep it alive.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    this.target = null;
  }
}
