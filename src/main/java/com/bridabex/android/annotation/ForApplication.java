/*
 * Declares a runtime-retained javax.inject qualifier that tells apart bindings of one type.
 */
package com.bridabex.android.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
