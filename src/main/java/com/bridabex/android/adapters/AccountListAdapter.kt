/*
 * Shows account menu rows in a RecyclerView and diffs each submitted list with
 * AccountDiffCallback, so only changed rows rebind. onCreateViewHolder inflates a data-binding row
 * and hands every holder the adapter's single itemClickListener, so all rows report taps through
 * that one event. bind passes the model to the binding, picks the row icon from its account type
 * and, for the version row, writes the installed app version into the title. Callers observe
 * itemClickListener to learn which model was tapped.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bridabex.android.R
import com.bridabex.android.databinding.ItemAccountBinding
import com.bridabex.android.model.account.AccountItemType
import com.bridabex.android.model.account.AccountModel
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.utils.BuildConfigUtil

import java.util.Locale

class AccountListAdapter : ListAdapter<AccountModel, AccountListAdapter.ItemViewHolder>(AccountDiffCallback()) {

    /**
     * One event shared by all holders; each row click posts its model here for the screen to
     * observe.
     */
    val itemClickListener: SingleLiveEvent<AccountModel> = SingleLiveEvent()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, itemClickListener)
    }

    class ItemViewHolder(private val binding: ItemAccountBinding, private val listClickListener: SingleLiveEvent<AccountModel>) : RecyclerView.ViewHolder(binding.root) {
        fun bind(accountModel: AccountModel) {
            // Passes the model to the row layout's data-binding variable before the icon and title
            // are set below.
            binding.accountModel = accountModel
            // Each listed type maps to one drawable; any type without a branch gets no icon set
            // here.
            when (accountModel.accountType) {
                AccountItemType.CUSTOMER_SERVICE -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_menu_customer_service))
                }
                AccountItemType.ORDER_DETAILS -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_orders_grey_24dp))
                }
                AccountItemType.LOYALTY -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_vip_account))
                }
                AccountItemType.SEPHORA_BEAUTY_INSIDER -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_sephora_beauty_insider_icon))
                }
                AccountItemType.PAYMENT -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_credit_card_grey_24dp))
                }
                AccountItemType.SHIPPING -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_local_shipping_grey_24dp))
                }
                AccountItemType.MESSAGES -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_message_grey_24dp))
                }
                AccountItemType.EXPERIENCE_PASS -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_qr_code))
                }
                AccountItemType.SETTINGS -> {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_menu_settings))
                }
                AccountItemType.APP_VERSION -> {
                    // Both branches write the same version title; only the logo drawable differs.
                    // A null versionName is formatted by %s as the text "null".
                    if (BuildConfigUtil.is6pm()) {
                        binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_6pm))
                        binding.title.text = String.format(Locale.US, "%s", installedVersionName())
                    } else {
                        binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_bridabex_logo))
                        binding.title.text = String.format(Locale.US, "%s", installedVersionName())
                    }
                }
                else -> {}
            }
            // A new listener is set on every bind, replacing the one for the holder's previous
            // model, so a recycled row reports the model it now shows.
            binding.accountContainer.setOnClickListener {
                listClickListener.postValue(accountModel)
            }
        }

        /**
         * Looks up this app's own package with no extra flags; versionName can be null, hence the
         * String? result.
         */
        private fun installedVersionName(): String? {
            val context = binding.root.context
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
    }
}
