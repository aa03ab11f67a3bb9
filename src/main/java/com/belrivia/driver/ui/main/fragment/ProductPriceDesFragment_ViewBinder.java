/*
 * Creates a ProductPriceDesFragment_ViewBinding for the given target and source and returns it as
 * the Unbinder that later clears it.
 */
package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductPriceDesFragment_ViewBinder implements ViewBinder<ProductPriceDesFragment> {
  @Override
  public Unbinder bind(Finder finder, ProductPriceDesFragment target, Object source) {
    return new ProductPriceDesFragment_ViewBinding<>(target, finder, source);
  }
}
