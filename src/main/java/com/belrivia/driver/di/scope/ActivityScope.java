/*
 * Runtime-retained JSR-330 scope annotation for marking scoped bindings and components.
 */
package com.belrivia.driver.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
