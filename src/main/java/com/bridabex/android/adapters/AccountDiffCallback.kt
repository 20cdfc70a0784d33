/*
 * Tells DiffUtil when two account rows are the same entry and when one needs rebinding.
 */
package com.bridabex.android.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.bridabex.android.model.account.AccountModel

class AccountDiffCallback : DiffUtil.ItemCallback<AccountModel>()  {
    override fun areItemsTheSame(oldItem: AccountModel, newItem: AccountModel): Boolean {
        // Rows match by type alone, so two models that share a type look like one row.
        return oldItem.accountType == newItem.accountType
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AccountModel, newItem: AccountModel): Boolean {
        return oldItem == newItem
    }
}
