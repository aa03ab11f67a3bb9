/*
 * Binds ContactFragment. contact_text goes into the contactText field. The three views
 * fragment_contact_no, contact_in and iv_slzd each get a debounced listener that calls onclick,
 * which then switches on the view id. Those clickable views are not fields of the fragment; they
 * are held here only so unbind can remove their listeners and then null everything.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class ContactFragment_ViewBinding<T extends ContactFragment> implements Unbinder {
  protected T target;

  /**
   * One holder per clickable id. Each is set in the constructor and nulled in unbind.
   */
  private View view2131296522;

  private View view2131296412;

  private View view2131296748;

  public ContactFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // contactText must be bound, because onclick reads its text when dialing.
    target.contactText = finder.findRequiredViewAsType(source, R.id.contact_text, "field 'contactText'", TextView.class);
    // The description mentions only the method, because this view has no matching field in the
    // fragment.
    view = finder.findRequiredView(source, R.id.fragment_contact_no, "method 'onclick'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_in, "method 'onclick'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_slzd, "method 'onclick'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contactText = null;

    // Clearing each listener drops its reference to target, so the views no longer hold the
    // fragment.
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;

    this.target = null;
  }
}
