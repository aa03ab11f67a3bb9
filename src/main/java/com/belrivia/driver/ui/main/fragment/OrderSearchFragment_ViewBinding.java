/*
 * Looks up the search fragment's views in the source, assigns them to its fields and wires the
 * cancel view's clicks to onClickView; unbind reverses all of this.
 */
package com.belrivia.driver.ui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.CustomEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSearchFragment_ViewBinding<T extends OrderSearchFragment> implements Unbinder {
  protected T target;

  private View tvCancel;

  public OrderSearchFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in the message.
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomEditText.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancel = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtSearch = null;
    target.sr = null;
    target.rv = null;

    // Detaches the listener so the cancel view no longer calls into a fragment whose fields are
    // now null.
    tvCancel.setOnClickListener(null);
    tvCancel = null;

    this.target = null;
  }
}
