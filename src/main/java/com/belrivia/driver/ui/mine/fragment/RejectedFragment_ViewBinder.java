/*
 * Butter Knife entry point for RejectedFragment: bind creates the RejectedFragment_ViewBinding
 * that attaches its click listeners and returns it for a later unbind.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RejectedFragment_ViewBinder implements ViewBinder<RejectedFragment> {
  @Override
  public Unbinder bind(Finder finder, RejectedFragment target, Object source) {
    return new RejectedFragment_ViewBinding<>(target, finder, source);
  }
}
