package com.galvebex.mobile.data.googlepay

/**
 * Information about the chosen payment method
 */
data class GooglePaymentMethodTokenV1(
    var tokenizationType: String,
    var token: String,
)
