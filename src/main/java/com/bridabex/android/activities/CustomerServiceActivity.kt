/*
 * Shows the customer-service screen and wires each contact and help button to a handler that logs
 * an analytics event and then opens the matching page, mail chooser, dialer or chat. In the
 * Bridabex build, onCreate also requests wait times from the injected store. The request runs on
 * an IO thread and delivers on the main thread, where setWaitTimeLabels fills the phone and chat
 * labels and retitles the email button. That subscription is kept in unSubscriber and cancelled in
 * onStop, so a result arriving after the screen stops is not applied.
 */
package com.bridabex.android.activities

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.factory.IntentFactory
import com.bridabex.android.helpers.FlavorActivityHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.ChannelWaitTimeInfo
import com.bridabex.android.model.EventLog
import com.bridabex.android.retrofit.ZFCEventLogger
import com.bridabex.android.store.CustomerServiceWaitTimesStore
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.PhoneNumberUtils
import com.bridabex.android.util.WaitTimesUtil
import com.bridabex.android.util.BridabexAppUtils
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.CollectionUtils
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import com.bridabex.android.utils.subscribers.UnSubscriber
import com.bridabex.android.views.TwoLineButtonView

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements MemSafeSubscriptions so every subscription made here goes through addSubscription
 * into the single unSubscriber.
 */
class CustomerServiceActivity : AppCompatActivity(), MemSafeSubscriptions {
    @Inject
    internal lateinit var waitTimesStore: CustomerServiceWaitTimesStore

    @Inject
    internal lateinit var zfcEventLogger: ZFCEventLogger

    private val unSubscriber = UnSubscriber()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit store and logger would throw if touched
        // before it, and the wait-time request below uses the store.
        BridabexApplication.compHolder().zAppComponent().inject(this)

        setContentView(R.layout.activity_customer_service)

        // The same toolbar is looked up twice: first to install it as the action bar, then so its
        // navigation icon closes the screen by finishing the activity.
        setSupportActionBar(findViewById<View>(R.id.customer_service_toolbar) as Toolbar?)
        (findViewById<View>(R.id.customer_service_toolbar) as Toolbar).setNavigationOnClickListener { v -> finish() }
        val supportActionBar = supportActionBar
        // Safe-call because supportActionBar can be null if no toolbar was installed.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each listener ignores its view argument and only forwards to a private handler.
        findViewById<TwoLineButtonView>(R.id.email_button).setOnClickListener { v -> emailUsClicked() }
        findViewById<TwoLineButtonView>(R.id.facebook_button).setOnClickListener { v -> facebookClicked() }
        findViewById<TwoLineButtonView>(R.id.twitter_button).setOnClickListener { v -> twitterClicked() }
        findViewById<Button>(R.id.call_us_button).setOnClickListener { v -> callUsClicked() }
        findViewById<Button>(R.id.live_chat_button).setOnClickListener { v -> liveChatClicked() }
        findViewById<TwoLineButtonView>(R.id.faqs_button).setOnClickListener { v -> faqsClicked() }
        findViewById<TextView>(R.id.shipping_returns_button).setOnClickListener { v -> shippingReturnsClicked() }
        findViewById<TextView>(R.id.tax_button).setOnClickListener { v -> taxInfoClicked() }
        findViewById<TextView>(R.id.amazon_users_faq).setOnClickListener { v -> amazonFAQClicked() }
        findViewById<TextView>(R.id.feedback_survey_button).setOnClickListener { v -> surveyClicked() }

        // Wait times are only requested in the Bridabex build, and other flavors keep the default
        // labels.
        if (BuildConfigUtil.isBridabex()) {
            getBridabexWaitTimes()
        }

