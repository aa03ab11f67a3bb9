/*
 * ButterKnife binding for the guide screen. The constructor finds the start button and forwards
 * its clicks to target.onClick, and unbind detaches the listener and drops both references.
 */
package com.belrivia.driver.ui.guide.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

/**
 * Routes taps on the guide's start button to onClick.
 */
public class GuideSplashActivity_ViewBinding<T extends GuideSplashActivity> implements Unbinder {
  protected T target;

  private View guideStartView;

  public GuideSplashActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.guide_start, "method 'onClick'");
    guideStartView = view;
    // The debouncing listener drops a tap that comes right after one still being handled, so a
    // quick double tap calls onClick once.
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
    // A second unbind finds target null and throws, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    guideStartView.setOnClickListener(null);
    guideStartView = null;

    this.target = null;
  }
}
