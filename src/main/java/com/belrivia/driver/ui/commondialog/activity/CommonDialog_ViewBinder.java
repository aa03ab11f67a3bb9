/*
 * Butter Knife entry point for CommonDialog: bind builds a CommonDialog_ViewBinding, whose
 * constructor does all lookups, and returns it as the Unbinder.
 */
package com.belrivia.driver.ui.commondialog.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonDialog_ViewBinder implements ViewBinder<CommonDialog> {
  @Override
  public Unbinder bind(Finder finder, CommonDialog target, Object source) {
    return new CommonDialog_ViewBinding<>(target, finder, source);
  }
}
