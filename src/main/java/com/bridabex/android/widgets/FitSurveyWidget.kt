/*
 * Shows a fit survey card on the home screen to signed-in users and replaces its answer buttons
 * with a thank-you note once a submission succeeds. renderInView inflates the binding, binds a
 * FitSurveyViewModel scoped to the home fragment, asks it to load the survey, then observes its
 * LiveData. Any dismissal emission collapses the card, and each submission result either animates
 * in the thank-you or shows a toast asking the user to answer again.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.databinding.WidgetFitsurveyBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import com.bridabex.android.utils.UIUtils
import com.bridabex.android.viewmodel.FitSurveyViewModel

/**
 * Home widget that shows the fit survey to a signed-in user and a thank-you note once it is submitted.
 */
class FitSurveyWidget(data: Data) : WidgetDefinition(data) {

    private lateinit var binding: WidgetFitsurveyBinding

    override fun refresh(fragment: Fragment) {
        /* no-op */
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {

        // No need to render the fit survey widget when the user isn't signed in
        if (BridabexApplication.getAuthHandler().bridabexAccount == null) {
            Log.i(TAG, "User not logged in or widget kill-switched. Not showing fit survey")
            // Returns before inflation, so binding stays uninitialised, no observers are
            // registered and nothing is added to the container.
            return
        }

        binding = WidgetFitsurveyBinding.inflate(inflater, container, true)

        // Scoped to homeFragment, so renders within the same fragment get the same ViewModel
        // instance.
        val fitSurveyViewModel = ViewModelProviders.of(homeFragment).get(FitSurveyViewModel::class.java)
        binding.viewModel = fitSurveyViewModel
        // Loading starts before the observers attach; LiveData hands its latest value to a new
        // active observer, so a result posted in between still arrives.
        fitSurveyViewModel.getFitSurvey()

        initObservers(fitSurveyViewModel, homeFragment)
    }

    private fun initObservers(fitSurveyViewModel: FitSurveyViewModel, homeFragment: HomeFragment) {
        // viewLifecycleOwner stops these observers when the fragment's view is destroyed. The
        // emitted value is not read, so every emission collapses the card.
        fitSurveyViewModel.widgetDismissed.observe(homeFragment.viewLifecycleOwner, { dismissed ->
            UIUtils.collapse(binding.containerFitSurvey, 500)
        })

        fitSurveyViewModel.fitSurveySubmitted.observe(homeFragment.viewLifecycleOwner, { submitted ->
            if (submitted) {
                showThankYou(homeFragment)
            } else {
                // A false result leaves the answer buttons in place and shows a short retry toast.
                Toast.makeText(homeFragment.context, homeFragment.context?.getString(R.string.submit_answer_again), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showThankYou(homeFragment: HomeFragment) {
        val inflater = TransitionInflater.from(homeFragment.requireContext())
        val transition = inflater.inflateTransition(R.transition.transition_fit_survey)
        // The transition starts before the visibility changes so the framework animates from the
        // old layout to the new one.
        TransitionManager.beginDelayedTransition(binding.containerFitSurvey, transition)

        // INVISIBLE keeps the buttons' space, so the card keeps its size while the thank-you text
        // appears.
        binding.btnTooSmall.visibility = View.INVISIBLE
        binding.btnPerfect.visibility = View.INVISIBLE
        binding.btnTooBig.visibility = View.INVISIBLE
        binding.tvThankYou.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "FitSurveyWidget"
    }
}
