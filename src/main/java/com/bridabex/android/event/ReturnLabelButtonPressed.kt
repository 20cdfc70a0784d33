/*
 * Data class carrying one returnContractId; two instances are equal when their ids match.
 */
package com.bridabex.android.event

data class ReturnLabelButtonPressed(val returnContractId: String)
