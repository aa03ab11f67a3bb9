/*
 * Fills PassedFragment's three TextView fields from source and sends taps on the return view to
 * target.onclick, the lowercase method the fragment declares. unbind sets those fields to null and
 * detaches that listener.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class PassedFragment_ViewBinding<T extends PassedFragment> implements Unbinder {
  protected T target;

  private View view2131296539;

  public PassedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.user = finder.findRequiredViewAsType(source, R.id.fragment_passed_user, "field 'user'", TextView.class);
    target.card = finder.findRequiredViewAsType(source, R.id.fragment_passed_card, "field 'card'", TextView.class);
    target.agentName = finder.findRequiredViewAsType(source, R.id.fragment_passed_name, "field 'agentName'", TextView.class);
    View view;
    // The return view is clickable but is not a target field, so it is stored here so that unbind
    // can clear its listener, which holds target.
    view = finder.findRequiredView(source, R.id.fragment_setting_retu, "method 'onclick'");
    view2131296539 = view;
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
    // A second unbind throws here instead of dereferencing view2131296539, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user = null;
    target.card = null;
    target.agentName = null;

    view2131296539.setOnClickListener(null);
    view2131296539 = null;

    this.target = null;
  }
}
