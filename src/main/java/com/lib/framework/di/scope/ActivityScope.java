/*
 * Declares a runtime-retained javax.inject scope annotation named ActivityScope.
 */
package com.lib.framework.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
