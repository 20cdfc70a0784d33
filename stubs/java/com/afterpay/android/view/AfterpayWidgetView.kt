// Stand-in for the Afterpay SDK's view.AfterpayWidgetView (not served; the real one is Afterpay's web widget):
// shows the order total split into four instalments and reports the first one as due today.
package com.afterpay.android.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.afterpay.android.model.Money
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

class AfterpayWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var onUpdate: ((Money, String?) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    fun init(
        totalCost: BigDecimal,
        onExternalRequest: (Uri) -> Unit,
        onUpdate: (dueToday: Money, checksum: String?) -> Unit,
        onError: (error: String) -> Unit,
        showLogo: Boolean = true,
        showHeading: Boolean = true
    ) {
        this.onUpdate = onUpdate
        this.onError = onError
        update(totalCost)
    }

    fun update(totalCost: BigDecimal) {
        if (totalCost.signum() <= 0) {
            onError?.invoke("Total must be greater than zero")
            return
        }
        val currency = Currency.getInstance(Locale.US)
        val instalment = totalCost.divide(BigDecimal(4), 2, RoundingMode.HALF_UP)
        text = String.format(Locale.US, "4 interest-free payments of %s%s", currency.symbol, instalment.toPlainString())
        onUpdate?.invoke(Money(instalment, currency), null)
    }
}
