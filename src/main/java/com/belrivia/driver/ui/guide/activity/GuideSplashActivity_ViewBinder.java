/*
 * Lets Butter Knife bind a GuideSplashActivity by returning a GuideSplashActivity_ViewBinding for
 * the target and source, which serves as its Unbinder.
 */
package com.belrivia.driver.ui.guide.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideSplashActivity_ViewBinder implements ViewBinder<GuideSplashActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideSplashActivity target, Object source) {
    return new GuideSplashActivity_ViewBinding<>(target, finder, source);
  }
}
