/*
 * Builds the WarrantyFragment_ViewBinding that finds this fragment's views and click targets in
 * source, returning it as the Unbinder that later clears them.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WarrantyFragment_ViewBinder implements ViewBinder<WarrantyFragment> {
  @Override
  public Unbinder bind(Finder finder, final WarrantyFragment target, Object source) {
    return new WarrantyFragment_ViewBinding<>(target, finder, source);
  }
}
