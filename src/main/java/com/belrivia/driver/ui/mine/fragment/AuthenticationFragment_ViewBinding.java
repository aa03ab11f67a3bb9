/*
 * Connects AuthenticationFragment's fields and clicks to its views. The constructor looks up each
 * required view by id, assigns it to the matching field, and attaches debounced click listeners to
 * three views. All three listeners call the same onclick, where the view id picks the action.
 * unbind clears the fields, detaches the listeners and drops the target; a second call throws
 * IllegalStateException.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class AuthenticationFragment_ViewBinding<T extends AuthenticationFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Keeps the three clickable views so unbind can remove their listeners.
   */
  private View view2131296335;

  private View view2131296521;

  private View view2131296520;

  public AuthenticationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The code button is found once and serves both as the timeButton field and as a click source;
    // castView throws if it is not a TextView.
    view = finder.findRequiredView(source, R.id.authentication_code, "field 'timeButton' and method 'onclick'");
    target.timeButton = finder.castView(view, R.id.authentication_code, "field 'timeButton'", TextView.class);
    view2131296335 = view;
    // The debounced listener ignores a second tap in the same frame, which stops a double tap from
    // requesting two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // A missing id or a wrong view type throws here, at bind time.
    target.exte = finder.findRequiredViewAsType(source, R.id.autton_exte, "field 'exte'", EditText.class);
    target.tbHint = finder.findRequiredViewAsType(source, R.id.auth_hint, "field 'tbHint'", TextView.class);
    // This view has only a click binding and no field, so it is reached again only through the
    // stored reference.
    view = finder.findRequiredView(source, R.id.fragment_authentication_to, "method 'onclick'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_authentication_no, "method 'onclick'");
    view2131296520 = view;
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
    target.exte = null;
    target.tbHint = null;

    // Each listener is removed before its reference is dropped, so clicks after unbind no longer
    // reach the fragment.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;

    this.target = null;
  }
}
