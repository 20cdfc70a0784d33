/*
 * Declares ZAskLookupKey as an empty class with no properties, so its instances carry no data.
 */
package com.bridabex.android.store

class ZAskLookupKey
