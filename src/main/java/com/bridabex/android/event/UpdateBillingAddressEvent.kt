/*
 * Field-less marker class; only its type distinguishes it.
 */
package com.bridabex.android.event

class UpdateBillingAddressEvent
