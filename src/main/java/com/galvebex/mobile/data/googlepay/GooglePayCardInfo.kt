/*
 * Card part of version 2 payment method data.
 */
package com.galvebex.mobile.data.googlepay

import com.google.gson.annotations.SerializedName

/**
 * assuranceDetails and billingAddress may be null, and paymentDataV1toV2 always leaves
 * assuranceDetails null.
 */
data class GooglePayCardInfo(
	@SerializedName("cardDetails") var cardDetails: String,
	@SerializedName("assuranceDetails") var assuranceDetails: AssuranceDetailsSpecifications?,
	@SerializedName("cardNetwork") var cardNetwork: String,
	@SerializedName("billingAddress") var billingAddress: GooglePayAddress?,
)
