/*
 * ButterKnife entry point that creates the view binding for a FreeBuyDetailsFragment from the
 * given finder and source.
 */
package com.belrivia.driver.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreeBuyDetailsFragment_ViewBinder implements ViewBinder<FreeBuyDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, final FreeBuyDetailsFragment target, Object source) {
    return new FreeBuyDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
