package com.bridabex.android.mafiamodel.returns

enum class ReturnReason(
  val code: Int,
  val description: String,
  val invalidForSephora: Boolean
) {

  DID_NOT_FIT(292, "Did not fit", false),
  UNHAPPY_WITH_STYLE(203, "Unhappy with style / item", false),
  RECEIVED_WRONG_MERCHANDISE(15, "Wrong item was sent", true),
  RECEIVED_DEFECTIVE_MERCHANDISE(16, "Item defective or doesn\u2019t work", true),
  FOUND_A_BETTER_PRICE_ELSEWHERE(2, "Found a better price elsewhere", false),
  ITEM_ARRIVED_LATE(1010, "Item arrived late", false),
  ITEM_DAMAGED(14, "Item damaged", true),
  MISSING_ITEM_IN_SET(12, "Item or part of item missing", true),

  // Fallback used when no other reason matches
  DEFAULT_REASON(18, "default reason", false);

  companion object {
    /**
     * Converts a return reason description from a [String] to the enum [ReturnReason],
     * falling back to [DEFAULT_REASON] when none matches.
     */
    fun findEnumFromReason(reason: String): ReturnReason {
      // Exact, case-sensitive match on description. Editing any description text changes which
      // strings resolve, and unmatched input silently becomes DEFAULT_REASON.
      values().forEach {
        if (it.description == reason)
          return it
      }

      // Also returned for an empty string.
      return DEFAULT_REASON
    }
  }
}
