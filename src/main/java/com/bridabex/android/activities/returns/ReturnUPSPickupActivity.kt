/*
 * Lets the user schedule a UPS pickup for a return and posts the chosen address, date and
 * instructions as a sticky EventBus event. onCreate reads the shipping address and item list from
 * the intent extras, inflates the binding, and then calls preselectPickupDetails. That method
 * fills the address text, the date spinner and the item list, and wires up the submit button. It
 * also subscribes to the shipping-holiday store and removes those dates from the spinner's adapter
 * once they arrive. The binding must exist before preselectPickupDetails runs, so inflation comes
 * first.
 */
package com.bridabex.android.activities.returns

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseActivity
import com.bridabex.android.adapters.DateAdapter
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.ActivityReturnUpspickupBinding
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.order.AOrder
import com.bridabex.android.mafiamodel.order.AOrderItem
import com.bridabex.android.model.Address
import com.bridabex.android.model.OrderItem
import com.bridabex.android.store.ShippingHolidaysStore
import com.bridabex.android.utils.DateUtils
import com.bridabex.android.event.UPSPickUpEvents
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ReturnUPSPickupActivity : BaseActivity() {

    val TAG = ReturnUPSPickupActivity::class.java.name

    @Inject lateinit var shippingHoldayStore: ShippingHolidaysStore

    lateinit var shippingAddress: Address
    lateinit private var binding: ActivityReturnUpspickupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before preselectPickupDetails uses shippingHoldayStore.
        BridabexApplication.compHolder().zAppComponent().inject(this)

        val extras = intent?.extras
        val addressObject = extras?.getSerializable("shipping_address")
        // An Address extra is required. Without one, the activity finishes and returns before
        // binding is initialized, so the lateinit binding is never read.
        if (addressObject is Address) {
            shippingAddress = addressObject
        } else {
            Log.e(TAG, "No address found, quitting the activity", IllegalArgumentException("Address required"))
            Toast.makeText(this, "Incorrect address", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // This is null when the extra is absent, and preselectPickupDetails then leaves the item
        // list empty.
        val orderItems = extras?.getSerializable("order_items") as ArrayList<OrderItem>?

        binding = ActivityReturnUpspickupBinding.inflate(LayoutInflater.from(this))

        preselectPickupDetails(orderItems)

        setContentView(binding.root)

        supportActionBar?.setTitle("UPS Pick Up")
    }

    fun preselectPickupDetails(orderItems: ArrayList<OrderItem>?) {
        val upsPickup = binding
        val shippingAddress = shippingAddress
        // Only the AOrder.ShippingAddress subtype carries checkoutAddress. For any other Address,
        // the layout's default text stays.
        if (shippingAddress is AOrder.ShippingAddress) {
            upsPickup.pickupAddress.text = shippingAddress.checkoutAddress
        }
        // Ten upcoming business days become the spinner choices. The pattern renders each one as
        // abbreviated weekday, day number, abbreviated month and four-digit year.
        val dates = DateUtils.getNextXBusinessDays(10)
        val sdf = SimpleDateFormat("EEE, d MMM yyyy", Locale.US)

        // The adapter is set here, before the holiday subscription below, so the later cast to
        // DateAdapter finds it.
        upsPickup.pickupDate.adapter = DateAdapter(this, dates, sdf)

        upsPickup.items.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (orderItems != null) {
            BaseAdapter.with(orderItems)
                    .map(AOrderItem::class.java, R.layout.list_item_product, 70)
                    .into(upsPickup.items)
        }
        // The submit handler reads the spinner and the special-instructions field only at click
        // time, so holiday removals made before the click are already reflected.
        upsPickup.submit.setOnClickListener {
            try {
                // A sticky post keeps the event available to subscribers that register after this
                // activity finishes.
                EventBus.getDefault().postSticky(
                        UPSPickUpEvents.ConfirmSchedule(
                                shippingAddress.addressId,
                                shippingAddress.displayName,
                                upsPickup.pickupDate.selectedItem as Date,
                                upsPickup.specialInstructions.editText?.text.toString()
                        )
                )
                // RESULT_OK is set only after the event is posted, so a ParseException skips it
                // and the screen stays open.
                setResult(Activity.RESULT_OK)
                finish()
            } catch (e: ParseException) {
                Log.e(TAG, "Unable to parse", e)
            }
        }

        // Drop UPS shipping holidays from the selectable pickup dates
        addSubscription(shippingHoldayStore.get()
                .flatMapIterable { it.upsShippingHolidays }
                .flatMap { index ->
                    val holidayDate = DateUtils.stringToDate(index)

                    // Each holiday string becomes a Date one at a time, and toList then gathers
                    // them so removeDates gets a single list.
                    Observable.just(holidayDate)
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // This runs on the main thread because of observeOn, so changing the
                            // adapter from here is allowed.
                            val adapter = upsPickup.pickupDate.adapter as DateAdapter
                            adapter.removeDates(it)
                        },
                        { e -> Log.e(TAG, "Problem fetching/parsing shipping holidays", e) }
                ))
    }

}
