/*
 * Given the fragment and its view source, it returns a binding whose unbind releases the refresh
 * layout and list.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryListFragment_ViewBinder implements ViewBinder<HistoryListFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryListFragment target, Object source) {
    return new HistoryListFragment_ViewBinding<>(target, finder, source);
  }
}
