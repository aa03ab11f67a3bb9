/*
 * Lets Butter Knife bind a ModifyPwFragment by building a ModifyPwFragment_ViewBinding, the
 * Unbinder that later releases its views.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPwFragment_ViewBinder implements ViewBinder<ModifyPwFragment> {
  @Override
  public Unbinder bind(Finder finder, ModifyPwFragment target, Object source) {
    return new ModifyPwFragment_ViewBinding<>(target, finder, source);
  }
}