        FlavorActivityHelper.setCustomerServiceViewForFlavor(this)
    }

    override fun onStop() {
        super.onStop()
        // Cancels the wait-time request if it is still pending, so its callback cannot touch views
        // of a stopped screen.
        unSubscriber.unsubscribe()
    }

    override fun addSubscription(subscription: Subscription) {
        unSubscriber.addSubscription(subscription)
    }

    private fun getBridabexWaitTimes() {
        // subscribeOn moves the store call onto the IO scheduler, and observeOn brings both the
        // result and the error callbacks back to the main thread, where the views are updated.
        val subscription = waitTimesStore[0]
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (CollectionUtils.isNullOrEmpty(response)) {
                        // A null or empty result is only logged, so the labels and email title
                        // keep their layout defaults.
                        Log.e(TAG, "No data returned when requesting call wait times")
                    } else {
                        setWaitTimeLabels(response)
                    }
                }
            ) { error -> Log.e(TAG, "Failed to load call wait times", error) }

        addSubscription(subscription)
    }

    /**
     * Reads entries by position: index 0 is phone, 1 is chat and 2 is email, each through
     * WaitTimesUtil.getWaitTime on its maxHoldTime.
     */
    private fun setWaitTimeLabels(response: List<ChannelWaitTimeInfo>) {

        //Set Phone wait time
        val phoneWaitTime = WaitTimesUtil.getWaitTime(response[0].maxHoldTime, this)
        val phoneWaitTimeView = findViewById<TextView>(R.id.call_wait_time_label)

        // The text is set before the fade-in so the label appears already filled.
        setWaitTimeLabel(phoneWaitTime, phoneWaitTimeView)

        AnimatorUtils.fadeViewIn(findViewById(R.id.call_wait_time_label))

        //Set chat wait time
        val chatWaitTime = WaitTimesUtil.getWaitTime(response[1].maxHoldTime, this)
        val chatWaitTimeView = findViewById<TextView>(R.id.chat_wait_time_label)

        setWaitTimeLabel(chatWaitTime, chatWaitTimeView)
        AnimatorUtils.fadeViewIn(findViewById(R.id.chat_wait_time_label))


        // Email gets no label of its own; instead, the button title is rewritten. For example, a
        // pair of ("hours", 2) gives "Email - 2 hours wait". When the amount is 0, the button
        // keeps its original title.
        val emailWaitTime = WaitTimesUtil.getWaitTime(response[2].maxHoldTime, this)
        val secondWaitTime = emailWaitTime.second
        if (secondWaitTime == null || secondWaitTime != 0L) {
            val firstWaitTime = emailWaitTime.first


            val emailButton = findViewById<TwoLineButtonView>(R.id.email_button)
            emailButton.setTitle(java.lang.String.format("Email - %s %s wait", emailWaitTime.second, firstWaitTime))
        }
    }

    /**
     * Formats the amount (second) before the unit (first). For example, a pair of ("min", 5) gives
     * "5 min wait time", while an amount of 0 shows the customer_service_no_wait_time string
     * instead.
     */
    private fun setWaitTimeLabel(
        waitTime: Pair<String, Long>,
        view: TextView
    ) {
        var label: CharSequence? = null
        val secondWaitTime = waitTime.second
        if (secondWaitTime == null || secondWaitTime != 0L) {
            label = String.format("%s %s wait time", waitTime.second, waitTime.first)
        } else {
            label = getString(R.string.customer_service_no_wait_time)
        }

        view.text = label
    }

    private fun facebookClicked() {
        // Every click handler logs a Navigation event under the "Customer Service" category before
        // opening its destination through IntentFactory.
        AggregatedTracker.logEvent("Open Facebook tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startFacebookPage(this)
    }

    private fun twitterClicked() {
        AggregatedTracker.logEvent("Open Twitter tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startTwitterPage(this)
    }

    private fun amazonFAQClicked() {
        AggregatedTracker.logEvent("Amazon FAQ tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startAmazonFAQLandingPage(this)
    }

    private fun taxInfoClicked() {
        AggregatedTracker.logEvent("Tax Info tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startTaxInfoLandingPage(this)
    }

    private fun surveyClicked() {
        AggregatedTracker.logEvent("Take Survey tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startSurveyLandingPage(this)
    }

    private fun faqsClicked() {
        AggregatedTracker.logEvent("FAQs tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startFAQsLandingPage(this)
    }

    private fun shippingReturnsClicked() {
        AggregatedTracker.logEvent("Shipping and Returns tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startShippingReturnsLandingPage(this)

    }

    private fun liveChatClicked() {
        AggregatedTracker.logEvent("Live Chat tapped", "Customer Service", MParticle.EventType.Navigation)
        IntentFactory.startLiveChatService(this)

        // Live chat, email and call also record a pageview through zfcEventLogger after the launch
        // attempt. The other handlers do not.
        zfcEventLogger.log(EventLog("Utilities*Pageview*/live-chat"))
    }

    private fun emailUsClicked() {
        AggregatedTracker.logEvent("Email Customer Service tapped", "Customer Service", MParticle.EventType.Navigation)
        // The message/rfc822 type narrows the chooser to mail apps. EXTRA_EMAIL takes an array of
        // addresses, so the single support address is wrapped in arrayOf.
        IntentFactory.tryLaunchIntent(this, Intent.createChooser(Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(BridabexAppUtils.getSupportEmailAddress(this))),
            getString(R.string.info_email_chooser_title)))

        zfcEventLogger.log(EventLog("Utilities*Pageview*/email-clt"))
    }

    private fun callUsClicked() {
        AggregatedTracker.logEvent("Call Customer Service tapped", "Customer Service", MParticle.EventType.Navigation)
        // Hands the support phone number to the dialer helper rather than placing a call directly.
        PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(this, BridabexAppUtils.getSupportPhoneNumber(this))

        zfcEventLogger.log(EventLog("Utilities*Pageview*/call-clt"))
    }

    companion object {
        @JvmField
        val TAG = CustomerServiceActivity::class.java.simpleName
    }
}
