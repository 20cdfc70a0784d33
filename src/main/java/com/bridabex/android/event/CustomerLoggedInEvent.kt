/*
 * Has no state, and since it is not a data class, equality is by identity.
 */
package com.bridabex.android.event

class CustomerLoggedInEvent
