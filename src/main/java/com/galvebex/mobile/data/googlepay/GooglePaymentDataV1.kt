package com.galvebex.mobile.data.googlepay

/**
 * Payment data in the version 1 format. Instead of this:
 * {
 *   "paymentMethodData": {
 *     "info": {
 *       ...
 *     },
 *     "tokenizationData": {
 *       ...
 *     },
 *     ...
 *   }
 * }
 *
 * it holds this:
 * {
 *   ...,
 *   "cardInfo": {
 *     ...
 *   },
 *   "paymentMethodToken":  {
 *   }
 * }
 */
data class GooglePaymentDataV1(
    // Information about the chosen card
    var cardInfo: GooglePayCardInfoV1,

    // Information about the chosen payment method
    var paymentMethodToken: GooglePaymentMethodTokenV1,
)
