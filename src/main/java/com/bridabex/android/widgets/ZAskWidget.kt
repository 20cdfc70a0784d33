/*
 * Renders a question-and-answer widget backed by a ZAskWidgetViewModel scoped to the home
 * fragment. The bound layout receives the view model, and the header's dismiss and the answer
 * box's submit are routed to it. Observers for the answer result and for dismissal are registered
 * before the question is requested, so they are in place for any result that the request produces.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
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
        // Scoping to the fragment returns the same view model instance for repeated renders within
        // that fragment.
        val viewModel = ViewModelProviders.of(homeFragment).get(ZAskWidgetViewModel::class.java)

        // The view model fills the bound layout once its question loads, and hears the header's
        // dismiss and the answer box's submit itself.
        widgetBinding = WidgetZaskBinding.inflate(inflater, container, true).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update the views
            // as values change.
            lifecycleOwner = homeFragment
            setViewModel(viewModel)
            header.setWidgetDismissedListener(object: M2WidgetHeader.OnWidgetDismissedCallback {
                override fun widgetDismissed() {
                    // Starts an animated transition on the container before the view model changes
                    // state, so the resulting layout change animates.
                    TransitionManager.beginDelayedTransition(container)
                    viewModel.widgetDismissed()
                }
            })
            submitInputView.setSubmitListener(viewModel)
        }

        // Uses widgetBinding, which is inflated above.
        viewModel.answerSubmitted.observe(homeFragment.viewLifecycleOwner, {
            // Only a true value counts as success. A false or null value shows a toast asking the
            // user to submit again.
            if (it == true) {
                //Show answer submitted snackbar
                EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder("Thanks for your help!").build())

                //Remove the widget from the parent view
                WidgetUtil.removeWidget(WeakReference(container), widgetBinding.containerZask)
            }
            else {
                Toast.makeText(homeFragment.context, homeFragment.context?.getString(R.string.submit_answer_again), Toast.LENGTH_SHORT).show()
            }
        })

        // Any emitted value collapses the widget; the value itself is not read.
        viewModel.widgetDismissed.observe(homeFragment.viewLifecycleOwner, {
            //Collapse widget
            UIUtils.collapse(widgetBinding.containerZask, 500)
        })

        // fetch the question
        viewModel.getZAskQuestion()
    }

    /**
     * The widget keeps whatever state it had after renderInView.
     */
    override fun refresh(fragment: Fragment) {
        // Empty for now
    }

}
