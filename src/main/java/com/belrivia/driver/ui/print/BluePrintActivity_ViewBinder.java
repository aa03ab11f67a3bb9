package com.belrivia.driver.ui.print;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that wires BluePrintActivity's printer list, search button and title bar.
 */
public final class BluePrintActivity_ViewBinder implements ViewBinder<BluePrintActivity> {
  @Override
  public Unbinder bind(Finder finder, BluePrintActivity target, Object source) {
    return new BluePrintActivity_ViewBinding<>(target, finder, source);
  }
}
