/*
 * Extends the library's vertical stepper form with its own styling and completion hooks. The
 * active step's title is bold. Each next button except the last step's gets a ripple background
 * and the primary colour, and the last step's next button is hidden. When the active step is
 * completed and every step is done, the form implementation is notified, if it implements
 * ZVerticalStepperForm. Marking a step uncompleted notifies it as well. ZBuilder forwards the
 * library builder options and returns the subclass type. It can also remove the confirmation step
 * once the form is initialised.
 */
package com.bridabex.android.views

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bridabex.android.R
import ernestoyaquello.com.verticalstepperform.VerticalStepperFormLayout
import ernestoyaquello.com.verticalstepperform.interfaces.VerticalStepperForm
import ernestoyaquello.com.verticalstepperform.utils.Animations

/**
 * Extension of the vertical stepper form layout
 *
 */
class ZVerticalStepperFormLayout : VerticalStepperFormLayout {
    /** Shortcut for accessing the color primary */
    val colorPrimary: Int = ContextCompat.getColor(context, R.color.mainflavor_color_1)

    /** Next button background resourceId */
    var buttonBackgroundResourceId: Int = 0

    /**
     * Resolves the theme's selectableItemBackground to a resource id that createStepLayout applies
     * to the next buttons. The other constructor does the same.
     */
    constructor(context: Context) : super(context) {
        val outValue = TypedValue()
        getContext().theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
        buttonBackgroundResourceId = outValue.resourceId
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val outValue = TypedValue()
        getContext().theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
        buttonBackgroundResourceId = outValue.resourceId
    }

    /**
     * An index outside 0 until numberOfSteps is ignored. Otherwise only the target step is
     * enabled, all others are disabled, and the step opening is reported. Animation is turned off
     * when restoration is true.
     */
    override fun openStep(stepNumber: Int, restoration: Boolean) {
        val numberOfSteps = this.numberOfSteps

        if (stepNumber >= 0 && numberOfSteps > stepNumber) {
            this.activeStep = stepNumber
            for (i in 0 until numberOfSteps) {
                if (i == stepNumber) {
                    enableStepLayout(i, !restoration)
                } else {
                    disableStepLayout(i, !restoration)
                }
            }
            scrollToActiveStep(!restoration)

            if (stepNumber == this.numberOfSteps) {
                setStepAsCompleted(stepNumber)
            }

            // Runs after the layouts are updated, so the implementation sees the new activeStep.
            verticalStepperFormImplementation.onStepOpening(stepNumber)
        }
    }

    /**
     * Set the step to be uncompleted
     */
    override fun setStepAsUncompleted(stepNumber: Int, errorMessage: String?) {
        // Reverses the completed state: the done icon is hidden and the number shows again. The
        // next button is disabled and dimmed to alphaOfDisabledElements.
        completedSteps[stepNumber] = false
        val stepLayout = stepLayouts[stepNumber]
        val stepHeader = stepLayout.findViewById<RelativeLayout>(R.id.step_header)
        val stepDoneIcon = stepHeader.findViewById<ImageView>(R.id.step_done)
        val stepNumberText = stepHeader.findViewById<TextView>(R.id.step_number)
        val nextButton = stepLayout.findViewById<Button>(R.id.next_step)

        stepDoneIcon.visibility = View.INVISIBLE
        stepNumberText.visibility = View.VISIBLE

        nextButton.isEnabled = false
        nextButton.alpha = alphaOfDisabledElements

        // The active step disables the bottom navigation's next button. Any other step has its
        // header disabled instead.
        if (stepNumber == this.activeStep) {
            disableNextButtonInBottomNavigationLayout()
        } else {
            disableStepHeader(stepLayout)
        }

        // Uncompleting an earlier step also uncompletes the last step, with no message. With 4
        // steps, uncompleting step 1 also uncompletes step 3. That inner call stops there, because
        // 3 is not less than 3.
        if (stepNumber < this.numberOfSteps - 1) {
            setStepAsUncompleted(this.numberOfSteps - 1, null)
        }

        // Display the error message if it is not null or empty
        if (!errorMessage.isNullOrEmpty()) {
            val errorLayout = stepLayout.findViewById<LinearLayout>(R.id.error_container)
            val errorMessageText = errorLayout.findViewById<TextView>(R.id.error_message)
            errorMessageText.text = errorMessage
            Animations.slideDownIfNecessary(errorLayout)
        }

        this.displayCurrentProgress()

        // Fires once per call, so in the 4-step example above the listener is called for step 3
        // and then for step 1.
        val impl = verticalStepperFormImplementation
        if (impl is ZVerticalStepperForm) {
            impl.onAllStepsNotComplete()
        }
    }

