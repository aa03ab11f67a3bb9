/*
 * Connects ModifyPwFragment's five view fields to views found in source and routes taps on the
 * submit view to target.onClick; unbind clears those fields and the listener. Every lookup is a
 * required one, so a layout missing any of these ids fails during construction instead of leaving
 * a field null.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.TitlebarView;

public class ModifyPwFragment_ViewBinding<T extends ModifyPwFragment> implements Unbinder {
  protected T target;

  private View view2131296900;

  public ModifyPwFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etOld = finder.findRequiredViewAsType(source, R.id.modify_pw_et_old, "field 'etOld'", EditText.class);
    target.etNew = finder.findRequiredViewAsType(source, R.id.modify_pw_et_new, "field 'etNew'", EditText.class);
    target.etNewCheck = finder.findRequiredViewAsType(source, R.id.modify_pw_et_new_check, "field 'etNewCheck'", EditText.class);
    View view;
    // The submit view needs both a field and a listener, so it is found once, cast, and also kept
    // in view2131296900 for unbind.
    view = finder.findRequiredView(source, R.id.modify_pw_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.modify_pw_submit, "field 'tvSubmit'", TextView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlebarView = finder.findRequiredViewAsType(source, R.id.modify_pw_title, "field 'titlebarView'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etOld = null;
    target.etNew = null;
    target.etNewCheck = null;
    target.tvSubmit = null;
    target.titlebarView = null;

    view2131296900.setOnClickListener(null);
    view2131296900 = null;

    this.target = null;
  }
}
