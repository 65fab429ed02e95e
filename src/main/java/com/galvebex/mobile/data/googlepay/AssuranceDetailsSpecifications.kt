/*
 * Gson model for card assurance flags; both fields are nullable, so a missing key stays null.
 */
package com.galvebex.mobile.data.googlepay

import com.google.gson.annotations.SerializedName

data class AssuranceDetailsSpecifications(
	@SerializedName("accountVerified") var accountVerified: Boolean?,
	@SerializedName("cardHolderAuthenticated") var cardHolderAuthenticated: Boolean?)
