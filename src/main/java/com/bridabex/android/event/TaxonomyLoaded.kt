/*
 * Empty marker class that carries no data, only its type.
 */
package com.bridabex.android.event

class TaxonomyLoaded
