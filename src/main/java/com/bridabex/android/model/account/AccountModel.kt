/*
 * Pairs an account entry kind with its title and subtitle; vipEnrolled defaults to false when not
 * given.
 */
package com.bridabex.android.model.account

data class AccountModel(val accountType: AccountItemType,
                        val title: String,
                        val subTitle: CharSequence,
                        val vipEnrolled: Boolean = false)
