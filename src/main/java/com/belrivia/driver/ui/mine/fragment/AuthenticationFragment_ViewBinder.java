/*
 * Binds an AuthenticationFragment by creating an AuthenticationFragment_ViewBinding, whose
 * constructor does every lookup and wires the listeners, and returns it as the Unbinder.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationFragment_ViewBinder implements ViewBinder<AuthenticationFragment> {
  @Override
  public Unbinder bind(Finder finder, AuthenticationFragment target, Object source) {
    return new AuthenticationFragment_ViewBinding<>(target, finder, source);
  }
}
