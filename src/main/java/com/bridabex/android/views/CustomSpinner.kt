/*
 * Wraps a Spinner in a FrameLayout, with a hint above it, a tinted background, and an error icon
 * and message below, all inflated from one binding. Styled attributes are read once at
 * construction and supply the colours, sizes, prompt and string-array entries. The normal and
 * error colour sets are kept in fields so that enableError and disableError can swap between them
 * later. Selections are reported as positions through doOnTextChanged, and getInputText also
 * returns a position rather than text. When no attributes are given, only the layout is inflated:
 * no adapter, listener or styling is set up.
 */
package com.bridabex.android.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.bridabex.android.bridabex_views.R
import com.bridabex.android.bridabex_views.databinding.CustomSpinner2Binding

class CustomSpinner : FrameLayout {

    /**
     * Assigned in initView, which every constructor calls, so it is set before any public method
     * can run.
     */
    private lateinit var binding: CustomSpinner2Binding

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    /**
     * Receives the selected position on each selection change and from updateFields; while null,
     * nothing is notified.
     */
    var doOnTextChanged: ((Int) -> Unit)? = null

    /**
     * The null initializers of these fields run before any secondary constructor body, so the
     * values initView stores here are not reset afterwards.
     */
    private var customBackgroundTint: ColorStateList? = null
    private var customBackgroundErrorTint: ColorStateList? = null

    private var topHintColor: ColorStateList? = null
    private var topHintErrorColor: ColorStateList? = null

    private var errorTextColor: ColorStateList? = null

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding = CustomSpinner2Binding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner)

            // InputWrapper
            binding.inputWrapper.background = arr.getDrawable(R.styleable.CustomSpinner_csCustomBackground)
            customBackgroundTint = arr.getColorStateList(R.styleable.CustomSpinner_csCustomBackgroundTint)
            customBackgroundErrorTint = arr.getColorStateList(R.styleable.CustomSpinner_csCustomBackgroundErrorTint)

            // Top Hint
            binding.inputHint.text = arr.getString(R.styleable.CustomSpinner_csTopHintText)
            // The size is read as raw pixels, and when the attribute is absent the fallback is 12
            // px, not 12 sp.
            binding.inputHint.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, arr.getDimensionPixelSize(R.styleable.CustomSpinner_csTopHintSize, 12).toFloat()
            )
            topHintColor = arr.getColorStateList(R.styleable.CustomSpinner_csTopHintColor)
            topHintErrorColor = arr.getColorStateList(R.styleable.CustomSpinner_csTopHintErrorColor)

            // Input
            binding.input.prompt = arr.getString(R.styleable.CustomSpinner_csCustomPrompt)

            // Error
            binding.inputError.text = arr.getString(R.styleable.CustomSpinner_csErrorText)
            errorTextColor = arr.getColorStateList(R.styleable.CustomSpinner_csErrorTextColor)

            // Determine entries
            val entries = resources.getStringArray(arr.getResourceId(R.styleable.CustomSpinner_csCustomEntries, -1)).toMutableList()
            // Pixel size for the collapsed view, falling back to 39 px when unset.
            val textSize = arr.getDimensionPixelSize(R.styleable.CustomSpinner_csInputTextSize, 39).toFloat()

            // Setup spinner options
            binding.input.adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, entries) {
                // Only the collapsed view showing the current choice is restyled; dropdown rows
                // come from getDropDownView and keep the default layout. Padding and minHeight are
                // cleared so the text sits tightly inside the wrapper.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)

                    view.setPadding(0, 0, 0, 0)

                    (view as? TextView)?.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        minHeight = 0
                    }

                    return view
                }
            }
            binding.input.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Forwards only the position; the parent, view and id are ignored.
                override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
                    doOnTextChanged?.invoke(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // Run updateFields with the originally selected field
            updateFields(binding.input.selectedItemPosition)
            // Must come last, because the TypedArray cannot be read once it has been recycled.
            arr.recycle()
        }
    }

    /**
     * Resets the non-error look and then reports the position; unlike disableError, it also resets
     * the error text colour and invokes the callback.
     */
    private fun updateFields(position: Int) {
        binding.inputWrapper.background?.setTintList(customBackgroundTint)
        binding.inputHint.setTextColor(topHintColor)

        binding.inputErrorIcon.visibility = View.GONE
        binding.inputError.setTextColor(errorTextColor)
        binding.inputError.visibility = View.GONE

        doOnTextChanged?.invoke(position)
    }

    /**
     * Replaces the items in place; the cast relies on the adapter built in initView, whose list is
     * the mutable copy made there.
     */
    fun changeEntries(items: List<String>) {
        (binding.input.adapter as ArrayAdapter<String>).apply {
            clear()
            addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Restores the normal tints and hides the error, but leaves the error text colour unchanged
     * and does not call doOnTextChanged.
     */
    fun disableError() {
        binding.inputWrapper.background?.setTintList(customBackgroundTint)
        binding.inputHint.setTextColor(topHintColor)

        binding.inputErrorIcon.visibility = View.GONE
        binding.inputError.visibility = View.GONE
    }

    /**
     * A null error tint passed to setTintList clears the background tint instead of colouring it.
     */
    fun enableError() {
        binding.inputWrapper.background?.setTintList(customBackgroundErrorTint)
        binding.inputHint.setTextColor(topHintErrorColor)

        binding.inputErrorIcon.visibility = View.VISIBLE
        binding.inputError.setTextColor(errorTextColor)
        binding.inputError.visibility = View.VISIBLE
    }

    /**
     * Returns the selected index rather than text, and AdapterView reports -1 (INVALID_POSITION)
     * when nothing is selected.
     */
    fun getInputText(): Int {
        return binding.input.selectedItemPosition
    }

    /**
     * Forwarded to the inner Spinner, since disabling the FrameLayout alone would not stop the
     * dropdown from opening.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.input.setEnabled(enabled)
    }

    /**
     * Selects by index within the current entries list.
     */
    fun setSelectedItem(selection: Int) {
        binding.input.setSelection(selection)
    }
}
