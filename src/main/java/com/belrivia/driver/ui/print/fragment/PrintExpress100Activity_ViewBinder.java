/*
 * Lets ButterKnife bind PrintExpress100Activity: each bind call builds a
 * PrintExpress100Activity_ViewBinding, whose unbind later clears the views and listeners it set.
 */
package com.belrivia.driver.ui.print.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrintExpress100Activity_ViewBinder implements ViewBinder<PrintExpress100Activity> {
  @Override
  public Unbinder bind(Finder finder, PrintExpress100Activity target, Object source) {
    return new PrintExpress100Activity_ViewBinding<>(target, finder, source);
  }
}
