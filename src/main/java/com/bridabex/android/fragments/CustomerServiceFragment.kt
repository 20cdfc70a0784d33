/*
 * Builds the customer-service settings screen from the customer_service preference XML and turns
 * each row into an action. onCreatePreferences injects dependencies, inflates the XML, and sets
 * row visibility from a Firebase Remote Config flag and from the build check in BuildConfigUtil.
 * It then attaches one click listener per row. Each listener calls a private handler that logs an
 * analytics event through AggregatedTracker and opens a dialer, SMS composer, live chat or landing
 * page through IntentFactory or PhoneNumberUtils. The call, live-chat and text handlers also send
 * a page-view EventLog through the injected zfcEventLogger.
 */
package com.bridabex.android.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.factory.IntentFactory
import com.bridabex.android.model.EventLog
import com.bridabex.android.retrofit.ZFCEventLogger
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.BridabexAppUtils
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.util.PhoneNumberUtils

import javax.inject.Inject

/**
 * A simple [Fragment] subclass for Customer Service
 */
class CustomerServiceFragment : PreferenceFragmentCompat() {

    companion object {
        const val TAG = "CustomerServiceFragment"
        const val EXTRA_CS = "extra_cs"
    }

    /**
     * Filled by the inject call in onCreatePreferences. Because it is lateinit, reading it before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var zfcEventLogger: ZFCEventLogger

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        activity?.setTitle(getString(R.string.info_customer_service_app))

        // Must run before any row can be clicked, because the call, live-chat and text handlers
        // read zfcEventLogger.
        BridabexApplication.compHolder().zAppComponent().inject(this)

        // The rows must be inflated before any findPreference lookup. Each lookup below is
        // null-safe, so a key missing from the XML leaves that row unwired instead of crashing.
        addPreferencesFromResource(R.xml.customer_service)

        // Each listener returns true to mark the click as handled, so the preference performs no
        // default action of its own.
        findPreference<Preference>(getString(R.string.key_customer_service_call))?.setOnPreferenceClickListener {
            callUsClicked()
            true
        }

        // Visibility is only ever raised here. When the remote flag is false, the row keeps
        // whatever visibility the XML gives it, and the click listener is attached in both cases.
        findPreference<Preference>(getString(R.string.key_customer_service_livechat))?.let { preference ->
            FirebaseRemoteConfig.getInstance().let { remoteConfig ->
                if (remoteConfig.getBoolean(getString(R.string.is_live_chat_enabled))) {
                    preference.isVisible = true
                    val liveChatHoursText = remoteConfig.getString(getString(R.string.live_chat_hours_text))
                    // An empty remote string keeps the summary from the XML instead of blanking
                    // it.
                    if (liveChatHoursText.isNotEmpty()) {
                        preference.summary = liveChatHoursText
                    }
                }
            }
            preference.setOnPreferenceClickListener {
                liveChatClicked()
                true
            }
        }

        // Only the Bridabex build shows and wires the text row. Every other build hides it
        // explicitly, whatever the XML default is.
        if (BuildConfigUtil.isBridabex()) {
            findPreference<Preference>(getString(R.string.key_customer_service_text))?.let { preference ->
                preference.isVisible = true
                preference.setOnPreferenceClickListener {
                    textUsClicked()
                    true
                }
            }
        } else {
            findPreference<Preference>(getString(R.string.key_customer_service_text))?.isVisible = false
        }

        findPreference<Preference>(getString(R.string.key_customer_service_faq))?.setOnPreferenceClickListener {
            faqsClicked()
            true
        }

        findPreference<Preference>(getString(R.string.key_customer_service_survey))?.setOnPreferenceClickListener {
            surveyClicked()
            true
        }

        findPreference<Preference>(getString(R.string.key_accessibility_feedback_survey))?.setOnPreferenceClickListener {
            accessibilityFeedbackClicked()
            true
        }

        findPreference<Preference>(getString(R.string.key_as_statement))?.setOnPreferenceClickListener {
            accessibilityStatementClicked()
            true
        }

        findPreference<Preference>(getString(R.string.key_customer_service_shipping_returns_delivery))?.setOnPreferenceClickListener {
            shippingReturnsClicked()
            true
        }

        findPreference<Preference>(getString(R.string.key_customer_service_tax_info))?.setOnPreferenceClickListener {
            taxInfoClicked()
            true
        }

        // Unlike the live-chat row, this visibility is assigned on every build, and it is true
        // only when isBridabex returns true.
        findPreference<Preference>(getString(R.string.key_customer_service_amazon_login_faq))?.let { preference ->
            preference.isVisible = BuildConfigUtil.isBridabex()
            preference.setOnPreferenceClickListener {
                amazonFAQClicked()
                true
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity,
     * and the support number is resolved from that same activity.
     */
    private fun callUsClicked() {
        AggregatedTracker.logEvent("Call Customer Service tapped", "Customer Service")
        PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(requireActivity(), BridabexAppUtils.getSupportPhoneNumber(requireActivity()))
        zfcEventLogger.log(EventLog("Utilities*Pageview*/call-clt"))
    }

