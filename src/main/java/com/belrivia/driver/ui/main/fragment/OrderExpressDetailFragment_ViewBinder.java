/*
 * ViewBinder for OrderExpressDetailFragment: bind reorders its arguments into the ViewBinding
 * constructor, which does the lookups, and returns that binding as the Unbinder.
 */
package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderExpressDetailFragment_ViewBinder implements ViewBinder<OrderExpressDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderExpressDetailFragment target, Object source) {
    return new OrderExpressDetailFragment_ViewBinding<>(target, finder, source);
  }
}
