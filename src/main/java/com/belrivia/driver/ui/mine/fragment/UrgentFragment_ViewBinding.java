/*
 * Fills UrgentFragment's three view fields and routes two buttons, urgent_ok to onclick and the
 * back view to onClick, each behind a debouncing listener. unbind reverses this once by clearing
 * the fragment's fields and then the listeners.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class UrgentFragment_ViewBinding<T extends UrgentFragment> implements Unbinder {
  protected T target;

  private View urgentOkView;

  private View fragmentSettingUrgentRetuView;

  public UrgentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.urgentUser = finder.findRequiredViewAsType(source, R.id.fragmnet_urgent_user, "field 'urgentUser'", EditText.class);
    target.urgentMobile = finder.findRequiredViewAsType(source, R.id.fragmnet_urgent_moblid, "field 'urgentMobile'", EditText.class);
    // urgent_ok is both a field and a click target, so it is looked up once and castView checks
    // that it is a Button before it is stored.
    view = finder.findRequiredView(source, R.id.urgent_ok, "field 'urgentOk' and method 'onclick'");
    target.urgentOk = finder.castView(view, R.id.urgent_ok, "field 'urgentOk'", Button.class);
    urgentOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_setting_urgent_retu, "method 'onClick'");
    fragmentSettingUrgentRetuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is checked and then used to clear the fragment's fields, so a second call
    // fails before anything is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.urgentUser = null;
    target.urgentMobile = null;
    target.urgentOk = null;

    urgentOkView.setOnClickListener(null);
    urgentOkView = null;
    fragmentSettingUrgentRetuView.setOnClickListener(null);
    fragmentSettingUrgentRetuView = null;

    this.target = null;
  }
}
