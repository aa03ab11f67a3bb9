/*
 * Creates an OrderSearchFragment_ViewBinding for the given target and source and returns it as the
 * Unbinder that clears those bindings.
 */
package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderSearchFragment_ViewBinder implements ViewBinder<OrderSearchFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderSearchFragment target, Object source) {
    return new OrderSearchFragment_ViewBinding<>(target, finder, source);
  }
}
