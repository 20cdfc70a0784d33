/*
 * Marker class with no fields; only its type tells it apart.
 */
package com.bridabex.android.event

class CheckoutSuccessful
