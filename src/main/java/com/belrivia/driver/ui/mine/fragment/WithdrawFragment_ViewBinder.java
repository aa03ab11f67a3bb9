/*
 * Binds a WithdrawFragment to its views by building a WithdrawFragment_ViewBinding for the given
 * finder and source; the returned Unbinder undoes that binding.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawFragment_ViewBinder implements ViewBinder<WithdrawFragment> {
  @Override
  public Unbinder bind(Finder finder, WithdrawFragment target, Object source) {
    return new WithdrawFragment_ViewBinding<>(target, finder, source);
  }
}
