package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that wires the errand detail views and click handlers.
 */
public final class OrderErrandDetailFragemnt_ViewBinder implements ViewBinder<OrderErrandDetailFragemnt> {
  @Override
  public Unbinder bind(Finder finder, OrderErrandDetailFragemnt target, Object source) {
    return new OrderErrandDetailFragemnt_ViewBinding<>(target, finder, source);
  }
}
