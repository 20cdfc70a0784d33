/*
 * A text field with a built-in submit button whose enabled state follows the field's text. The
 * view registers itself as the field's text watcher, so each edit turns the button on or off.
 * After a listener is set, a click disables the whole view, which swaps the button for a progress
 * bar, and then passes the text to the callback. The caller must call setEnabled(true) to bring
 * the input back. Detaching clears the callback and the click listener.
 */
package com.bridabex.android.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputLayout
import com.bridabex.android.bridabex_views.R

/**
 * A Text Input View with embedded submit button
 *
 * Parameters:
 *      hint: Input text hint
 */
class SubmitInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), TextWatcher {

    /**
     * Only stored for getSubmitListener; the click handler uses the reference it captured instead.
     */
    private var callback: OnAnswerInteractionsCallback? = null

    // set up layout and attributes
    init {
        // The layout is attached to this view, so every findViewById below searches the inflated
        // children.
        LayoutInflater.from(context)
                .inflate(R.layout.view_submit_input, this, true)

        // Attrs
        val a = context.obtainStyledAttributes(attrs, R.styleable.SubmitInputView)
        val hintText = a.getString(R.styleable.SubmitInputView_hint)
        // The hint is read before recycling, because the typed array must not be used after
        // recycle.
        a.recycle()

        // Set text input view hint
        if (!hintText.isNullOrEmpty()) {
            // A missing or empty hint attribute leaves the layout's own hint in place.
            findViewById<TextInputLayout>(R.id.answer_text_input).hint = hintText
        }

        // Answer input listener
        findViewById<EditText>(R.id.et_text_input).addTextChangedListener(this)

        // Submit button disabled by default
        findViewById<ImageButton>(R.id.btn_submit).isEnabled = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    /**
     * Called on every edit, so clearing the field disables the button again right away.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Enable if there's at least one character
        findViewById<ImageButton>(R.id.btn_submit).isEnabled = s.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
        // Not used
    }

    /**
     * Enabling restores the input and the button, but turns the button on only when text is
     * present. Disabling shows the progress bar in place of the button and locks the field.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if(enabled){
            findViewById<ProgressBar>(R.id.progress_answer_submit).visibility = View.GONE
            findViewById<ImageButton>(R.id.btn_submit).visibility = View.VISIBLE
            if (findViewById<EditText>(R.id.et_text_input).text.isNotEmpty()) findViewById<ImageButton>(R.id.btn_submit).isEnabled = true
            findViewById<EditText>(R.id.et_text_input).isEnabled = true
        } else {
            findViewById<ProgressBar>(R.id.progress_answer_submit).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.btn_submit).visibility = View.GONE
            findViewById<ImageButton>(R.id.btn_submit).isEnabled = false
            findViewById<EditText>(R.id.et_text_input).isEnabled = false
        }
    }

    interface OnAnswerInteractionsCallback {

        /**
         * Called when the answer is submitted
         */
        fun answerSubmitted(answer: String)

    }

    /**
     * The watcher is removed before it is added, so it is registered once even though init already
     * added it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<EditText>(R.id.et_text_input).removeTextChangedListener(this)
        findViewById<EditText>(R.id.et_text_input).addTextChangedListener(this)
    }

    /**
     * Detaching drops the callback and both listeners. The text watcher is added again on attach,
     * but setSubmitListener must be called again for clicks.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callback = null
        findViewById<ImageButton>(R.id.btn_submit).setOnClickListener(null)
        findViewById<EditText>(R.id.et_text_input).removeTextChangedListener(this)
    }

    /**
     * Replaces any earlier click listener.
     */
    fun setSubmitListener(callbackRef: OnAnswerInteractionsCallback) {
        this.callback = callbackRef
        findViewById<ImageButton>(R.id.btn_submit).setOnClickListener {
            // Disabling happens before the callback runs, so the progress state is showing while
            // the answer is handled and a second click cannot submit again.
            isEnabled = false
            callbackRef.answerSubmitted(findViewById<EditText>(R.id.et_text_input).text.toString())
        }
    }

    fun getSubmitListener(): OnAnswerInteractionsCallback? {
        return this.callback
    }

}
