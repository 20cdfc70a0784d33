/*
 * Runtime-retained scope annotation; FlavorNetworkMod marks its coupon response binding with it.
 */
package com.bridabex.android.dagger.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlavorScope {
}
