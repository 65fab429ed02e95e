package com.galvebex.mobile.data.googlepay

/**
 * Information about the chosen payment method
 */
data class GooglePaymentMethodData(
    var type: String,
    var description: String,
    var info: GooglePayCardInfo,
    var tokenizationData: GooglePaymentMethodTokenizationData,
)
