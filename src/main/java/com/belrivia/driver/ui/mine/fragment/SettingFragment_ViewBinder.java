/*
 * Butter Knife entry point for SettingFragment; bind does no lookups itself and returns a
 * SettingFragment_ViewBinding, whose constructor does them all.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingFragment_ViewBinder implements ViewBinder<SettingFragment> {
  @Override
  public Unbinder bind(Finder finder, SettingFragment target, Object source) { 
    return new SettingFragment_ViewBinding<>(target, finder, source);
  }
}
