/*
 * Looks up fragment_setting_binding_retu in source and stores it as BindingFragment.img. It routes
 * that view's clicks through a debounced listener to onclick. unbind reverses both steps and may
 * run only once.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class BindingFragment_ViewBinding<T extends BindingFragment> implements Unbinder {
  protected T target;

  /**
   * The only clickable view. It is held here so that unbind can remove its listener.
   */
  private View view2131296538;

  public BindingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.fragment_setting_binding_retu, "field 'img' and method 'onclick'");
    target.img = finder.castView(view, R.id.fragment_setting_binding_retu, "field 'img'", ImageView.class);
    view2131296538 = view;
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

    target.img = null;

    // Detaching the listener releases its captured reference to target.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;

    this.target = null;
  }
}
