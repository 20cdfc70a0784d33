/*
 * Delete response carrying only a mutable, nullable error string that is null by default.
 */
package com.bridabex.android.model

class SuggQuesDeleteResponse
constructor(var error: String? = null)
