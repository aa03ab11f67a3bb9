/*
 * Gives ButterKnife a way to bind PrintExpressActivity: each bind call returns a new
 * PrintExpressActivity_ViewBinding, which the caller keeps so it can unbind later.
 */
package com.belrivia.driver.ui.print;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrintExpressActivity_ViewBinder implements ViewBinder<PrintExpressActivity> {
  @Override
  public Unbinder bind(Finder finder, PrintExpressActivity target, Object source) {
    return new PrintExpressActivity_ViewBinding<>(target, finder, source);
  }
}
