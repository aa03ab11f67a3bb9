/*
 * Serves as the Butter Knife entry point for AccountFlowChildFragment: bind creates the matching
 * view binding, which assigns the views right away.
 */
package com.belrivia.driver.ui.wallet.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountFlowChildFragment_ViewBinder implements ViewBinder<AccountFlowChildFragment> {
  @Override
  public Unbinder bind(Finder finder, AccountFlowChildFragment target, Object source) {
    return new AccountFlowChildFragment_ViewBinding<>(target, finder, source);
  }
}
