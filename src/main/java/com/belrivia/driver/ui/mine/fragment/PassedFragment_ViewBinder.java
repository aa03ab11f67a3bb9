/*
 * Lets Butter Knife bind a PassedFragment by returning a new PassedFragment_ViewBinding, the
 * Unbinder that later releases its views.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassedFragment_ViewBinder implements ViewBinder<PassedFragment> {
  @Override
  public Unbinder bind(Finder finder, PassedFragment target, Object source) {
    return new PassedFragment_ViewBinding<>(target, finder, source);
  }
}
