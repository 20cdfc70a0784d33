/*
 * Scope annotation; Dagger keeps one instance of each binding marked with it per component.
 */
package com.bridabex.android.dagger.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
