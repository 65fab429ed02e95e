/*
 * Shared Google Pay settings: a merchant id, the accepted card networks, and the card methods
 * listed separately for each API version.
 */
package com.galvebex.mobile.data.googlepay

object GooglePayConstants {
	const val MERCHANT_ID = "YOUR_MERCHANT_ID"
	
	val SUPPORTED_NETWORKS = listOf(
		"AMEX",
		"DISCOVER",
		"JCB",
		"MASTERCARD",
		"VISA",
		)
	
	val SUPPORTED_METHODS_V2 = listOf(
		"PAN_ONLY", "CRYPTOGRAM_3DS"
		)
	
	val SUPPORTED_METHODS_V1 = listOf(
		"CARD", "TOKENIZED_CARD"
		)
}
