/*
 * ButterKnife ViewBinder for HistoryFragment; bind returns a new HistoryFragment_ViewBinding as
 * the Unbinder for release.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryFragment_ViewBinder implements ViewBinder<HistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryFragment target, Object source) {
    return new HistoryFragment_ViewBinding<>(target, finder, source);
  }
}
