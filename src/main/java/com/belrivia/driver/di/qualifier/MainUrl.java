/*
 * Runtime-retained JSR-330 qualifier that lets an injector tell apart bindings of the same type.
 */
package com.belrivia.driver.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MainUrl {

}
