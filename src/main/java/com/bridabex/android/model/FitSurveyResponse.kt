/*
 * Holds a customer id and its FSEvent list, read from the JSON key "events".
 */
package com.bridabex.android.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class FitSurveyResponse(var customerId: String?, @JsonProperty("events") var fsEvents: ArrayList<FSEvent>?)
