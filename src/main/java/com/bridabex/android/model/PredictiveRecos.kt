package com.bridabex.android.model

import java.io.Serializable

/**
 * One entry of the recos list that the facet recommendation service returns. No caller reads its
 * fields yet.
 */
class PredictiveRecos : Serializable
