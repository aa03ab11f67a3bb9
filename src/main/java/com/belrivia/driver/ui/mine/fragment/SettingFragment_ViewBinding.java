/*
 * Wires the seven clickable rows of SettingFragment's layout to its onClick method and later
 * undoes that wiring. The constructor looks up each id as required, keeps the view in a field and
 * attaches a debouncing listener. unbind clears those same listeners and fields, so the views stop
 * referencing the fragment. Each construction can be unbound only once.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  protected T target;

  private View tvContactManView;

  private View bindPrinterView;

  private View fragmentSettingRetuView;

  private View platformIntroView;

  private View contactUsView;

  private View modifyMobileView;

  private View logoutView;

  public SettingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One scratch variable serves every lookup, so each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is missing from source, and the text passed here names
    // the binding in that error.
    view = finder.findRequiredView(source, R.id.tv_contact_man, "method 'onClick'");
    tvContactManView = view;
    // The debouncing listener drops further clicks on any debounced view until a re-enable posted
    // to the main thread has run, so a quick double tap starts one sub-page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_printer, "method 'onClick'");
    bindPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_setting_retu, "method 'onClick'");
    fragmentSettingRetuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.platform_intro, "method 'onClick'");
    platformIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_us, "method 'onClick'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modify_mobile, "method 'onClick'");
    modifyMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast here instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each listener is removed before its field is nulled, so the view lets go of the anonymous
    // listener that holds target.
    tvContactManView.setOnClickListener(null);
    tvContactManView = null;
    bindPrinterView.setOnClickListener(null);
    bindPrinterView = null;
    fragmentSettingRetuView.setOnClickListener(null);
    fragmentSettingRetuView = null;
    platformIntroView.setOnClickListener(null);
    platformIntroView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    modifyMobileView.setOnClickListener(null);
    modifyMobileView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
