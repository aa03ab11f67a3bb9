/*
 * Binds PrintExpressActivity's WebView and error tip into its fields and routes taps on the print
 * and back buttons to its single onClick, which must tell them apart by view id. Unbind undoes
 * each step and then clears the target, so each binding can be unbound only once.
 */
package com.belrivia.driver.ui.print;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class PrintExpressActivity_ViewBinding<T extends PrintExpressActivity> implements Unbinder {
  protected T target;

  private View tvPrintView;

  private View ivBackView;

  public PrintExpressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mExpress = finder.findRequiredViewAsType(source, R.id.print_express_tv_express, "field 'mExpress'", WebView.class);
    target.mErrorTip = finder.findRequiredViewAsType(source, R.id.print_express_tv_error_tip, "field 'mErrorTip'", TextView.class);
    tvPrintView = finder.findRequiredView(source, R.id.tv_print, "method 'onClick'");
    // The listener is debounced, so a rapid double tap reaches onClick once.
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
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpress = null;
    target.mErrorTip = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the activity after unbind.
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
