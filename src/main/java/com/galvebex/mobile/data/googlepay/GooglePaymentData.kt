package com.galvebex.mobile.data.googlepay

import com.google.gson.annotations.SerializedName

/**
 * The email and shippingAddress fields are nullable and stay null when absent from the JSON.
 */
data class GooglePaymentData(
	@SerializedName("apiVersion") var apiVersion: Int,
	@SerializedName("apiVersionMinor") var apiVersionMinor: Int,
	@SerializedName("paymentMethodData") var paymentMethodData: GooglePaymentMethodData,
	@SerializedName("email") var email: String?,
	@SerializedName("shippingAddress") var shippingAddress: GooglePayAddress?,
)
