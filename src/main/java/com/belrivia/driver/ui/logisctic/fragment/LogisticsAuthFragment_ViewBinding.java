/*
 * Connects LogisticsAuthFragment to its layout for ButterKnife. The constructor looks up each
 * required view, stores it in the fragment's fields, and sends clicks on seven views to the
 * fragment's single onClick. unbind reverses this: it clears the fragment's fields, removes each
 * listener and drops the target. A second unbind throws.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class LogisticsAuthFragment_ViewBinding<T extends LogisticsAuthFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a binding that is already
   * cleared.
   */
  protected T target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners.
   */
  private View plateClick;

  private View carTypeClick;

  private View driverImageClick;

  private View runImageClick;

  private View idImageClick;

  private View backClick;

  private View doneClick;

  public LogisticsAuthFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method the lookup serves, and findRequiredView
    // puts it in the error thrown when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.activity_approve2_tv_plate, "field 'tvPlate' and method 'onClick'");
    target.tvPlate = finder.castView(view, R.id.activity_approve2_tv_plate, "field 'tvPlate'", TextView.class);
    plateClick = view;
    // Every listener forwards the clicked view to target.onClick, which switches on the view id;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_approve2_vehicle_type, "field 'tvCarType' and method 'onClick'");
    target.tvCarType = finder.castView(view, R.id.activity_approve2_vehicle_type, "field 'tvCarType'", TextView.class);
    carTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_approve3_iv_driver, "field 'ivDriverImage' and method 'onClick'");
    target.ivDriverImage = finder.castView(view, R.id.activity_approve3_iv_driver, "field 'ivDriverImage'", ImageView.class);
    driverImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_approve3_iv_run, "field 'ivRunImage' and method 'onClick'");
    target.ivRunImage = finder.castView(view, R.id.activity_approve3_iv_run, "field 'ivRunImage'", ImageView.class);
    runImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_approve3_iv_id, "field 'ivIdImage' and method 'onClick'");
    target.ivIdImage = finder.castView(view, R.id.activity_approve3_iv_id, "field 'ivIdImage'", ImageView.class);
    idImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etPlate is only read for its text, so it is cast directly and gets no listener or saved
    // reference.
    target.etPlate = finder.findRequiredViewAsType(source, R.id.activity_approve2_ed_plate, "field 'etPlate'", EditText.class);
    // The back and done buttons have no fields in the fragment; they are looked up only to attach
    // click handling.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_approve3_btn_done, "method 'onClick'");
    doneClick = view;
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
    // The check runs before anything is cleared, so a repeated call fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from reaching views of a layout that no longer belongs
    // to it.
    target.tvPlate = null;
    target.tvCarType = null;
    target.ivDriverImage = null;
    target.ivRunImage = null;
    target.ivIdImage = null;
    target.etPlate = null;

    // Removing each listener drops its anonymous class's reference to target, so the views no
    // longer keep the fragment alive.
    plateClick.setOnClickListener(null);
    plateClick = null;
    carTypeClick.setOnClickListener(null);
    carTypeClick = null;
    driverImageClick.setOnClickListener(null);
    driverImageClick = null;
    runImageClick.setOnClickListener(null);
    runImageClick = null;
    idImageClick.setOnClickListener(null);
    idImageClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    doneClick.setOnClickListener(null);
    doneClick = null;

    this.target = null;
  }
}
