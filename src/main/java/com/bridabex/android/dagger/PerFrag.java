package com.bridabex.android.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 *  A convenience annotation for specifying anything that's PerFragment, tied to that Fragment's lifecycle
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFrag {
}