    private fun liveChatClicked() {
        AggregatedTracker.logEvent("Live Chat tapped", "Customer Service")
        IntentFactory.startLiveChatService(requireActivity())
        zfcEventLogger.log(EventLog("Utilities*Pageview*/live-chat"))
    }

    /**
     * Opens an SMS composer through the smsto scheme with the message body prefilled by the
     * sms_body extra. Launching goes through tryLaunchIntent instead of calling startActivity
     * directly.
     */
    private fun textUsClicked() {
        AggregatedTracker.logEvent("Email Customer Service tapped", "Customer Service")
        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:5550100199")
        ).apply {
            putExtra("sms_body", "CHAT")
        }
        IntentFactory.tryLaunchIntent(requireActivity(), intent)
        zfcEventLogger.log(EventLog("Utilities*Pageview*/text-clt"))
    }

    /**
     * From here down, each handler only tracks the tap and hands off to IntentFactory. None of
     * them send an EventLog.
     */
    private fun faqsClicked() {
        AggregatedTracker.logEvent("FAQs tapped", "Customer Service")
        IntentFactory.startFAQsLandingPage(requireActivity())
    }

    private fun surveyClicked() {
        AggregatedTracker.logEvent("Take Survey tapped", "Customer Service")
        IntentFactory.startSurveyLandingPage(requireActivity())
    }

    private fun accessibilityFeedbackClicked() {
        AggregatedTracker.logEvent("Accessibility Feedback tapped", "Customer Service")
        IntentFactory.startAccessibilityFeedbackSurveyLandingPage(requireActivity())
    }

    private fun accessibilityStatementClicked() {
        AggregatedTracker.logEvent("Accessibility Statement tapped", "Customer Service")
        IntentFactory.startAccessibilityStatementLandingPage(requireActivity())
    }

    private fun shippingReturnsClicked() {
        AggregatedTracker.logEvent("Shipping and Returns tapped", "Customer Service")
        IntentFactory.startShippingReturnsLandingPage(requireActivity())
    }

    private fun taxInfoClicked() {
        AggregatedTracker.logEvent("Tax Info tapped", "Customer Service")
        IntentFactory.startTaxInfoLandingPage(requireActivity())
    }

    private fun amazonFAQClicked() {
        AggregatedTracker.logEvent("Amazon FAQ tapped", "Customer Service")
        IntentFactory.startAmazonFAQLandingPage(requireActivity())
    }

    private fun facebookClicked() {
        AggregatedTracker.logEvent("Open Facebook tapped", "Customer Service")
        IntentFactory.startFacebookPage(requireActivity())
    }

    private fun twitterClicked() {
        AggregatedTracker.logEvent("Open Twitter tapped", "Customer Service")
        IntentFactory.startTwitterPage(requireActivity())
    }
}
