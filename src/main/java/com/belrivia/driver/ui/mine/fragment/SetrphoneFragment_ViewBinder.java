/*
 * Connects SetrphoneFragment to Butter Knife: bind builds its ViewBinding and returns it as the
 * Unbinder for later cleanup.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetrphoneFragment_ViewBinder implements ViewBinder<SetrphoneFragment> {
    @Override
    public Unbinder bind(Finder finder, SetrphoneFragment target, Object source) {
        return new SetrphoneFragment_ViewBinding<>(target, finder, source);
    }
}
