/*
 * Empty marker class; it carries no data beyond its type.
 */
package com.bridabex.android.event

class OrderReturnededSuccess
