/*
 * Finds the fragment's views by id, stores them in its fields, and sends clicks on four views to
 * the fragment's onclick through debouncing listeners. Each lookup is required, so a layout
 * missing one of these ids fails at bind time and not on first use. The clickable views are kept
 * here so that unbind can remove their listeners. unbind may run only once, and a second call
 * throws.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class VerifiedFragment_ViewBinding<T extends VerifiedFragment> implements Unbinder {
  protected T target;

  /**
   * The four View fields are kept only so that unbind can detach their click listeners.
   */
  private View verifiedImgView;

  private View verifyBgView;

  private View commitView;

  private View backView;

  public VerifiedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // verified_img is both a field and a click target, so it is found once, cast for the field,
    // and then given a listener.
    view = finder.findRequiredView(source, R.id.verified_img, "field 'verifiedImg' and method 'onclick'");
    target.verifiedImg = finder.castView(view, R.id.verified_img, "field 'verifiedImg'", ImageView.class);
    verifiedImgView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.verified_bg, "field 'verifyBg' and method 'onclick'");
    target.verifyBg = finder.castView(view, R.id.verified_bg, "field 'verifyBg'", ImageView.class);
    verifyBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.verifiedName = finder.findRequiredViewAsType(source, R.id.fragment_verified_name, "field 'verifiedName'", TextView.class);
    target.idcard = finder.findRequiredViewAsType(source, R.id.fragment_verified_idcard, "field 'idcard'", TextView.class);
    target.etMobile = finder.findRequiredViewAsType(source, R.id.real_mobile, "field 'etMobile'", EditText.class);
    // The submit and back buttons have no field and are bound only for their click handler.
    view = finder.findRequiredView(source, R.id.rounded_rectangle, "method 'onclick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_setting_retu, "method 'onclick'");
    backView = view;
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
    // The target is cleared at the end, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verifiedImg = null;
    target.verifyBg = null;
    target.verifiedName = null;
    target.idcard = null;
    target.etMobile = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    verifiedImgView.setOnClickListener(null);
    verifiedImgView = null;
    verifyBgView.setOnClickListener(null);
    verifyBgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
