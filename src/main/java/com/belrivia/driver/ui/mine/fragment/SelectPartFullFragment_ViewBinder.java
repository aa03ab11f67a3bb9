/*
 * Connects SelectPartFullFragment to Butter Knife: bind builds its ViewBinding and returns it as
 * the Unbinder that undoes the lookups later.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPartFullFragment_ViewBinder implements ViewBinder<SelectPartFullFragment> {
    @Override
    public Unbinder bind(Finder finder, SelectPartFullFragment target, Object source) {
        return new SelectPartFullFragment_ViewBinding<>(target, finder, source);
    }
}
