/*
 * Dagger scope annotation kept at runtime; ORMMod marks its DAO binding with it.
 */
package com.bridabex.android.dagger.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ORMScope {
}
