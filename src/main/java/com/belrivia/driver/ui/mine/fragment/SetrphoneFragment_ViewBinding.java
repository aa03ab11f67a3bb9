/*
 * Binds SetrphoneFragment's code text, the two input fields and the confirm button, and routes
 * taps on the code text and the confirm button to onclick. Lookups run in order in the constructor
 * and fail with the quoted field name on a missing or mistyped view. unbind nulls every field and
 * detaches both listeners.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class SetrphoneFragment_ViewBinding<T extends SetrphoneFragment> implements Unbinder {
  protected T target;

  private View view2131297408;

  private View view2131296519;

  public SetrphoneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The code text is both a field and a click target, so it is found once as a View, cast for
    // the field, and then given a debounced listener, which keeps a double tap from requesting two
    // codes.
    view = finder.findRequiredView(source, R.id.setrphone_code, "field 'timeButton' and method 'onclick'");
    target.timeButton = finder.castView(view, R.id.setrphone_code, "field 'timeButton'", TextView.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.code = finder.findRequiredViewAsType(source, R.id.setrphone_user, "field 'code'", EditText.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.setrphone_phone, "field 'phone'", EditText.class);
    // The confirm button follows the same find, cast and listen order; the same debounce applies,
    // so a double tap submits once.
    view = finder.findRequiredView(source, R.id.fragment_authen_ok, "field 'aurhenOk' and method 'onclick'");
    target.aurhenOk = finder.castView(view, R.id.fragment_authen_ok, "field 'aurhenOk'", Button.class);
    view2131296519 = view;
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

    target.timeButton = null;
    target.code = null;
    target.phone = null;
    target.aurhenOk = null;

    // Detaching the listeners drops the closures that hold the fragment; the two view fields are
    // then nulled so the views themselves can be released.
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;

    this.target = null;
  }
}
