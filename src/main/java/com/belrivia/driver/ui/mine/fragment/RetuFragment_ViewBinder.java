/*
 * Builds a RetuFragment_ViewBinding for ButterKnife; returning it as the Unbinder lets the caller
 * later detach the click listener.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetuFragment_ViewBinder implements ViewBinder<RetuFragment> {
  @Override
  public Unbinder bind(Finder finder, RetuFragment target, Object source) {
    return new RetuFragment_ViewBinding<>(target, finder, source);
  }
}
