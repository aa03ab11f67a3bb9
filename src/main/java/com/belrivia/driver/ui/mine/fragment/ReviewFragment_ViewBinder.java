/*
 * Butter Knife entry point for ReviewFragment: bind creates the ReviewFragment_ViewBinding that
 * attaches the back listener and returns it for unbinding.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReviewFragment_ViewBinder implements ViewBinder<ReviewFragment> {
  @Override
  public Unbinder bind(Finder finder, ReviewFragment target, Object source) {
    return new ReviewFragment_ViewBinding<>(target, finder, source);
  }
}
