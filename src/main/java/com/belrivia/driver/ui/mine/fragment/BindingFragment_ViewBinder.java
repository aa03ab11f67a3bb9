/*
 * ButterKnife ViewBinder for BindingFragment; bind returns a new BindingFragment_ViewBinding as
 * the Unbinder for release.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingFragment_ViewBinder implements ViewBinder<BindingFragment> {
  @Override
  public Unbinder bind(Finder finder, BindingFragment target, Object source) {
    return new BindingFragment_ViewBinding<>(target, finder, source);
  }
}
