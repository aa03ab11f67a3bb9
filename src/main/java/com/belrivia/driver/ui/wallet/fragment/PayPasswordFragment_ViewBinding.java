/*
 * Finds the PIN screen's views in the source, stores them into the fragment's fields and routes
 * clicks on the confirm button to the fragment's onClick. The confirm view is also kept here so
 * unbind can detach its listener; once unbind has cleared the fields and the target, a further
 * unbind throws.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.PasswordInputView;
import com.belrivia.driver.widget.TitlebarView;

public class PayPasswordFragment_ViewBinding<T extends PayPasswordFragment> implements Unbinder {
  protected T target;

  private View setPayPasswordSureView;

  public PayPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, quoting the field, when the id is absent or the view is not of the
    // requested type.
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", PasswordInputView.class);
    target.titlebarView = finder.findRequiredViewAsType(source, R.id.title_pay_password, "field 'titlebarView'", TitlebarView.class);
    target.tvPassword = finder.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvPassword'", TextView.class);
    target.sureTv = finder.findRequiredViewAsType(source, R.id.pay_password_sure_tv, "field 'sureTv'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.set_pay_password_sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.set_pay_password_sure, "field 'sure'", TextView.class);
    setPayPasswordSureView = view;
    // The debouncing listener ignores a repeat click that lands before it re-enables, so a fast
    // double tap does not submit twice.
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

    target.password = null;
    target.titlebarView = null;
    target.tvPassword = null;
    target.sureTv = null;
    target.sure = null;

    setPayPasswordSureView.setOnClickListener(null);
    setPayPasswordSureView = null;

    this.target = null;
  }
}
