/*
 * Builds the VerifiedFragment_ViewBinding that finds this fragment's views and click targets in
 * source, returning it as the Unbinder that later clears them.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifiedFragment_ViewBinder implements ViewBinder<VerifiedFragment> {
  @Override
  public Unbinder bind(Finder finder, final VerifiedFragment target, Object source) {
    return new VerifiedFragment_ViewBinding<>(target, finder, source);
  }
}
