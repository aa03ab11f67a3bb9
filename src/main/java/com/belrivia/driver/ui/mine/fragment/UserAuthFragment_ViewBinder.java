/*
 * Butter Knife entry point for UserAuthFragment; bind only creates a UserAuthFragment_ViewBinding,
 * which finds and assigns all of the fragment's views.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserAuthFragment_ViewBinder implements ViewBinder<UserAuthFragment> {
  @Override
  public Unbinder bind(Finder finder, UserAuthFragment target, Object source) { 
    return new UserAuthFragment_ViewBinding<>(target, finder, source);
  }
}
