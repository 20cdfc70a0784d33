/*
 * Wraps an edit field in a frame, with a hint above it and an error icon and error text below, all
 * inflated from CustomEditTextBinding. initView reads the CustomEditText XML attributes once. It
 * applies some of them to the child views and caches the normal and error colors in fields. Every
 * edit goes through updateFields, which picks normal or error colors from that cache and then
 * passes the text to doOnTextChanged. Callers can also force the error look, or set and read the
 * text.
 */
package com.bridabex.android.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridabex.android.utils.Validators
import com.bridabex.android.bridabex_views.R
import com.bridabex.android.bridabex_views.databinding.CustomEditTextBinding

/**
 * Custom compound view that composes edit text, top hint text, bottom hint text and error text.
 * Custom view can be styled via xml attributes and logic can be added via callback.
 */
class CustomEditText: FrameLayout {

    /**
     * Assigned first in initView, and every other method reaches the child views through it.
     */
    private lateinit var binding: CustomEditTextBinding

    // cache styles
    private var customBackgroundTint: ColorStateList? = null
    /**
     * Error-state colors: forceErrorState applies them, while the normal branch of updateFields
     * restores the plain ones.
     */
    private var customBackgroundErrorTint: ColorStateList? = null
    private var topHintColor: ColorStateList? = null
    private var topHintErrorColor: ColorStateList? = null
    /**
     * Applied to the error text in both the normal and the error state.
     */
    private var errorTextColor: ColorStateList? = null

    // validator
    private var validator: ((CharSequence) -> Boolean)? = null

    // callback when field changes
    var doOnTextChanged: ((String) -> Unit)? = null

    /**
     * Built without attributes, so initView skips all styling and attaches no text listener, and
     * doOnTextChanged never fires for this instance.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet? = null
    ) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        // Everything below, including the text listener, runs only when XML attributes are
        // supplied.
        attrs?.let {
            val styledAttr = context.obtainStyledAttributes(it, R.styleable.CustomEditText)

            binding.inputWrapper.background = styledAttr.getDrawable(R.styleable.CustomEditText_cetCustomBackground)
            customBackgroundTint = styledAttr.getColorStateList(R.styleable.CustomEditText_cetCustomBackgroundTint)
            binding.inputWrapper.background?.setTintList(customBackgroundErrorTint)
            customBackgroundErrorTint = styledAttr.getColorStateList(R.styleable.CustomEditText_cetCustomBackgroundErrorTint)

            binding.inputHint.text = styledAttr.getString(R.styleable.CustomEditText_cetTopHintText)
            // Sizes are read as pixels and applied with COMPLEX_UNIT_PX, so the fallback of 12
            // means 12 pixels, not 12sp.
            binding.inputHint.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttr.getDimensionPixelSize(R.styleable.CustomEditText_cetTopHintSize, 12).toFloat()
            )
            topHintColor = styledAttr.getColorStateList(R.styleable.CustomEditText_cetTopHintColor)
            topHintErrorColor = styledAttr.getColorStateList(R.styleable.CustomEditText_cetTopHintErrorColor)

            binding.input.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttr.getDimensionPixelSize(R.styleable.CustomEditText_cetBottomTextSize, 12).toFloat()
            )
            binding.input.setTextColor(styledAttr.getColorStateList(R.styleable.CustomEditText_cetBottomTextColor))
            binding.input.hint = styledAttr.getString(R.styleable.CustomEditText_cetBottomHintText)
            binding.input.setHintTextColor(styledAttr.getColorStateList(R.styleable.CustomEditText_cetBottomHintColor))

            binding.inputError.text = styledAttr.getString(R.styleable.CustomEditText_cetErrorText)
            errorTextColor = styledAttr.getColorStateList(R.styleable.CustomEditText_cetErrorTextColor)

            // Only the exact value "email" selects the email validator and the email keyboard; any
            // other value, or none, leaves the validator null, and then no text ever shows the
            // error state.
            validator = if (styledAttr.getText(R.styleable.CustomEditText_cetValidator) == "email") {
                binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                Validators.email
            } else {
                null
            }

            binding.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs on every edit, including those made through setInputText, so the styling
                // and the callback follow each change.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateFields(s?.toString() ?: "")
                }
            })
            // Applies the starting state for text already in the field; doOnTextChanged is still
            // null during construction, so no callback fires here.
            updateFields(binding.input.text?.toString() ?: "")

            // The TypedArray must be recycled after its last read, so every attribute is read
            // above this line.
            styledAttr.recycle()
        }
    }

    /**
     * Empty text never counts as an error, and with a null validator the comparison with false
     * fails, so both take the normal branch; with the email validator, an empty field stays normal
     * while rejected text switches to the error colors.
     */
    private fun updateFields(text: String) {
        if (text.isNotEmpty() && validator?.invoke(text) == false) {
            forceErrorState()
        } else {
            binding.inputWrapper.background?.setTintList(customBackgroundTint)
            binding.inputHint.setTextColor(topHintColor)
            binding.inputErrorIcon.visibility = View.GONE
            binding.inputError.setTextColor(errorTextColor)
            binding.inputError.visibility = View.GONE
        }
        // Called after the styling, whether the text passed or failed validation.
        doOnTextChanged?.let { it(text) }
    }

    /**
     * Lets callers show an error the validator cannot detect; the next edit runs updateFields and
     * clears it unless the validator rejects the new text.
     */
    fun forceErrorState() {
        binding.inputWrapper.background?.setTintList(customBackgroundErrorTint)
        binding.inputHint.setTextColor(topHintErrorColor)
        binding.inputErrorIcon.visibility = View.VISIBLE
        binding.inputError.setTextColor(errorTextColor)
        binding.inputError.visibility = View.VISIBLE
    }

    /**
     * setText fires the text listener, so this also updates the styling and calls doOnTextChanged.
     */
    fun setInputText(text: String) {
        binding.input.setText(text)
    }

    /**
     * Returns null only when the field holds no Editable.
     */
    fun getInputText() : String? = binding.input.text?.toString()
}
