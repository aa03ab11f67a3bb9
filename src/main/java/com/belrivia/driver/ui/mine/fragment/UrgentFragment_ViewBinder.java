/*
 * Butter Knife entry point for UrgentFragment; bind only builds an UrgentFragment_ViewBinding,
 * whose constructor performs every lookup.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UrgentFragment_ViewBinder implements ViewBinder<UrgentFragment> {
  @Override
  public Unbinder bind(Finder finder, UrgentFragment target, Object source) { 
    return new UrgentFragment_ViewBinding<>(target, finder, source);
  }
}
