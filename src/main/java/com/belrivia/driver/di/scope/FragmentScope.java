/*
 * Runtime-retained JSR-330 scope annotation, declared exactly like ActivityScope but as a distinct
 * scope.
 */
package com.belrivia.driver.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
