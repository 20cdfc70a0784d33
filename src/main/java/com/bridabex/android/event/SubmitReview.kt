/*
 * Bundles a ReviewResponseItem, a Float and a View; plain class, identity equality.
 */
package com.bridabex.android.event

import android.view.View

import com.bridabex.android.model.ReviewResponseItem

class SubmitReview(val product: ReviewResponseItem, val fl: Float, val itemView: View)
