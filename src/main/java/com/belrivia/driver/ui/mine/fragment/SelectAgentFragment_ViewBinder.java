/*
 * Connects SelectAgentFragment to Butter Knife. bind builds a SelectAgentFragment_ViewBinding,
 * which does all its view lookups in its constructor, and returns it as the Unbinder that later
 * undoes them.
 */
package com.belrivia.driver.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAgentFragment_ViewBinder implements ViewBinder<SelectAgentFragment> {
    @Override
    public Unbinder bind(Finder finder, SelectAgentFragment target, Object source) {
        return new SelectAgentFragment_ViewBinding<>(target, finder, source);
    }
}
