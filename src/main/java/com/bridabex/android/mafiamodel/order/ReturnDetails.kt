/*
 * Holds the details of one order return as a plain data record that can be passed through Java
 * serialization.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so the class gets a no-argument
 * constructor and any field may be missing. carrierScanDate and creationDate are Long, but
 * physicalReturnDate is a String.
 */
data class ReturnDetails(
    var cancellable: Boolean? = null,
    var carrierScanDate: Long? = null,
    var carrierScanTracking: String? = null,
    var contractId: String? = null,
    var creationDate: Long? = null,
    var destinationId: String? = null,
    var destinationType: String? = null,
    var giftReturn: Boolean? = null,
    var labelCreator: String? = null,
    var paidBy: String? = null,
    var physicalReturnDate: String? = null,
    var planName: String? = null,
    var planType: String? = null,
    var reasonConcessionsCode: String? = null,
    var reasonDescription: String? = null,
    var reasonName: String? = null,
    var resolutionOffering: String? = null,
    var resolutionType: String? = null,
    var rmaId: String? = null
) : Serializable
