/*
 * Butter Knife binding for RejectedFragment. It fills no fields; it only finds the rejected_no and
 * fragment_setting_retu views and attaches debounced listeners that forward to onclick. Both views
 * are kept so unbind can remove their listeners. unbind throws IllegalStateException if it is
 * called again after target is cleared.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class RejectedFragment_ViewBinding<T extends RejectedFragment> implements Unbinder {
  protected T target;

  private View rejectedNoView;

  private View retuView;

  public RejectedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.rejected_no, "method 'onclick'");
    rejectedNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_setting_retu, "method 'onclick'");
    retuView = view;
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


    // With no bound fields, unbind only detaches the two listeners and drops the view references.
    rejectedNoView.setOnClickListener(null);
    rejectedNoView = null;
    retuView.setOnClickListener(null);
    retuView = null;

    this.target = null;
  }
}
