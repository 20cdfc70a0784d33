package com.bridabex.android.activities.checkout

/**
 * Loader id for the checkout view model. Keep it distinct from other loader ids in the same host.
 */
private const val CHECKOUT_VIEWMODEL_LOADER_ID = 1987
