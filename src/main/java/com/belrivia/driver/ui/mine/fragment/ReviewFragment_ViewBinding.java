/*
 * Butter Knife binding for ReviewFragment. It fills no fields and only attaches a debounced
 * listener to auth_back that forwards to onclick. The view is kept so unbind can detach that
 * listener, and a second unbind throws IllegalStateException once target is null.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class ReviewFragment_ViewBinding<T extends ReviewFragment> implements Unbinder {
  protected T target;

  private View authBackView;

  public ReviewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if auth_back is missing from the layout.
    view = finder.findRequiredView(source, R.id.auth_back, "method 'onclick'");
    authBackView = view;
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


    authBackView.setOnClickListener(null);
    authBackView = null;

    this.target = null;
  }
}
