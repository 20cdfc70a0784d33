/*
 * Holds label, barcode and code image links for an order, and is Serializable so Java
 * serialization can carry instances.
 */
package com.bridabex.android.mafiamodel.returns

import java.io.Serializable

data class ReturnLabelResponse(
    val orderId: String? = "",
    val labelImageUrl: String? = "",
    val barcodeUrl: String? = "",
    val isReturnLabelPrepaid: Boolean? = false,
    val codeUrl: String? = null,
    val qrcodeUrl: String? = null,
    val contractExpiryDate: Long? = null
) : Serializable
