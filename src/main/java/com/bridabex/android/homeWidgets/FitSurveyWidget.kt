/*
 * Adds a fit survey card to the home screen for signed-in users when two feature flags allow it,
 * and drives it from a FitSurveyViewModel scoped to the host fragment. renderInView checks the
 * gates, inflates once, binds the view model, requests the survey and then registers observers.
 * Dismissal collapses the card, while a submission result either swaps the answer buttons for a
 * thank-you message or shows a retry toast.
 */
package com.bridabex.android.homeWidgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortevia.sdk.DorteviaVar
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.databinding.WidgetFitsurveyBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import com.bridabex.android.util.UIUtils
import com.bridabex.android.viewmodel.FitSurveyViewModel

class FitSurveyWidget : WidgetDefinition() {

    private val showTrendingBrandsWidget = DorteviaVar("fitSurveyWidgetEnabled", false)
    private lateinit var binding: WidgetFitsurveyBinding
    /**
     * Checked only after the gates pass, so the gates are evaluated again on every render call.
     */
    private var isAdded = false

    companion object {
        val TAG = FitSurveyWidget::class.java.simpleName!!
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        val authHandler = BridabexApplication.getAuthHandler()

        // Shown only when an account is signed in and both the remote config flag and the
        // Dortevia variable "fitSurveyWidgetEnabled" are true. The Dortevia variable defaults to
        // false.
        if (authHandler.bridabexAccount == null ||
                !FirebaseRemoteConfig.getInstance().getBoolean(container.context.getString(R.string.fit_survey_widget_enabled)) ||
                !showTrendingBrandsWidget.get()
        ) {
            Log.i(TAG, "User not logged in or widget kill-switched. Not showing fit survey")
            return
        }

        if (isAdded) {
            return
        }

        binding = WidgetFitsurveyBinding.inflate(inflater, container, true)
        isAdded = true
        // The view model comes from the fragment's scope, so repeat lookups from the same
        // HomeFragment return the same instance.
        val vm = ViewModelProviders.of(homeFragment).get(FitSurveyViewModel::class.java)
        binding.viewModel = vm

        // Observers are attached after this request; LiveData hands the latest value to a new
        // observer, so a result set in between is still delivered.
        vm.getFitSurvey()
        initObservers(vm, homeFragment)
    }

    private fun initObservers(vm: FitSurveyViewModel, homeFragment: HomeFragment) {
        vm.widgetDismissed.observe(homeFragment, Observer {
            // Animates the card closed, with 500 passed as the duration.
            UIUtils.collapse(binding.containerFitSurvey, 500)
        })

        vm.fitSurveySubmitted.observe(homeFragment, Observer { success ->
            if (success == true) {
                showThankYou(homeFragment)
            } else {
                Toast.makeText(homeFragment.context, homeFragment.context?.getString(R.string.submit_answer_again), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showThankYou(homeFragment: HomeFragment) {
        val transitionSet = TransitionInflater.from(homeFragment.requireContext()).inflateTransition(R.transition.transition_fit_survey)

        // The transition must start before the visibility changes below so that they are the ones
        // animated.
        TransitionManager.beginDelayedTransition(binding.containerFitSurvey, transitionSet)

        // INVISIBLE keeps the buttons' space in the layout, so the card does not shrink while the
        // thank-you text appears.
        binding.btnTooSmall.visibility = View.INVISIBLE
        binding.btnPerfect.visibility = View.INVISIBLE
        binding.btnTooBig.visibility = View.INVISIBLE
        binding.tvThankYou.visibility = View.VISIBLE
    }
}
