/*
 * Declares a documented, runtime-retained javax.inject qualifier that marks one binding apart from
 * others of the same type.
 */
package com.bridabex.android.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Kill {
}
