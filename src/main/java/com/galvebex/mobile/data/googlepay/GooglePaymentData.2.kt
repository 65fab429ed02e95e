package com.galvebex.mobile.data.googlepay

/**
 * Converts payment data in the version 1 format into the version 2 format.
 */
fun paymentDataV1toV2(paymentDataV1: GooglePaymentDataV1) = GooglePaymentData(
    1, 0,
    GooglePaymentMethodData(
        "CARD",
        paymentDataV1.cardInfo.cardDescription,
        GooglePayCardInfo(
            paymentDataV1.cardInfo.cardDetails,
            null,
            paymentDataV1.cardInfo.cardNetwork,
            paymentDataV1.cardInfo.billingAddress
        ),
        GooglePaymentMethodTokenizationData(
            paymentDataV1.paymentMethodToken.tokenizationType,
            paymentDataV1.paymentMethodToken.token,
        )
    ),
    null,
    null
)
