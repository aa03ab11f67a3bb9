/*
 * ButterKnife entry point for binding OrderHomeFragment through a Finder. bind builds an
 * OrderHomeFragment_ViewBinding, whose constructor does all the lookups, and returns it as the
 * Unbinder to call later.
 */
package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderHomeFragment_ViewBinder implements ViewBinder<OrderHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderHomeFragment target, Object source) {
    return new OrderHomeFragment_ViewBinding<>(target, finder, source);
  }
}
