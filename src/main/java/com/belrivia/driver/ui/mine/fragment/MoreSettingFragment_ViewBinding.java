/*
 * Binds MoreSettingFragment's title bar field and attaches a debouncing listener to each of the
 * three settings rows, all forwarding to target.onClick, which chooses the action by view id. The
 * rows are not target fields. They are kept in this object's three view fields only so that unbind
 * can remove their listeners before dropping the target.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.TitlebarView;

public class MoreSettingFragment_ViewBinding<T extends MoreSettingFragment> implements Unbinder {
  protected T target;

  private View view2131297413;

  private View view2131297411;

  private View view2131297412;

  public MoreSettingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails during construction if the layout lacks the id, so the fragment
    // never receives a null title.
    target.title = finder.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TitlebarView.class);
    View view;
    view = finder.findRequiredView(source, R.id.setting_modify_password, "method 'onClick'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about, "method 'onClick'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_logout, "method 'onClick'");
    view2131297412 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only title is a target field; the rows are released below by clearing their listeners, each
    // of which holds target.
    target.title = null;

    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;

    this.target = null;
  }
}
