/*
 * Lets ButterKnife bind a LogisticsAuthFragment by building a LogisticsAuthFragment_ViewBinding
 * from a view finder and source.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisticsAuthFragment_ViewBinder implements ViewBinder<LogisticsAuthFragment> {
  @Override
  public Unbinder bind(Finder finder, LogisticsAuthFragment target, Object source) {
    return new LogisticsAuthFragment_ViewBinding<>(target, finder, source);
  }
}