    /**
     * Set the number of the active step as completed
     */
    override fun setActiveStepAsCompleted() {
        // The active step is marked first, so the check below counts it as completed.
        this.setStepAsCompleted(this.activeStep)

        val impl = verticalStepperFormImplementation
        // This fires on every completion made while all steps are done, not only the first.
        if (areAllStepsCompleted() && impl is ZVerticalStepperForm) {
            impl.onAllStepsComplete()
        }
    }

    /**
     * Uses the library check with the step count as the bound.
     */
    private fun areAllStepsCompleted() = arePreviousStepsCompleted(this.numberOfSteps)

    /**
     * Create the step layout and style its next button
     */
    override fun createStepLayout(stepNumber: Int): LinearLayout {
        val stepLayout = super.createStepLayout(stepNumber)
        val nextButton = stepLayout.findViewById<Button>(R.id.next_step)

        // The last step has no next button. Every other step uses the ripple background from the
        // constructor and the primary colour for its text.
        if (stepNumber == this.numberOfSteps - 1) {
            nextButton.visibility = View.GONE
        } else {
            nextButton.setBackgroundResource(buttonBackgroundResourceId)
            nextButton.setTextColor(colorPrimary)
        }

        return stepLayout
    }

    /**
     * Set up the step layout of this step
     */
    override fun setUpStep(stepNumber: Int) {
        // An index below numberOfSteps gets its content view at full width and wrapped height. Any
        // other index gets the confirmation layout.
        val stepLayout = createStepLayout(stepNumber)

        if (stepNumber < this.numberOfSteps) {
            // Add step and set the layout params
            val stepContentContainer = stepLayout.findViewById<RelativeLayout>(R.id.step_content)
            val content = stepContentViews[stepNumber]
            stepContentContainer.addView(content, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        } else {
            setUpStepLayoutAsConfirmationStepLayout(stepLayout)
        }

        addStepToContent(stepLayout)
    }

    /**
     * Set up all of the steps.
     */
    override fun setUpSteps() {
        // Starts with a new list before the steps are built again.
        stepLayouts = ArrayList()

        val numberOfSteps = this.numberOfSteps
        // Only indices 0 until numberOfSteps are set up here.
        for (i in 0 until numberOfSteps) {
            setUpStep(i)
        }
    }

    override fun enableStepLayout(stepNumber: Int, smoothieEnabling: Boolean) {
        // The super call runs first, so the bold typeface is applied after the library's own
        // changes to the step.
        super.enableStepLayout(stepNumber, smoothieEnabling)
        stepsTitlesViews[stepNumber].setTypeface(null, Typeface.BOLD)
    }

    override fun disableStepLayout(stepNumber: Int, smoothieDisabling: Boolean) {
        super.disableStepLayout(stepNumber, smoothieDisabling)
        stepsTitlesViews[stepNumber].setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Remove the confirmation step from the list of steps to display
     */
    private fun removeConfirmationStepFromStepsList() {
        // Removes the entry in steps that equals this string resource.
        val lastStepTitle = context.getString(R.string.vertical_form_stepper_form_last_step)
        this.steps.remove(lastStepTitle)
    }

    /**
     * Each override calls the library option and returns this as a ZBuilder. That keeps the type
     * through a chain, so showConfirmationStep can still be called at the end.
     */
    class ZBuilder(stepperLayout: ZVerticalStepperFormLayout, steps: Array<String>, stepperImplementation: VerticalStepperForm, activity: Activity) :
            VerticalStepperFormLayout.Builder(stepperLayout, steps, stepperImplementation, activity) {

        /**
         * Kept as the subclass type so init can reach its private removal method.
         */
        var stepperLayout: ZVerticalStepperFormLayout = stepperLayout

        /** Should the confirmation step be shown */
        private var showConfirmationStep: Boolean? = null

        override fun buttonPressedTextColor(@ColorInt buttonPressedTextColor: Int): ZBuilder {
            super.buttonPressedTextColor(buttonPressedTextColor)
            return this
        }

        override fun doneCircleDrawableResId(@DrawableRes doneCircleDrawableResId: Int): ZBuilder {
            super.doneCircleDrawableResId(doneCircleDrawableResId)
            return this
        }

        override fun stepTitleTextColor(@ColorInt stepTitleTextColor: Int): ZBuilder {
            super.stepTitleTextColor(stepTitleTextColor)
            return this
        }

        override fun buttonBackgroundColor(@ColorInt buttonBackgroundColor: Int): ZBuilder {
            super.buttonBackgroundColor(buttonBackgroundColor)
            return this
        }

        override fun materialDesignInDisabledSteps(materialDesignInDisabledSteps: Boolean): ZBuilder {
            super.materialDesignInDisabledSteps(materialDesignInDisabledSteps)
            return this
        }

        override fun alphaOfDisabledElements(alpha: Float): ZBuilder {
            super.alphaOfDisabledElements(alpha)
            return this
        }

        override fun primaryDarkColor(@ColorInt colorPrimaryDark: Int): ZBuilder {
            super.primaryDarkColor(colorPrimaryDark)
            return this
        }

        override fun primaryColor(@ColorInt colorPrimary: Int): ZBuilder {
            super.primaryColor(colorPrimary)
            return this
        }

        override fun displayBottomNavigation(displayBottomNavigationBar: Boolean): ZBuilder {
            super.displayBottomNavigation(displayBottomNavigationBar)
            return this
        }

        override fun hideKeyboard(hideKeyboard: Boolean): ZBuilder {
            super.hideKeyboard(hideKeyboard)
            return this
        }

        override fun showVerticalLineWhenStepsAreCollapsed(showVerticalLineWhenStepsAreCollapsed: Boolean): ZBuilder {
            super.showVerticalLineWhenStepsAreCollapsed(showVerticalLineWhenStepsAreCollapsed)
            return this
        }

        override fun stepsSubtitles(stepsSubtitles: Array<String>): ZBuilder {
            super.stepsSubtitles(stepsSubtitles)
            return this
        }

        override fun stepsSubtitles(stepsSubtitles: List<String>): ZBuilder {
            super.stepsSubtitles(stepsSubtitles)
            return this
        }

        override fun buttonTextColor(@ColorInt buttonTextColor: Int): ZBuilder {
            super.buttonTextColor(buttonTextColor)
            return this
        }

        override fun stepSubtitleTextColor(@ColorInt stepSubtitleTextColor: Int): ZBuilder {
            super.stepSubtitleTextColor(stepSubtitleTextColor)
            return this
        }

        override fun stepNumberBackgroundColor(@ColorInt stepNumberBackgroundColor: Int): ZBuilder {
            super.stepNumberBackgroundColor(stepNumberBackgroundColor)
            return this
        }

        override fun buttonPressedBackgroundColor(@ColorInt buttonPressedBackgroundColor: Int): ZBuilder {
            super.buttonPressedBackgroundColor(buttonPressedBackgroundColor)
            return this
        }

        override fun errorMessageTextColor(@ColorInt errorMessageTextColor: Int): ZBuilder {
            super.errorMessageTextColor(errorMessageTextColor)
            return this
        }

        override fun stepNumberTextColor(@ColorInt stepNumberTextColor: Int): ZBuilder {
            super.stepNumberTextColor(stepNumberTextColor)
            return this
        }

        /**
         * The value is left null until this is called, and null keeps the library's default.
         */
        fun showConfirmationStep(showConfirmationStep: Boolean): ZBuilder {
            this.showConfirmationStep = showConfirmationStep
            return this
        }

        /**
         * Initialises the VerticalStepperFormView with all the previously provided parameters.
         */
        override fun init() {
            // The form is initialised before any removal. Only an explicit false removes the
            // confirmation step, while true or unset leaves it.
            stepperLayout.initialiseVerticalStepperForm(this)

            showConfirmationStep?.let {
                if (!it) {
                    stepperLayout.removeConfirmationStepFromStepsList()
                }
            }
        }
    }

    /**
     * Optional hooks. The layout checks the implementation's type and calls these only when it
     * implements this interface.
     */
    interface ZVerticalStepperForm : VerticalStepperForm {

        /** Called when all steps are marked as completed */
        fun onAllStepsComplete()

        /** Called when one of the steps is marked uncompleted */
        fun onAllStepsNotComplete()
    }
}
