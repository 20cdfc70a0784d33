/*
 * Hosts the settings screens in one container and swaps in nested preference screens as the user
 * opens them. On first creation it picks either a notification-preferences screen or the general
 * settings screen. Later screens come from onPreferenceStartFragment, which the preference library
 * calls when a preference that names a fragment is clicked.
 */
package com.bridabex.android.activities

import android.app.Notification
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.bridabex.android.R
import com.bridabex.android.fragments.NotificationCenterPrefFragment
import com.bridabex.android.fragments.SettingsPreferenceFragment
import com.bridabex.android.utils.AndroidApiVersionUtils

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // A non-null state means the fragment manager restores the previous fragment itself, so
        // adding one here again would stack a duplicate.
        if (savedInstanceState == null) {
            // The notification screen is chosen only when the launching intent carries the
            // notification-preferences category and the device is below Oreo; every other launch
            // shows the general settings.
            val fragment = if (intent.hasCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES) && !AndroidApiVersionUtils.atLeastOreo()) {
                supportFragmentManager.findFragmentByTag(NotificationCenterPrefFragment.TAG) ?: NotificationCenterPrefFragment()
            } else {
                supportFragmentManager.findFragmentByTag(SettingsPreferenceFragment.TAG) ?: SettingsPreferenceFragment()
            }
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, fragment, fragment.tag)
                    .commit()
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        if (pref != null) {
            // A fragment already tagged with the preference key is reused; otherwise the class
            // named by the preference is created with the key as its preference root, and a
            // preference with no fragment class throws here.
            val fragment = supportFragmentManager.findFragmentByTag(pref.key)
                    ?: Fragment.instantiate(this, pref.fragment!!, Bundle().apply {
                        putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, pref.key)
                    })

            supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_enter_from_right, R.anim.slide_out_left)
                    .replace(R.id.container, fragment, pref.key)
                    .addToBackStack(pref.key)
                    .commit()
            // True tells the preference library the navigation was handled.
            return true
        }
        return false
    }
}
