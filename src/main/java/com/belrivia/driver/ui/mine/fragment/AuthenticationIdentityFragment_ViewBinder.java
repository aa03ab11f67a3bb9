/*
 * ButterKnife ViewBinder for AuthenticationIdentityFragment. bind creates an
 * AuthenticationIdentityFragment_ViewBinding, which finds the views in source, and returns it as
 * the Unbinder the caller keeps for release.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthenticationIdentityFragment_ViewBinder implements ViewBinder<AuthenticationIdentityFragment> {
  @Override
  public Unbinder bind(Finder finder, AuthenticationIdentityFragment target, Object source) {
    return new AuthenticationIdentityFragment_ViewBinding<>(target, finder, source);
  }
}
