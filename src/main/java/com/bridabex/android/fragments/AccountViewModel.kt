/*
 * Builds the account screen's list of rows and publishes it through LiveData. On creation it
 * starts a background job that blocks on the rewards store, saves the loyalty enrollment flag to
 * preferences, and then assembles the rows. If that job throws, the rows are assembled with no
 * loyalty data. populateData posts two things: the row list, and a flag telling the view which
 * image the loyalty row shows. Calling showLoyaltyListItem again fetches, rebuilds and reposts the
 * whole list.
 */
package com.bridabex.android.fragments

import android.app.Application
import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bridabex.android.R
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.RewardsResponseWrapper
import com.bridabex.android.model.account.AccountItemType
import com.bridabex.android.model.account.AccountModel
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.store.RewardsStore
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.viewmodel.LCEViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AccountViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val featureFlagRepository: FeatureFlagRepository,
    app: Application,
    private val rewardsStore: RewardsStore,
    private val savedStateHandle: SavedStateHandle,
) :
    LCEViewModel(
        app,
        R.string.empty_lists_message,
        R.string.message_error_loading_my_list,
        false
    ) {

    companion object {
        const val TAG = "AccountViewModel"

        const val ACCOUNT_VIEW_MODEL_KEY = "ACCOUNT_VIEW_MODEL_KEY"
    }

    /**
     * Set with postValue, so observers receive the list on the main thread even though
     * populateData runs on defaultDispatcher.
     */
    val onDataAvailableEvent: MutableLiveData<List<AccountModel>> = MutableLiveData()
    /**
     * True means the loyalty row shows the VIP image and false means the regular one; populateData
     * posts it before the row list.
     */
    val onVipImageUpdateNeeded: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // First load assumes no linked account; the view gets no rows until this job posts.
        showLoyaltyListItem(false)
    }

    /**
     * A null response, which comes from a failed fetch, selects the enrollment pitch row instead
     * of the points row.
     */
    private fun populateData(loyaltyResponse: RewardsResponseWrapper.RewardsResponse?, isSephoraAccountLinked: Boolean) {

        // Rows appear in insertion order, so the Bridabex-only rows sit between Order History and
        // Payment, and before Settings.
        val accountModels: MutableList<AccountModel> = ArrayList()

        accountModels.add(AccountModel(AccountItemType.CUSTOMER_SERVICE, "Customer Service", "Need to get in contact with us?"))
        accountModels.add(AccountModel(AccountItemType.ORDER_DETAILS, "Order History", "View of all your orders"))
        if (BuildConfigUtil.isBridabex()) {
            // Only a consented response shows points; for example, spendPoints 1200 with
            // spendDollars $12 gives the title "1200 points ($12)".
            if (loyaltyResponse != null && BuildConfigUtil.isBridabex() && loyaltyResponse.consented) {
                var subTitle = "${loyaltyResponse.spendPoints} points (${loyaltyResponse.spendDollars})"
                accountModels.add(AccountModel(AccountItemType.LOYALTY, subTitle, "Redeem your VIP points", true))

                // Show VIP Image in the row
                onVipImageUpdateNeeded.postValue(true)
            } else {
                // The feature flag picks the perk text, so the subtitle becomes, for example,
                // "Enjoy FREE Next Business Day".
                var subTitle = if (featureFlagRepository.getNextDayShippingEnabled()) {
                    "Next Business Day"
                } else {
                    "ExpeditedShipping and more!"
                }
                accountModels.add(AccountModel(AccountItemType.LOYALTY, "Become a Bridabex VIP (FREE!)", "Enjoy FREE ${subTitle}", false))

                // Show regular Image in the row
                onVipImageUpdateNeeded.postValue(false)
            }

            if ( featureFlagRepository.getShowSephoraBiInAccountListPage() ) {
                // A linked account gets plain text; otherwise Html.fromHtml returns a Spanned so
                // the points phrase renders bold.
                val htmlSpanned =  if(isSephoraAccountLinked){
                    "Manage account"
                }else{
                    Html.fromHtml(
                        "Connect your Sephora Beauty Insider account to earn <b>1 point for every $1</b> spent on Sephora beauty."
                    )
                }

                accountModels.add(AccountModel(AccountItemType.SEPHORA_BEAUTY_INSIDER, "Sephora Beauty Insider", htmlSpanned))
            }

        }
        accountModels.add(AccountModel(AccountItemType.PAYMENT, "Payment Info", "Manage stored payment"))
        accountModels.add(AccountModel(AccountItemType.SHIPPING, "Shipping Info", "Manage stored addresses"))
        if (BuildConfigUtil.isBridabex()) {
            accountModels.add(AccountModel(AccountItemType.MESSAGES, "Messages", "Read your messages"))
            accountModels.add(AccountModel(AccountItemType.EXPERIENCE_PASS, "Experience Pass", "Scan at Bridabex Events!"))
        }

        accountModels.add(AccountModel(AccountItemType.SETTINGS, "Settings", "Change app preferences"))

        if (BuildConfigUtil.isBridabex()) {
            // Title and version code are fixed literals formatted with Locale.US, not values read
            // at runtime.
            accountModels.add(AccountModel(AccountItemType.APP_VERSION, String.format(Locale.US, "%s", "4.0.0"), String.format(Locale.US, "Version Code : %s", 166105673)))
        } else {
            accountModels.add(AccountModel(AccountItemType.APP_VERSION, String.format(Locale.US, "%s", "4.0.0"), String.format(Locale.US, "Version Code : %s", 166105673)))
        }
        // Each post replaces the previous list, and observers render the rows in this insertion
        // order.
        onDataAvailableEvent.postValue(accountModels)
    }

    fun showLoyaltyListItem(isSephoraAccountLinked: Boolean) {
        viewModelScope.launch(defaultDispatcher) {
            try {
                // Blocking fetch on the background dispatcher
                val response = rewardsStore.get(0).toBlocking().first()
                // The enrollment flag is stored before the rows are built, so it reflects the
                // latest successful fetch.
                BridabexPreferences.get().setIsEnrolledInLoyalty(response.consented)
                populateData(response, isSephoraAccountLinked)
            } catch (e: Exception) {
                // On failure the rows are built as for a user who has not consented, with the
                // partner row in its unlinked form.
                populateData(null, false)
                Log.e(TAG, "Unable to fetch VIP information", e)
            }
        }
    }
}
