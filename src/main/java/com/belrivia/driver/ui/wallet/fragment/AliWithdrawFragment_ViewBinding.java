/*
 * Wires AliWithdrawFragment to its layout. The constructor looks up five required views into the
 * fragment's fields and gives four buttons a debouncing listener that forwards to target.onClick,
 * which switches on the view id. Each clicked view is kept in its own field so that unbind can
 * detach its listener. unbind then clears the fragment's view fields and listeners and marks the
 * binding as cleared.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class AliWithdrawFragment_ViewBinding<T extends AliWithdrawFragment> implements Unbinder {
  protected T target;

  private View view2131296397;

  private View view2131297716;

  private View view2131297712;

  private View view2131296328;

  public AliWithdrawFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the source layout or the view has
    // another type, so a layout edit that drops one of these ids fails here.
    target.name = finder.findRequiredViewAsType(source, R.id.withdraw_ali_name, "field 'name'", TextView.class);
    target.canUseMoney = finder.findRequiredViewAsType(source, R.id.tv_can_use_money, "field 'canUseMoney'", TextView.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etMoney'", EditText.class);
    target.headIcon = finder.findRequiredViewAsType(source, R.id.ali_icon, "field 'headIcon'", ImageView.class);
    target.week = finder.findRequiredViewAsType(source, R.id.ali_withdraw_week, "field 'week'", TextView.class);
    view = finder.findRequiredView(source, R.id.application_on, "method 'onClick'");
    view2131296328 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_auth, "method 'onClick'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw_sure, "method 'onClick'");
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw_all, "method 'onClick'");
    view2131297712 = view;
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
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.canUseMoney = null;
    target.etMoney = null;
    target.headIcon = null;
    target.week = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;

    // Nulling target is what the guard at the top checks on the next unbind.
    this.target = null;
  }
}
