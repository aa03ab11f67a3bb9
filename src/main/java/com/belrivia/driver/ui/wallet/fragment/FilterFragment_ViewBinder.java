/*
 * Hands Butter Knife the binding for a FilterFragment: each bind call builds a new
 * FilterFragment_ViewBinding over the given source.
 */
package com.belrivia.driver.ui.wallet.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilterFragment_ViewBinder implements ViewBinder<FilterFragment> {
  @Override
  public Unbinder bind(Finder finder, FilterFragment target, Object source) {
    return new FilterFragment_ViewBinding<>(target, finder, source);
  }
}
