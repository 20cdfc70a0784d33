/*
 * Builds the settings screen from the settings XML, then looks up each known preference by its
 * string key and attaches click or change listeners. These listeners log an event, update a stored
 * value or open another screen. Every lookup is null-checked, so a key that is absent from the XML
 * skips its setup without error. Injection runs first because the notifications listener reads the
 * injected provider when clicked. Non-release builds also append the development XML to the same
 * screen and wire its landing-pages entry.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.AboutActivity
import com.bridabex.android.activities.LandingPagesActivity
import com.bridabex.android.factory.IntentFactory
import com.bridabex.android.model.EventLog
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.PhoneNumberUtils
import com.bridabex.android.util.BridabexAppUtils
import com.bridabex.android.utils.AndroidApiVersionUtils
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.bridabex_providers.FirebaseProvider
import java.lang.ref.WeakReference
import javax.inject.Inject

class SettingsPreferenceFragment : PreferenceFragmentCompat() {

    companion object {
        var TAG = SettingsPreferenceFragment::class.java.simpleName
    }

    @Inject
    lateinit var firebaseProvider: FirebaseProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing null as the divider drawable removes the dividers between preference rows.
        setDivider(null)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Injection must come before any listener is built, so that firebaseProvider is set by the
        // time a notifications click reads it.
        BridabexApplication.compHolder().zAppComponent().inject(this)
        addPreferencesFromResource(R.xml.settings)
        val screen = preferenceScreen

        val manageGlobalSearch = screen.findPreference<Preference>(getString(R.string.settings_manage_global_search_key))
        // The search-settings entry is kept only when at least one activity resolves the
        // search-settings intent. Otherwise it is removed, so the screen never offers an entry
        // with no handler.
        if (supportsSettingsActivity() && supportsSearchSettings() && null != manageGlobalSearch) {
            manageGlobalSearch.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                AggregatedTracker.logEvent("Manage Global Search", "Settings", MParticle.EventType.UserPreference)
                activity?.startActivity(Intent("android.search.action.SEARCH_SETTINGS"))
                true
            }
        } else if (null != manageGlobalSearch) {
            screen.removePreference(manageGlobalSearch)
        }

        val clearDefaultSort = screen.findPreference<Preference>(getString(R.string.settings_clear_default_sort_key))
        clearDefaultSort?.let { setupDefaultSortPreference(it) }

        val analyticsOptOut = screen.findPreference<Preference>(getString(R.string.settings_analytics_opt_out_key))
        analyticsOptOut?.let { setupAnalyticsPreference(it) }

        val logout = screen.findPreference<Preference>(getString(R.string.settings_logout_key))
        logout?.let { setupLogoutPreference(it) }

        val autoPlayVideos = screen.findPreference<Preference>(getString(R.string.settings_auto_play_videos))
        // A missing key gives null, and the type check also skips setup when the XML declares this
        // key with a type other than a checkbox.
        if (autoPlayVideos != null && autoPlayVideos is CheckBoxPreference) {
            setupAutoPlayVideos(autoPlayVideos)
        }

        val notifications = screen.findPreference<Preference>(getString(R.string.settings_notifications_key))
        notifications?.let {
            setupNotificationsSettings(it)
        }

        val callUs = screen.findPreference<Preference>(getString(R.string.info_call_us_key))
        callUs?.let { setupCallUsPreference(it) }

        val emailUs = screen.findPreference<Preference>(getString(R.string.info_email_us_key))
        emailUs?.let { setupEmailPreference(it) }

        val faq = screen.findPreference<Preference>(getString(R.string.info_faq_key))
        faq?.let { setupFaqPreference(it) }

        val openSource = screen.findPreference<Preference>(getString(R.string.info_about_app_key))
        openSource?.let { setupAboutAppPreference(it) }

        // developer stuff
        if (BuildConfigUtil.notReleaseBuild()) {
            // The development XML is appended to the same screen, so the landing-pages key can be
            // found on screen only after this call.
            addPreferencesFromResource(R.xml.development)
            val landingPages = screen.findPreference<Preference>(getString(R.string.settings_landing_pages))
            landingPages?.let {
                setupLandingPages(it)
            }
        }

    }

    /**
     * On a non-release build, clicking opens LandingPagesActivity. Otherwise the entry is removed
     * from the screen.
     */
    private fun setupLandingPages(landingPages: Preference) {
        if (BuildConfigUtil.notReleaseBuild()) {
            landingPages.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val intent = Intent(activity, LandingPagesActivity::class.java)
                startActivity(intent)
                true
            }
        } else {
            preferenceScreen.removePreference(landingPages)
        }
    }

    private fun setupAutoPlayVideos(autoPlayVideos: CheckBoxPreference) {

        // The checkbox is seeded from BridabexPreferences rather than from the preference's own
        // stored value.
        autoPlayVideos.isChecked = BridabexPreferences.get().autoPlayVideos()
        // The new value is written to BridabexPreferences and mirrored onto the checkbox.
        // Returning true lets the preference framework accept the change as well.
        autoPlayVideos.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _: Preference, o: Any ->
            BridabexPreferences.get().setAutoPlayVideos(o as Boolean)
            autoPlayVideos.isChecked = o
            true
        }
    }

    /**
     * Nothing is wired while the fragment has no activity. When atLeastLollipop() is false, the
     * entry is removed. Each click opens the system notification settings when the
     * notification-center flag is off or atLeastOreo() holds, and shows
     * NotificationCenterPrefFragment in the container otherwise.
     */
    private fun setupNotificationsSettings(notifications: Preference) {
        activity?.let { activity ->
            if (AndroidApiVersionUtils.atLeastLollipop()) {
                notifications.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    if (firebaseProvider.getNotificationCenterEnabled()) {
                        if (AndroidApiVersionUtils.atLeastOreo()) {
                            BridabexAppUtils.openNotificationSystemSettings(activity)
                        } else {
                            // A NotificationCenterPrefFragment already registered under its tag is
                            // reused; only when none exists is a new one created.
                            val fragment =
                                getActivity()?.supportFragmentManager?.findFragmentByTag(NotificationCenterPrefFragment.TAG)
                                    ?: NotificationCenterPrefFragment()
                            getActivity()?.supportFragmentManager?.apply {
                                // The transaction is added to the back stack under the same tag,
                                // so Back pops it and plays the two reverse slide animations.
                                beginTransaction()
                                    ?.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                                    ?.addToBackStack(NotificationCenterPrefFragment.TAG)
                                    ?.replace(com.bridabex.android.R.id.container,
                                        fragment,
                                        NotificationCenterPrefFragment.TAG)
                                        ?.commit()
                            }
                        }
                    } else {
                        BridabexAppUtils.openNotificationSystemSettings(activity)
                    }
                    true
                }
            } else {
                preferenceScreen.removePreference(notifications)
            }
        }
    }

    private fun setupLogoutPreference(logout: Preference) {
        val authHandler = BridabexApplication.getAuthHandler()
        // Logout is wired only when the auth handler holds an account. The click fetches the
        // handler again and passes the activity inside a WeakReference, so the handler gets no
        // strong reference to it.
        if (authHandler.bridabexAccount != null) {
            logout.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                BridabexApplication.getAuthHandler().logout(WeakReference(activity), false)
            }
        } else {
            // Without an account the entry stays visible but disabled, with a fixed title and no
            // summary.
            logout.title = "Not Logged In"
            logout.summary = null
            logout.isEnabled = false
        }
    }

    private fun setupAnalyticsPreference(analyticsOptOut: Preference) {
        // Returning true lets the checkbox store its own new value, while setAppOptOut passes the
        // same value to the tracker.
        analyticsOptOut.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, o ->
            AggregatedTracker.logEvent("Opt out of analytics",
                    "Settings",
                    MParticle.EventType.UserPreference)
            AggregatedTracker.setAppOptOut(o as Boolean)
            true
        }

        // The checkbox is seeded from the tracker's current opt-out flag, so the tracker, not the
        // preference's stored value, decides its initial state.
        val optOut = AggregatedTracker.getAppOptOut()
        (analyticsOptOut as CheckBoxPreference).setChecked(optOut)
    }

    private fun setupDefaultSortPreference(clearDefaultSort: Preference) {
        // Each click logs the event, removes the stored default sort, and then refreshes the
        // entry's enabled state.
        clearDefaultSort.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AggregatedTracker.logEvent("Clear Default Sort",
                    "Settings",
                    MParticle.EventType.UserPreference)
            BridabexPreferences.get().remove("shared_prefs_default_sort")
            updateSettingsClearDefaultSortState(clearDefaultSort)
            true
        }

        // The same refresh runs once at setup, so the entry starts disabled when no default sort
        // is stored.
        updateSettingsClearDefaultSortState(clearDefaultSort)
    }

    private fun setupEmailPreference(emailUs: Preference) {
        emailUs.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AggregatedTracker.logEvent("Emailing Customer Service", "Info", MParticle.EventType.UserPreference)

            // The chooser makes the system show an app picker for a send intent typed as an email
            // message, with the support address pre-filled as the only recipient.
            IntentFactory.tryLaunchIntent(activity,
                    Intent.createChooser(Intent(Intent.ACTION_SEND)
                            .setType("message/rfc822")
                            .putExtra(Intent.EXTRA_EMAIL, arrayOf(BridabexAppUtils.getSupportEmailAddress(activity))),
                            getString(R.string.info_email_chooser_title)))

            // The event log entry is written on every click, after the launch attempt.
            BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(EventLog("Utilities*Pageview*/email-clt"))

            true
        }

    }

    private fun setupCallUsPreference(callUs: Preference) {
        callUs.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AggregatedTracker.logEvent("Calling Customer Service", "Info", MParticle.EventType.UserPreference)

            // The support number comes from BridabexAppUtils, and the dial intent is launched
            // through PhoneNumberUtils.
            PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(activity, BridabexAppUtils.getSupportPhoneNumber(activity))
            BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(EventLog("Utilities*Pageview*/call-clt"))
            true
        }
    }

    private fun setupFaqPreference(faq: Preference) {
        faq.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AggregatedTracker.logEvent("View FAQ", "Info", MParticle.EventType.Navigation)
            // The clicked preference's own context is used here rather than the fragment's
            // activity.
            IntentFactory.startFAQsLandingPage(it.context)
            true
        }
    }

    private fun setupAboutAppPreference(openSource: Preference) {
        openSource.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AggregatedTracker.logEvent("View Open Source Licenses", "Info", MParticle.EventType.Navigation)
            startActivity(Intent(activity, AboutActivity::class.java))
            BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(EventLog("Utilities*Pageview*/open-source-licenses"))
            true
        }
    }

    /**
     * Counts the activities that match the search-settings intent under MATCH_DEFAULT_ONLY. A null
     * context or package manager counts as 0, so a detached fragment gets false. For example, one
     * matching activity gives 1 > 0, which is true.
     */
    private fun supportsSearchSettings(context: Context? = activity): Boolean {
        return (context?.packageManager
                ?.queryIntentActivities(Intent("android.search.action.SEARCH_SETTINGS"),
            PackageManager.MATCH_DEFAULT_ONLY)?.size ?: 0) > 0
    }

    /**
     * Returns true when the search-settings intent resolves to at least one default activity. It
     * gives false for a null context.
     */
    private fun supportsSettingsActivity(context: Context? = activity): Boolean {
        return (context?.packageManager
                ?.queryIntentActivities(Intent("android.search.action.SEARCH_SETTINGS"),
                        PackageManager.MATCH_DEFAULT_ONLY)?.size ?: 0) > 0
    }


    /**
     * The enabled state follows whether the default-sort key exists in shared preferences. The
     * summary is set only when the key exists, so after clearing, the entry turns disabled but
     * keeps the summary it already had.
     */
    private fun updateSettingsClearDefaultSortState(clearDefaultSort: Preference) {
        val zp = BridabexPreferences.get()
        val containsDefaultSort = zp.sharedPreferences.contains("shared_prefs_default_sort")

        clearDefaultSort.isEnabled = containsDefaultSort
        if (containsDefaultSort) {
            clearDefaultSort.setSummary(R.string.settings_clear_default_sort_summary)
        }

    }
}
