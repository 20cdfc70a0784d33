/*
 * Collects the details for sending an e-gift card by email and adds that card to the cart through
 * the activity-scoped GiftCardViewModel. onCreateView binds the form fields and reloads any cart
 * item that matches the "asin" argument. It also wires the host activity's add-to-cart button, the
 * delivery-date picker and the horizontal list of card designs. A button press runs Saripaar
 * validation: success calls the view model's addEGCToCart, and failure marks the fields. The
 * nested EventHandler receives the resulting cart events over EventBus while the fragment is
 * resumed and updates the button icon, the snackbar and the button's clickability.
 */
package com.bridabex.android.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils.FORMAT_ABBREV_ALL
import android.text.format.DateUtils.FORMAT_SHOW_YEAR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.events.EGCAddToCartEvent
import com.bridabex.android.events.EGCDesignChangedEvent
import com.bridabex.android.events.EGCLoadErrorEvent
import com.bridabex.android.events.EGCRemoveFromCartEvent
import com.bridabex.android.model.giftcards.EGCCartItem
import com.bridabex.android.util.EventHandlerUtil
import com.bridabex.android.util.fadeInCartIcon
import com.bridabex.android.utils.DateUtils
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.validator.EGCValidAmount
import com.bridabex.android.viewmodels.GiftCardViewModel
import com.bridabex.android.bridabex_pdp.BR
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.FragmentGcsendByEmailBinding

