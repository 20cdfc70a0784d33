/*
 * Builds the notification settings screen from the push topics supplied by the activity-scoped
 * NotificationCenterViewModel, with one switch per topic. Toggling a switch sends that topic's new
 * state back through the view model, and a failed save flips the switch back and shows a toast. An
 * empty topic list and a load error take the same path: the error is logged, the back stack is
 * popped if it has entries, and the system notification settings are opened.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.log.Log
import com.bridabex.android.util.BridabexAppUtils
import com.bridabex.android.viewmodel.NotificationCenterViewModel

import rx.functions.Action1

class NotificationCenterPrefFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener {

    private lateinit var viewModel: NotificationCenterViewModel

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        BridabexApplication.compHolder().zAppComponent().inject(this)

        // Everything below runs only while the fragment is attached. The screen and view model
        // both need the activity as context or owner.
        activity?.let { mainAct ->

            (mainAct as AppCompatActivity).supportActionBar?.setSubtitle(getString(R.string.notification_settings))
            // Starts from an empty screen; setupPushPreferences fills it with switches once the
            // topics arrive.
            preferenceScreen = preferenceManager.createPreferenceScreen(mainAct)

            // The view model is scoped to the activity, not the fragment, so other fragments of
            // the same activity get the same instance.
            viewModel = ViewModelProviders.of(mainAct).get(NotificationCenterViewModel::class.java)

            setupPushPreferences()
        }
    }

    private fun setupPushPreferences() {

       viewModel.pushPrefObservable.subscribe(Action1 { response ->

            if (response.isEmpty().not()) {
                for(item in response) {

                    // Each switch's key is the topic. onPreferenceChange and
                    // handleSubscriptionChangeFailure both use that key to identify the
                    // subscription. The switch is not persistent, so its checked state always
                    // comes from the server response, and a null subscribed flag shows as off.
                    val pref = SwitchPreference(context)
                    pref.setTitle(item.displayTitle)
                    pref.setSummary(item.displayDescription)
                    pref.setKey(item.topic)
                    pref.setChecked(item.subscribed ?: false)
                    pref.setPersistent(false)
                    pref.setOnPreferenceChangeListener(this)

                    preferenceScreen.addPreference(pref)
                }
            }
            else {
                // An empty topic list is treated like a failed request, with no exception to log.
                handleGetPreferencesError(null)
            }

        }, Action1 { ex ->
            handleGetPreferencesError(ex)
        })
    }

    private fun handleGetPreferencesError(ex: Throwable?) {
        Log.e(TAG, "Couldn't retrieve the user's push subscription details", ex)

        activity?.let { mainAct ->
            val fragManager = mainAct.supportFragmentManager

            // Pops only when there is an entry, so a fragment that was not added to the back stack
            // is left in place.
            if (fragManager.backStackEntryCount > 0) {
                fragManager.popBackStack()
            }
        }

        BridabexAppUtils.openNotificationSystemSettings(activity)
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {

        val topic = preference.key
        val isChecked = newValue as Boolean
        Log.i(TAG, "Checkbox preference with key/topic: $topic toggled to: $newValue")

            viewModel.getSubUpdateObservable(topic, isChecked).subscribe(Action1 {
                //no-op,
            }, Action1 { ex ->
                handleSubscriptionChangeFailure(topic, isChecked, ex)
            })


        // Returning true lets the switch show the new value at once, before the server answers;
        // the error callback reverts it.
        return true
    }

    private fun handleSubscriptionChangeFailure(topic: String, isChecked: Boolean, ex: Throwable?) {
        Log.e(TAG, "Couldn't save user's changes for: $topic", ex)

        // Finds the switch by the topic key it was given in setupPushPreferences, then sets it to
        // the opposite of the value that failed to save.
        val pref = preferenceManager.findPreference<SwitchPreference>(topic) as SwitchPreference
        pref.setChecked(isChecked.not())

        Toast.makeText(activity, "Sorry! Couldn't save changes! Please try again later", Toast.LENGTH_SHORT).show()
    }

    override fun onPause() {
        super.onPause()

        (activity as? AppCompatActivity)?.supportActionBar?.setSubtitle(null)
    }

    companion object {
        val TAG = NotificationCenterPrefFragment::class.java.simpleName
    }
}
