/*
 * Wraps a rewards status record and adds read-only getters that turn its raw fields into display
 * text and a view visibility.
 */
package com.bridabex.android.mafiamodel

import android.view.View

data class RewardsResponseWrapper (var data: RewardsResponse) {

    data class RewardsResponse(
        var can_enroll: Boolean,
        var consented: Boolean,
        var customer_id: String,
        var enrolled: Boolean,
        var enrolled_since: Int,
        var prime: Boolean,
        var spend_points: Int,
        var spend_points_dollar_value: Double,
        var vip: Boolean) {


        val spendPoints : String
            get() = spend_points.toString()

        /**
         * Puts a dollar sign before two decimals, so 12.5 gives "$12.50"; the default locale picks
         * the decimal separator.
         */
        val spendDollars : String
            get() = String.format("$%.2f", spend_points_dollar_value)

        /**
         * Returns View.GONE for prime members and View.VISIBLE otherwise.
         */
        val primeVisibilty : Int
            get() = if (prime) View.GONE else View.VISIBLE

    }

}
