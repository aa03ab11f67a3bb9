/*
 * Lets Butter Knife bind a SendOrderDialog by creating a SendOrderDialog_ViewBinding for the
 * target and view source, returned as its Unbinder.
 */
package com.belrivia.driver.ui.commondialog.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendOrderDialog_ViewBinder implements ViewBinder<SendOrderDialog> {
  @Override
  public Unbinder bind(Finder finder, SendOrderDialog target, Object source) {
    return new SendOrderDialog_ViewBinding<>(target, finder, source);
  }
}
