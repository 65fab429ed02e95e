package com.galvebex.mobile.data.googlepay

/**
 * Token returned from the payment method
 */
data class GooglePaymentMethodTokenizationData(
    // Type of the returned token
    var type: String,
    var token: String?,
)
