/*
 * Entry point ButterKnife uses to bind AliWithdrawFragment. bind creates an
 * AliWithdrawFragment_ViewBinding, which does all view lookups and click wiring.
 */
package com.belrivia.driver.ui.wallet.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AliWithdrawFragment_ViewBinder implements ViewBinder<AliWithdrawFragment> {
  @Override
  public Unbinder bind(Finder finder, AliWithdrawFragment target, Object source) {
    return new AliWithdrawFragment_ViewBinding<>(target, finder, source);
  }
}
