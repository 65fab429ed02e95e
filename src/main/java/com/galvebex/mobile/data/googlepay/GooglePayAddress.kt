/*
 * Gson model for a Google Pay address, shared by card billing addresses and payment shipping
 * addresses.
 */
package com.galvebex.mobile.data.googlepay

import com.google.gson.annotations.SerializedName

/**
 * All fields are declared non-null, so code reading a parsed address relies on the JSON supplying
 * every key.
 */
data class GooglePayAddress(
	@SerializedName("name") var name: String,

	@SerializedName("postalCode") var postalCode: String,

	@SerializedName("countryCode") var countryCode: String,

	@SerializedName("phoneNumber") var phoneNumber: String,

	@SerializedName("address1") var address1: String,

	@SerializedName("address2") var address2: String,

	@SerializedName("address3") var address3: String,

	@SerializedName("locality") var locality: String,

	@SerializedName("administrativeArea") var administrativeArea: String,

	@SerializedName("sortingCode") var sortingCode: String,
)
