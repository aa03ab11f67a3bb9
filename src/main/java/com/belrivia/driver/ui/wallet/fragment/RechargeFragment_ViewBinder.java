/*
 * Gives Butter Knife the binding for a RechargeFragment: every bind call creates a fresh
 * RechargeFragment_ViewBinding over the supplied source.
 */
package com.belrivia.driver.ui.wallet.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeFragment_ViewBinder implements ViewBinder<RechargeFragment> {
  @Override
  public Unbinder bind(Finder finder, RechargeFragment target, Object source) {
    return new RechargeFragment_ViewBinding<>(target, finder, source);
  }
}
