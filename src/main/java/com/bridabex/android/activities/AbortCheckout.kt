/*
 * Declares an empty class with no members, state or constructor parameters.
 */
package com.bridabex.android.activities

class AbortCheckout
