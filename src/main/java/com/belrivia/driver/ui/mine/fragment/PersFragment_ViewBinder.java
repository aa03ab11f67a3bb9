/*
 * Butter Knife entry point for PersFragment: bind builds a PersFragment_ViewBinding that wires the
 * target's views and returns it as the Unbinder.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersFragment_ViewBinder implements ViewBinder<PersFragment> {
  @Override
  public Unbinder bind(Finder finder, PersFragment target, Object source) {
    return new PersFragment_ViewBinding<>(target, finder, source);
  }
}
