/*
 * Connects the fragment_about_retu view to RetuFragment.onclick through a debouncing listener when
 * constructed, and unbind releases the listener, view and target; unbind may run only once per
 * binding.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class RetuFragment_ViewBinding<T extends RetuFragment> implements Unbinder {
  protected T target;

  private View retuView;

  public RetuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.fragment_about_retu, "method 'onclick'");
    retuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks an earlier unbind, so a second call throws instead of touching the
    // cleared view.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    retuView.setOnClickListener(null);
    retuView = null;

    this.target = null;
  }
}
