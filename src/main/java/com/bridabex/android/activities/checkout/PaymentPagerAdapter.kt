/*
 * Supplies the checkout payment pages to a pager in a fixed order: credit card, then Amazon Pay,
 * then Afterpay only when afterpayEnabled is true. getCount limits how many positions the pager
 * asks for, getItem builds each page's fragment from the constructor values, and getPageTitle
 * labels only the card page.
 */
package com.bridabex.android.activities.checkout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bridabex.android.mafiamodel.payments.PaymentInstrument
import com.bridabex.android.utils.BuildConfigUtil

class PaymentPagerAdapter(
        val afterpayEnabled: Boolean,
        fm: FragmentManager,
        var afterpayOrderPrice: String,
        var paymentInstrument: PaymentInstrument?
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        if (afterpayEnabled) {
            return when (position) {
                // paymentInstrument is passed as is, including null, each time this page is built.
                0 -> CreditCardFragment.newInstance(paymentInstrument)
                1 -> AmazonPayFragment.newInstance()
                // afterpayOrderPrice is a var, so each build of this page reads its value at that
                // moment.
                2 -> AfterpayFragment.newInstance(afterpayOrderPrice)
                else -> CreditCardFragment()
            }
        } else {
            return when (position) {
                0 -> CreditCardFragment.newInstance(paymentInstrument)
                1 -> AmazonPayFragment.newInstance()
                else -> CreditCardFragment()
            }
        }
    }

    override fun getCount(): Int {
        // When is6pm() is true only position 0, the credit card page, is reachable, whatever
        // afterpayEnabled says.
        return if (BuildConfigUtil.is6pm()) {
            1
        } else {
            if (afterpayEnabled) 3 else 2
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (afterpayEnabled) {
            return when (position) {
                0 -> "Credit Card"
                // Every page other than the card page gets an empty title.
                1, 2 -> ""
                else -> ""
            }
        } else {
            return when (position) {
                0 -> "Credit Card"
                else -> ""
            }
        }
    }
}
