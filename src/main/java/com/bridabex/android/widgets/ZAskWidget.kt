package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager
import com.bridabex.android.R
import com.bridabex.android.databinding.WidgetZaskBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.UIUtils
import com.bridabex.android.viewmodel.ZAskWidgetViewModel
import com.bridabex.android.views.M2WidgetHeader
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class ZAskWidget (data: Data) : WidgetDefinition(data) {

    private lateinit var widgetBinding: WidgetZaskBinding

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        val viewModel = ViewModelProviders.of(homeFragment).get(ZAskWidgetViewModel::class.java)

        // uiModel can emit more than once. A binding is inflated only on the first question or
        // when questionId changes, so repeats of the same question add no view.
        viewModel.uiModel.observe(homeFragment.viewLifecycleOwner, { question ->
            //Check for widget already inserted.
            if (!::widgetBinding.isInitialized || widgetBinding.question?.questionId != question.questionId) {
                widgetBinding = WidgetZaskBinding.inflate(inflater, container, true).apply {
                    // Lets the layout's bound data follow the fragment's lifecycle.
                    lifecycleOwner = homeFragment

                    header.widgetDismissedListener = object: M2WidgetHeader.OnWidgetDismissedCallback {
                        override fun widgetDismissed() {
                            TransitionManager.beginDelayedTransition(container)
                            viewModel.dismissWidget()
                        }
                    }

                    // Only IME_ACTION_SEND submits; returning false leaves other editor actions to
                    // default handling.
                    bridabexAskAnswer.setOnEditorActionListener { v, keyCode, _ ->
                        if (keyCode == EditorInfo.IME_ACTION_SEND) {
                            TransitionManager.beginDelayedTransition(container)
                            viewModel.submitAnswer(v.text.toString())
                            return@setOnEditorActionListener true
                        }
                        return@setOnEditorActionListener false
                    }
                }
            }
        })

        // Uses widgetBinding, so it throws if it fires before uiModel has emitted once.
        viewModel.answerSubmitted.observe(homeFragment.viewLifecycleOwner, {
            if (it == true) {
                //Show answer submitted snackbar
                EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder("Thanks for your help!").build())

                //Remove the widget from the parent view
                WidgetUtil.removeWidget(WeakReference(container), widgetBinding.containerZask)
            }
            else {
                // A false or null result keeps the widget in place and asks the user to submit
                // again.
                Toast.makeText(homeFragment.context, homeFragment.context?.getString(R.string.submit_answer_again), Toast.LENGTH_SHORT).show()
            }
        })

        // Collapses the container over 500 ms rather than removing it.
        viewModel.widgetDismissed.observe(homeFragment.viewLifecycleOwner, {
            //Collapse widget
            UIUtils.collapse(widgetBinding.containerZask, 500)
        })

        // fetch the question
        viewModel.zAskQuestion
    }

    /**
     * Nothing to update here; the widget changes only through its view model observers.
     */
    override fun refresh(fragment: Fragment) {
        // Empty for now
    }

}
