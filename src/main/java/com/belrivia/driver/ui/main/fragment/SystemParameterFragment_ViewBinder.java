/*
 * Creates a SystemParameterFragment_ViewBinding for the given target and source and returns it as
 * the Unbinder that later clears it.
 */
package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemParameterFragment_ViewBinder implements ViewBinder<SystemParameterFragment> {
  @Override
  public Unbinder bind(Finder finder, SystemParameterFragment target, Object source) {
    return new SystemParameterFragment_ViewBinding<>(target, finder, source);
  }
}
