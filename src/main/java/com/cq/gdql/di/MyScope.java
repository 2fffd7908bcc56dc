/*
 * Custom injection scope, kept at runtime, placed on the feature components that depend on the
 * singleton AppComponent.
 */
package com.cq.gdql.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MyScope {
}
