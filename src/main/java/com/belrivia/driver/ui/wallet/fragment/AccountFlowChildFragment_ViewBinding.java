/*
 * Looks up the RecyclerView and SmartRefreshLayout in the source view and assigns them to the
 * fragment's rv and sr fields, so a missing view fails at bind time. unbind nulls both fields and
 * may run only once; a second call throws IllegalStateException.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountFlowChildFragment_ViewBinding<T extends AccountFlowChildFragment> implements Unbinder {
  protected T target;

  public AccountFlowChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.sr = null;

    this.target = null;
  }
}
