/*
 * Binds PrintExpress100Activity's error tip and preview ImageView into its fields, and routes taps
 * on the print and back buttons to its onClick through debounced listeners. The ids here must
 * match the activity's @BindView and @OnClick ids, since onClick switches on them. Unbind undoes
 * each step and clears the target.
 */
package com.belrivia.driver.ui.print.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class PrintExpress100Activity_ViewBinding<T extends PrintExpress100Activity> implements Unbinder {
  protected T target;

  private View tvPrintView;

  private View ivBackView;

  public PrintExpress100Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mErrorTip = finder.findRequiredViewAsType(source, R.id.print_express_tv_error_tip, "field 'mErrorTip'", TextView.class);
    // Throws if iv_express_100 is missing or is not an ImageView; the quoted field name appears in
    // that error.
    target.mExpress = finder.findRequiredViewAsType(source, R.id.iv_express_100, "field 'mExpress'", ImageView.class);
    tvPrintView = finder.findRequiredView(source, R.id.tv_print, "method 'onClick'");
    // Debouncing means a rapid double tap on print reaches onClick once, on top of the activity's
    // isPrinting guard.
    tvPrintView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ivBackView = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice throws instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mErrorTip = null;
    target.mExpress = null;

    // Listeners are removed before the view references are dropped, so taps after unbind no longer
    // reach the activity.
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
