package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Also binds MapNavigationCarFragment: ButterKnife falls back to the superclass's binder.
 */
public final class MapNavigationFragment_ViewBinder implements ViewBinder<MapNavigationFragment> {
  @Override
  public Unbinder bind(Finder finder, MapNavigationFragment target, Object source) {
    return new MapNavigationFragment_ViewBinding<>(target, finder, source);
  }
}
