/*
 * Dagger module that gives fragment-scoped objects the host activity; getActivity() is null before
 * attach, and the factory then throws.
 */
package com.belrivia.driver.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.belrivia.driver.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
