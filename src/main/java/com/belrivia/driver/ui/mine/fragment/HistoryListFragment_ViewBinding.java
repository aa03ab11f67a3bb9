/*
 * Assigns HistoryListFragment's refresh layout and list from its layout. unbind nulls both fields
 * and then target, so a repeated unbind throws.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryListFragment_ViewBinding<T extends HistoryListFragment> implements Unbinder {
  protected T target;

  public HistoryListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    // The list is found by id view_main and assigned to rv; the lookup throws if that id is not a
    // RecyclerView.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr = null;
    target.rv = null;

    this.target = null;
  }
}