import java.text.NumberFormat
import java.util.Calendar
import java.util.GregorianCalendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GCSendByEmailFragment : Fragment(), DatePickerDialog.OnDateSetListener, Validator.ValidationListener {

    /**
     * Saripaar reads these annotations by reflection on the fields, so the fields must be assigned
     * in onCreateView before validate() runs; the sequence values give the order of the field
     * rules.
     */
    @NotEmpty(message = "Please enter an amount", sequence = 1)
    @EGCValidAmount(message = "Please enter an amount between $10 and $1000", sequence = 1)
    private lateinit var gcAmountText: EditText
    @NotEmpty(message = "Please enter a recipient name", sequence = 2)
    private lateinit var recipientNameText: EditText
    @Email (message = "Please enter a recipient email", sequence = 3)
    private lateinit var recipientEmailText: EditText
    @NotEmpty(message = "Please choose a delivery date", sequence = 4)
    private lateinit var deliveryDateText: EditText
    @NotEmpty(message = "Please enter sender's name", sequence = 5)
    private lateinit var senderNameText: EditText
    @Email (message = "Please enter sender's email", sequence = 6)
    private lateinit var senderEmailText: EditText
    private lateinit var giftMessageText: EditText

    /**
     * Holds the last text written by the amount watcher, so the watcher can tell its own setText
     * from user typing.
     */
    private var currentGCAmount = ""
    private lateinit var checkDrawable: Drawable
    private lateinit var cartDrawable: Drawable

    private lateinit var eventHandler: EventHandler
    /**
     * Starts as the current moment, time of day included, and keeps that value unless a date is
     * picked; onDateSet replaces it with midnight of the chosen day.
     */
    private var currentSetDate = GregorianCalendar()

    private lateinit var binding: FragmentGcsendByEmailBinding

    private lateinit var validator: Validator

    /**
     * Assigned in setupEGCDesigns and refreshed by EventHandler when an EGCDesignChangedEvent
     * arrives.
     */
    private lateinit var adapter: BaseAdapter<GiftCardViewModel.EGCUIModel>

    /**
     * All setup runs only when the fragment is attached to an activity; otherwise only the
     * inflated root is returned and the lateinit fields stay unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gcsend_by_email, container, false)

        activity?.let { activity->
            (activity as? AppCompatActivity)?.let {
                it.supportActionBar?.title = "Send By E-Mail"
            }
            // The custom amount rule must be registered before the Validator is built so that it
            // can read @EGCValidAmount.
            Validator.registerAnnotation(EGCValidAmount::class.java)
            validator = Validator(this)
            validator.setValidationListener(this)
            eventHandler = EventHandler(this)
            gcAmountText = binding.etGcAmount
            recipientNameText = binding.etRecipientName
            recipientEmailText = binding.etRecipientEmail
            deliveryDateText = binding.etDeliveryDate
            senderNameText = binding.etSenderName
            senderEmailText = binding.etSenderEmail
            giftMessageText = binding.etGiftMessage

            // The field shows today's date to match the initial currentSetDate.
            binding.etDeliveryDate.setText(DateUtils.formatDateTime(activity,
                    System.currentTimeMillis(), FORMAT_ABBREV_ALL or FORMAT_SHOW_YEAR))
            binding.etGcAmount.addTextChangedListener(GCAmountTextWatcher())
            val calendar = Calendar.getInstance()
            // The picker opens on today's date; a chosen date comes back through onDateSet on this
            // fragment.
            val datePickerDialog = DatePickerDialog(context!!, R.style.DatePickerStyle,
                    this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            // Disable past days
            datePickerDialog.datePicker.setMinDate(System.currentTimeMillis() - 1000)
            binding.etDeliveryDate.setOnClickListener {
                datePickerDialog.show()
            }

            // Scoping the view model to the activity shares its cart and design state with other
            // fragments of the same activity.
            val viewModel = ViewModelProviders.of(activity).get(GiftCardViewModel::class.java)
            binding.viewModel = viewModel

            arguments?.let {
                // A missing "asin" argument throws here; newInstance always supplies it.
                val gcAsin = it.getString("asin")!!
                viewModel.setAlreadySelectedEGC(gcAsin)
                val cartItem = viewModel.getEGCFromCart(gcAsin)
                if (cartItem is EGCCartItem) {
                    // currentGCAmount is set before setText, so the watcher sees matching text and
                    // does not reformat, for example a price of 25.00 stays "$25.00".
                    currentGCAmount = "$" + cartItem.price
                    gcAmountText.setText(currentGCAmount)
                    senderEmailText.setText(cartItem.senderEmail)
                    recipientEmailText.setText(cartItem.recipientEmail)
                    // A recipient name is copied only if it is non-empty and does not contain the
                    // text "null".
                    if (!TextUtils.isEmpty(cartItem.recipientName) && !cartItem.recipientName!!.contains("null")) {
                        recipientNameText.setText(cartItem.recipientName)
                    }
                    if (!TextUtils.isEmpty(cartItem.senderName)) {
                        senderNameText.setText(cartItem.senderName)
                    }
                    if (!TextUtils.isEmpty(cartItem.message)) {
                        giftMessageText.setText(cartItem.message)
                    }
                }
            }

            viewModel.getEGCDesigns()

            setupEGCDesigns()

            activity.findViewById<FloatingActionButton>(R.id.add_to_cart_fab).visibility = View.VISIBLE
            activity.findViewById<FloatingActionButton>(R.id.add_to_cart_fab).setOnClickListener { addEGCToCart() }

            checkDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_check_white_24dp)!!
            cartDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_cart_white)!!

            activity.findViewById<FloatingActionButton>(R.id.add_to_cart_fab).setOnClickListener { addEGCToCart() }

            // The button shows a check icon while an e-gift card is in the cart and a cart icon
            // otherwise.
            if (viewModel.isEGCPresentInCart()) {
                activity.findViewById<FloatingActionButton>(R.id.add_to_cart_fab).setImageDrawable(checkDrawable)
            } else {
                activity.findViewById<FloatingActionButton>(R.id.add_to_cart_fab).setImageDrawable(cartDrawable)
            }
        }
        return binding.root
    }

    /**
     * The designs are shown in a horizontal list bound to the view model's eGCUIModels.
     */
    private fun setupEGCDesigns() {
        LayoutManagerBuilder(binding.eGCDesigns)
                .orientation(LinearLayoutManager.HORIZONTAL)
                .build(LinearLayoutManager::class.java)

        adapter = BaseAdapter.with(binding.viewModel?.eGCUIModels)
                .map(GiftCardViewModel.EGCUIModel::class.java, R.layout.e_gc_design, BR.eGCDesign)
                .onBindListener { model, view, _, _, _ ->
                    if (model.isSelected) {
                        // The else branch clears the background, so a reused view that last held a
                        // selected design loses its border.
                        drawBorder(view)
                    } else {
                        view.setBackgroundResource(0)
                    }
                }
                .onClickListener(R.id.egc_design) { model, _, _ ->
                    if (!model.isSelected) {
                        // Clicking the design that is already selected does nothing; the list is
                        // redrawn when EventHandler receives EGCDesignChangedEvent.
                        binding.viewModel?.setSelectedEGC(model)
                    }
                }.into(binding.eGCDesigns)
    }


    /**
     * If the fragment is detached, the background is set to null.
     */
    private fun drawBorder(eGCDesignView: View) {
        eGCDesignView.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_border) }
    }

    /**
     * Restores the cart icon and clickability that addEGCToCart removed, then shows each failed
     * rule's message on its EditText; because each field requests focus in turn, focus ends on the
     * last failing field in the list.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        activity?.findViewById<FloatingActionButton>(R.id.add_to_cart_fab)?.setImageDrawable(cartDrawable)
        activity?.findViewById<FloatingActionButton>(R.id.add_to_cart_fab)?.isClickable = true
        errors.forEach {
            it.failedRules.forEach {rule ->
                val message = rule.getMessage(activity)
                val view = it.view
                if (view is EditText) {
                    view.requestFocus()
                    view.error = message
                }
            }
        }
    }

    /**
     * The amount's regex removes "$" and commas but keeps the decimal point, for example
     * "$1,000.00" becomes "1000.00". The date is passed as epoch milliseconds.
     */
    override fun onValidationSucceeded() {
        binding.viewModel?.run {
            addEGCToCart(gcAmountText.text.replace(Regex("[$,,]"), ""), recipientNameText.text.toString(),
                    recipientEmailText.text.toString(), currentSetDate.timeInMillis, binding.etGiftMessage.text.toString(),
                    senderNameText.text.toString(), senderEmailText.text.toString())
        }
    }

    /**
     * The button's clickability serves as the in-progress flag. It is cleared here and set again
     * by onValidationFailed or by the cart event handlers, so repeated taps during a request are
     * ignored.
     */
    private fun addEGCToCart(){
        if(activity?.findViewById<FloatingActionButton>(R.id.add_to_cart_fab)?.isClickable == true) {
            activity?.findViewById<FloatingActionButton>(R.id.add_to_cart_fab)?.isClickable = false

            val viewModel = binding.viewModel
            // Only one e-gift card may be in the cart at a time. If one is already present, or the
            // view model is missing, validation is skipped and a snackbar is shown instead.
            if (viewModel != null && !viewModel.isEGCPresentInCart()) {
                validator.validate()
            } else {
                EventHandlerUtil().handleSnackBarEvent(activity as Activity?,
                        SnackBarUtil.SnackbarEvent.Builder("Sorry! Only one e-gift card can be purchased at one time.").duration(0).build())
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Builds the date at local midnight; monthOfYear is zero-based, like Calendar.MONTH.
        currentSetDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
        binding.etDeliveryDate.setText(DateUtils.formatDateTime(activity as Context?, currentSetDate.timeInMillis, FORMAT_ABBREV_ALL or FORMAT_SHOW_YEAR))
    }

    /**
     * Registration is guarded because EventBus rejects a subscriber that is registered twice; cart
     * events arrive only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }


    /**
     * Formats the amount field as currency while the user types, so that digits fill in from the
     * right.
     */
    inner class GCAmountTextWatcher : TextWatcher {

        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        /**
         * Example with an empty field: typing "1" gives 1 / 100 = 0.01 and shows "$0.01". Typing
         * "5" then gives "$0.015", which is stripped to 15 and becomes "$0.15". If the stripped
         * text is not a number, such as leftover letters, the amount becomes 0.0.
         */
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Text equal to currentGCAmount is the watcher's own output, so it is skipped to avoid
            // reformatting in a loop.
            if (s.toString() != currentGCAmount) {
                // The listener is detached during setText; otherwise the change would call
                // onTextChanged again from inside itself.
                binding.etGcAmount.removeTextChangedListener(this)
                // Typed digits are treated as cents and reformatted as a currency amount
                currentGCAmount = NumberFormat.getCurrencyInstance().format((s.toString().replace(Regex("[$,.]"), "")
                        .toDoubleOrNull() ?: 0.0) / 100)
                binding.etGcAmount.setText(currentGCAmount)
                // Moves the cursor to the end so that the next digit is appended after the
                // formatted amount.
                binding.etGcAmount.setSelection(currentGCAmount.length)
                binding.etGcAmount.addTextChangedListener(this)
            }
        }
    }

    companion object {

        val TAG = GCSendByEmailFragment::class.java.name

        /**
         * Passes the card's asin as the "asin" argument, which onCreateView requires.
         */
        fun newInstance(asin: String): GCSendByEmailFragment {
            val bundle = Bundle()
            bundle.putString("asin", asin)
            val sendByEmailFragment = GCSendByEmailFragment()
            sendByEmailFragment.arguments = bundle
            return sendByEmailFragment
        }
    }

    /**
     * Handles cart and design events on the main thread. Each handler does nothing if
     * getFragmentRef yields no fragment or the fragment has no activity.
     */
    private class EventHandler(fragment: GCSendByEmailFragment) : BaseEventHandler(fragment) {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: EGCAddToCartEvent) {
            // On success the button animates from the cart icon to the check icon, and on failure
            // from the check icon back to the cart icon; either way the button becomes clickable
            // again.
            getFragmentRef<GCSendByEmailFragment>()?.activity?.run {
                if (event.success) {
                    fadeInCartIcon(ContextCompat.getDrawable(this, R.drawable.anim_cart_to_check)!!,
                            findViewById(R.id.add_to_cart_fab), findViewById(R.id.product_progress_bar), true)
                    EventHandlerUtil().handleSnackBarEvent(this,
                            SnackBarUtil.SnackbarEvent.Builder("E-gift card added to cart!").duration(0).build())
                } else {
                    fadeInCartIcon(ContextCompat.getDrawable(this, R.drawable.anim_check_to_cart)!!,
                            findViewById(R.id.add_to_cart_fab), findViewById(R.id.product_progress_bar), false)
                    EventHandlerUtil().handleSnackBarEvent(this, SnackBarUtil.SnackbarEvent.Builder("Failed to add e-gift card to cart.").duration(0).build())
                }
                findViewById<FloatingActionButton>(R.id.add_to_cart_fab).isClickable = true
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: EGCRemoveFromCartEvent) {
            getFragmentRef<GCSendByEmailFragment>()?.activity?.run {
                // Clickability is restored before the animation. A failed removal leaves the card
                // in the cart, so the button animates back to the check icon.
                findViewById<FloatingActionButton>(R.id.add_to_cart_fab).isClickable = true
                if (event.success) {
                    fadeInCartIcon(ContextCompat.getDrawable(this, R.drawable.anim_check_to_cart)!!,
                            findViewById(R.id.add_to_cart_fab), findViewById(R.id.product_progress_bar), false)
                    EventHandlerUtil().handleSnackBarEvent(this, SnackBarUtil.SnackbarEvent.Builder("E-gift card removed from cart!").duration(0).build())
                } else {
                    fadeInCartIcon(ContextCompat.getDrawable(this, R.drawable.anim_cart_to_check)!!,
                            findViewById(R.id.add_to_cart_fab), findViewById(R.id.product_progress_bar), true)
                    EventHandlerUtil().handleSnackBarEvent(this,
                            SnackBarUtil.SnackbarEvent.Builder("Failed to remove e-gift card from cart.").duration(0).build())
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: EGCLoadErrorEvent) {
            // After a load error the add-to-cart button is hidden.
            getFragmentRef<GCSendByEmailFragment>()?.activity?.run {
                findViewById<FloatingActionButton>(R.id.add_to_cart_fab).visibility = View.GONE
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: EGCDesignChangedEvent) {
            // Redrawing the list lets the bind listener move the border to the newly selected
            // design.
            getFragmentRef<GCSendByEmailFragment>()?.run {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
