/*
 * Card info in the version 1 payment data format.
 */
package com.galvebex.mobile.data.googlepay

import com.google.gson.annotations.SerializedName

/**
 * paymentDataV1toV2 keeps cardDetails, cardNetwork and billingAddress, moves cardDescription up to
 * the method data, and drops cardImageUri and cardClass.
 */
class GooglePayCardInfoV1(
	@SerializedName("cardNetwork") var cardNetwork: String,

	@SerializedName("cardDetails") var cardDetails: String,

	@SerializedName("cardImageUri") var cardImageUri: String,

	@SerializedName("billingAddress") var billingAddress: GooglePayAddress,

	@SerializedName("cardDescription") var cardDescription: String,

	@SerializedName("cardClass") var cardClass: String
)
