// Stand-in for the Afterpay SDK's model.Money (not served): an amount in a currency.
package com.afterpay.android.model

import java.math.BigDecimal
import java.util.Currency

data class Money(val amount: BigDecimal, val currency: Currency)
