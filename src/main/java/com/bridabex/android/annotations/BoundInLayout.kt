/*
 * Source-only marker annotation for fields and functions, absent from compiled classes.
 */
package com.bridabex.android.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BoundInLayout
