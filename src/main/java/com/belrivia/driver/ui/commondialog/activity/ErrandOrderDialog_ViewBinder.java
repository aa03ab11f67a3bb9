/*
 * Butter Knife entry point for ErrandOrderDialog: bind builds an ErrandOrderDialog_ViewBinding,
 * which does every lookup in its constructor, and returns it as the Unbinder.
 */
package com.belrivia.driver.ui.commondialog.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderDialog_ViewBinder implements ViewBinder<ErrandOrderDialog> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderDialog target, Object source) {
    return new ErrandOrderDialog_ViewBinding<>(target, finder, source);
  }
}
