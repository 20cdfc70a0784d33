/*
 * Nests an options record inside a data wrapper: a customer's point total and dollar value, plus a
 * list of point-to-dollar increments.
 */
package com.bridabex.android.mafiamodel

data class RewardsRedeemableOptions(var data: RedeemableOptions) {

    data class RedeemableOptions(
            var customer_id: String,
            var dollar_value: String,
            var redemption_increments: List<RedemptionIncrement>,
            var spend_points: Int
    ) {

        /**
         * Each increment pairs a dollar amount, kept as text, with its point cost.
         */
        data class RedemptionIncrement(var dollar_value: String, var spend_points: Int)

    }

}
