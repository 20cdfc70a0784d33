package com.bridabex.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The bridabexAsk getSuggestedQuestions response: questions about products the customer bought,
 * for the customer to answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ZAskSuggestedQuestions(
    var questions: List<SuggestedQuestion>? = null
)
