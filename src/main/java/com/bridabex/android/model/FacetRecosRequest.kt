/*
 * Carries a list of FacetNameValue pairs plus maxExpectedResponse, which defaults to 10.
 */
package com.bridabex.android.model

import java.util.ArrayList

data class FacetRecosRequest(var facets: ArrayList<FacetNameValue>, var maxExpectedResponse: Int = 10) {
}
