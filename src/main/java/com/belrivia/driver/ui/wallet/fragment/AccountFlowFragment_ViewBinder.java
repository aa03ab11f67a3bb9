/*
 * Serves as the Butter Knife entry point for AccountFlowFragment: bind builds the matching view
 * binding, which attaches fields and click handlers at once.
 */
package com.belrivia.driver.ui.wallet.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountFlowFragment_ViewBinder implements ViewBinder<AccountFlowFragment> {
  @Override
  public Unbinder bind(Finder finder, AccountFlowFragment target, Object source) {
    return new AccountFlowFragment_ViewBinding<>(target, finder, source);
  }
}
