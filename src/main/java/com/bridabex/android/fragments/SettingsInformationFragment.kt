/*
 * Builds the Info settings screen from R.xml.info and attaches a click handler to each entry it
 * looks up by string-resource key. Most handlers follow one pattern: log a navigation event
 * through AggregatedTracker, open a destination, then log a pageview EventLog through the
 * component's event logger. A destination is one of four kinds: LandingPageActivity with a path
 * string as EXTRA_TITLE, InfoWebActivity with a URL, an external ACTION_VIEW intent, or an
 * IntentFactory helper. Every handler returns true, which marks the click as handled. The Amazon
 * FAQ entry is removed on the 6pm build. onActivityResult starts live chat again once the overlay
 * permission has been granted.
 */
package com.bridabex.android.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.InfoWebActivity
import com.bridabex.android.activities.LandingPageActivity
import com.bridabex.android.factory.IntentFactory
import com.bridabex.android.log.Log
import com.bridabex.android.model.EventLog
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.hasOverlayPermission
import com.bridabex.android.utils.BuildConfigUtil

class SettingsInformationFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run before the lookups below, because findPreference searches only the screen
        // inflated here.
        addPreferencesFromResource(R.xml.info)

        // Each lookup goes through ?.let, so a key missing from the XML leaves that entry without
        // a listener and raises no error.
        this.findPreference<Preference>(getString(R.string.info_live_chat_key))?.let {
            setupLiveChatPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_amazon_login_faq_key))?.let {
            // The screen is passed so the handler can remove this entry on the 6pm build.
            setupAmazonFaqPreference(it, preferenceScreen)
        }

        this.findPreference<Preference>(getString(R.string.info_about_key))?.let {
            setupAboutPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_license_key))?.let {
            setupLicensePreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_privacy_policy_key))?.let {
            setupPrivacyPolicyPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_tax_info_key))?.let {
            setupTaxInfoPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_tell_us_key))?.let {
            setupTellUsPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_beta_key))?.let {
            setupBetaPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_terms_key))?.let {
            setupTermsPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_returns_policy_key))?.let {
            setupReturnPolicyPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_shipping_returns_delivery_key))?.let {
            setupShippingReturnsDeliveryPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.info_careers_key))?.let {
            setupBridabexCareersPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.interest_based_ads_key))?.let {
            setupInterestBasedAdsPreference(it)
        }

        this.findPreference<Preference>(getString(R.string.california_prop_65))?.let {
            setupCaliforniaProp65(it)
        }
    }

    /**
     * The entry is found under R.string.california_prop_65, but the landing page gets
     * R.string.path_california_prop_65 as its EXTRA_TITLE.
     */
    private fun setupCaliforniaProp65(californiaProp65: Preference) {
        californiaProp65.setOnPreferenceClickListener(
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        AggregatedTracker.logEvent("View About California Proposition 65", "Info", MParticle.EventType.Navigation)
                        val intent = Intent(activity, LandingPageActivity::class.java)
                        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.path_california_prop_65))
                        // The activity starts before the pageview is logged, so a throw from
                        // startActivity skips the EventLog.
                        startActivity(intent)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/about-california-proposition-65"))

                        return true
                    }
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes the divider drawn between preference rows. It runs after super.onViewCreated,
        // once the list view exists.
        setDivider(null)
    }


    /**
     * Despite its parameter name, this gets the returns-policy entry. It opens LandingPageActivity
     * with path_return_policy and logs the returns-policy pageview.
     */
    private fun setupReturnPolicyPreference(privacyPolicy: Preference) {
        privacyPolicy.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        AggregatedTracker.logEvent("View Return Policy", "Info", MParticle.EventType.Navigation)
                        val intent = Intent(activity, LandingPageActivity::class.java)
                        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.path_return_policy))
                        startActivity(intent)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/returns-policy"))

                        return true
                    }
                }
    }

    private fun setupShippingReturnsDeliveryPreference(shippingReturns: Preference) {
        shippingReturns.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        // The event name comes from a string resource. Unlike the landing-page
                        // entries, this handler logs no EventLog pageview.
                        AggregatedTracker.logEvent(getString(R.string.shipping_returns_delivery_message_action),
                                "Info", MParticle.EventType.Navigation)
                        // The IntentFactory helper is started from the preference's context, not
                        // from the fragment's activity.
                        IntentFactory.startShippingReturnsLandingPage(preference.context)

                        return true
                    }
                }
    }

    private fun setupBridabexCareersPreference(bridabexCareers: Preference) {
        bridabexCareers.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        AggregatedTracker.logEvent("View Bridabex Careers", "Info", MParticle.EventType.Navigation)
                        // Opens the careers URL in InfoWebActivity, passing the clicked preference
                        // and a true flag to launch.
                        InfoWebActivity.launch(activity, preference, getString(R.string.url_bridabex_careers), true)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/bridabex-careers"))
                        return true
                    }
                }
    }

    private fun setupInterestBasedAdsPreference(interestBaseAds: Preference) {
        interestBaseAds.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // The event name is "View " followed by the interest_based_ads string. The
                // pageview label below uses that same string after the slash, not a fixed slug.
                AggregatedTracker.logEvent("View " + getString(R.string.interest_based_ads), "Info", MParticle.EventType.Navigation)
                // The title extra comes from interest_based_ads_page_title, a different resource
                // from the one used in the event name.
                startActivity(Intent(activity, LandingPageActivity::class.java)
                        .putExtra(Intent.EXTRA_TITLE, getString(R.string.interest_based_ads_page_title)))

                BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                        .log(EventLog("Utilities*Pageview*/" + getString(R.string.interest_based_ads)))
                return true
            }
        })
    }

    private fun setupTermsPreference(terms: Preference) {
        terms.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        // Same pattern as the other landing pages: track, open LandingPageActivity
                        // with path_terms_of_use, log the pageview.
                        AggregatedTracker.logEvent("View Terms of Use", "Info", MParticle.EventType.Navigation)
                        val intent = Intent(activity, LandingPageActivity::class.java)
                        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.path_terms_of_use))
                        startActivity(intent)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/terms-of-use"))
                        return true
                    }
                }
    }

    private fun setupBetaPreference(beta: Preference) {
        beta.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        AggregatedTracker.logEvent("View Beta Community", "Info", MParticle.EventType.Navigation)
                        // An implicit ACTION_VIEW intent for the beta community URL, so the system
                        // picks an app outside this one to open it.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(getString(R.string.url_beta_community)))
                        // Started from the preference's context rather than through the fragment's
                        // startActivity.
                        preference.context.startActivity(intent)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/beta-community"))
                        return true
                    }
                }
    }

    private fun setupTellUsPreference(tellUs: Preference) {
        tellUs.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        AggregatedTracker.logEvent("View Tell Us Survey", "Info", MParticle.EventType.Navigation)
                        // The survey opens in InfoWebActivity. Its pageview label is
                        // "survey-monkey", which differs from the tracker event name.
                        InfoWebActivity.launch(activity, preference, getString(R.string.url_survey), true)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/survey-monkey"))
                        return true
                    }
                }
    }

    private fun setupTaxInfoPreference(taxInfo: Preference) {
        taxInfo.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        AggregatedTracker.logEvent("View Tax Information", "Info", MParticle.EventType.Navigation)
                        // Like the shipping entry, this handler logs no EventLog pageview.
                        IntentFactory.startTaxInfoLandingPage(preference.context)
                        return true
                    }
                }
    }

    private fun setupPrivacyPolicyPreference(privacyPolicy: Preference) {
        privacyPolicy.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        // Logs the privacy-policy event, then opens LandingPageActivity with
                        // path_privacy_policy as the title extra.
                        AggregatedTracker.logEvent("View Privacy Policy", "Info", MParticle.EventType.Navigation)
                        val intent = Intent(activity, LandingPageActivity::class.java)
                        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.path_privacy_policy))
                        startActivity(intent)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/privacy-policy"))

                        return true
                    }
                }
    }

    private fun setupLicensePreference(license: Preference) {
        license.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        // Opens the license landing page and logs the license-agreement pageview.
                        AggregatedTracker.logEvent("View License Agreement", "Info", MParticle.EventType.Navigation)
                        val intent = Intent(activity, LandingPageActivity::class.java)
                        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.path_license))
                        startActivity(intent)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/license-agreement"))

                        return true
                    }
                }
    }

    private fun setupAboutPreference(about: Preference) {
        about.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        // Opens the about landing page and logs the about-bridabex pageview.
                        AggregatedTracker.logEvent("View About Bridabex", "Info", MParticle.EventType.Navigation)
                        val intent = Intent(activity, LandingPageActivity::class.java)
                        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.path_about))
                        startActivity(intent)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/about-bridabex"))
                        return true
                    }
                }
    }

    private fun setupAmazonFaqPreference(faq: Preference, preferenceScreen: PreferenceScreen) {
        // On the 6pm build the entry is removed from the screen and no listener is set, so it
        // never shows.
        if (BuildConfigUtil.is6pm()) {
            preferenceScreen.removePreference(faq)
        } else {
            faq.onPreferenceClickListener =
                    object : Preference.OnPreferenceClickListener {
                        override fun onPreferenceClick(preference: Preference): Boolean {
                            // This is the only handler that logs neither a tracker event nor a
                            // pageview.
                            IntentFactory.startAmazonFAQLandingPage(activity)
                            return true
                        }
                    }
        }
    }

    private fun setupLiveChatPreference(liveChat: Preference) {
        liveChat.onPreferenceClickListener =
                object : Preference.OnPreferenceClickListener {
                    override fun onPreferenceClick(preference: Preference): Boolean {
                        // The event uses category "Chat" and the label "Launched from action bar",
                        // even though it fires from this settings entry.
                        AggregatedTracker.logEvent("Launched from action bar", "Chat", MParticle.EventType.Navigation)
                        // onActivityResult makes this same call again when the overlay-permission
                        // result arrives with the permission granted.
                        IntentFactory.startLiveChatService(activity)

                        BridabexApplication.compHolder().zAppComponent().zfcEventLogger()
                                .log(EventLog("Utilities*Pageview*/live-chat"))
                        return true
                    }
                }
    }

    /**
     * Results with any other request code are ignored and not passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the overlay permission request made for live chat
        if (requestCode == 88) {
            // If the activity is gone, or the permission is still missing, control falls through
            // to the "Cancelled" log line.
            activity?.let {
                if (hasOverlayPermission(it)) {
                    // On success it returns early, so the cancellation message is logged only when
                    // live chat was not started.
                    IntentFactory.startLiveChatService(activity)
                    return
                }
            }
            Log.i(TAG, "Cancelled live chat after user permission decision.")
        }
    }

    companion object {
        /**
         * Class.toString() adds a "class " prefix, giving "class
         * com.bridabex.android.fragments.SettingsInformationFragment" as the tag.
         */
        private val TAG = SettingsInformationFragment::class.java.toString()
    }

}
