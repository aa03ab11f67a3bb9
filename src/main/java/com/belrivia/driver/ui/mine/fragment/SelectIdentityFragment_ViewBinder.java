/*
 * Connects SelectIdentityFragment to Butter Knife: bind builds its ViewBinding and returns it as
 * the Unbinder that clears the bindings later.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectIdentityFragment_ViewBinder implements ViewBinder<SelectIdentityFragment> {
    @Override
    public Unbinder bind(Finder finder, SelectIdentityFragment target, Object source) {
        return new SelectIdentityFragment_ViewBinding<>(target, finder, source);
    }
}
