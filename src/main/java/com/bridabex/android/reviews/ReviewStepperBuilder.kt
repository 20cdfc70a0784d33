/*
 * Contract for review steppers: titles, a view per step index, and a hook run when a step opens.
 */
package com.bridabex.android.reviews

import android.content.Context
import android.view.View


interface ReviewStepperBuilder {
    fun getStepTitles(context: Context): Array<String>
    fun createStepContentView(stepNumber: Int, stepperActions: StepperActions): View?
    fun onStepOpening(stepNumber: Int, stepperActions: StepperActions)
}
