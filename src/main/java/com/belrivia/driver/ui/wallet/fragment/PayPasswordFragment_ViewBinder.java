/*
 * Gives Butter Knife the binding for a PayPasswordFragment: every bind call creates a fresh
 * PayPasswordFragment_ViewBinding over the supplied source.
 */
package com.belrivia.driver.ui.wallet.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayPasswordFragment_ViewBinder implements ViewBinder<PayPasswordFragment> {
  @Override
  public Unbinder bind(Finder finder, PayPasswordFragment target, Object source) {
    return new PayPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
