/*
 * Models version 2 Google Pay payment data for Gson and converts version 1 data into it.
 * paymentDataV1toV2 fixes the method type to CARD, takes the description from the V1
 * cardDescription, and rebuilds the card info without assurance details. It copies the token type
 * and the token unchanged into the tokenization data.
 */
package com.galvebex.mobile.data.googlepay

import com.google.gson.annotations.SerializedName

/**
 * email and shippingAddress are nullable, and paymentDataV1toV2 always sets both to null.
 */
data class GooglePaymentData(
	@SerializedName("apiVersion") var apiVersion: Int,
	@SerializedName("apiVersionMinor") var apiVersionMinor: Int,
	@SerializedName("paymentMethodData") var paymentMethodData: GooglePaymentMethodData,
	@SerializedName("email") var email: String?,
	@SerializedName("shippingAddress") var shippingAddress: GooglePayAddress?,
)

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
