/*
 * Declares a Retrofit call that fetches the free-shipping cutoff for a country and currency given
 * as path segments.
 */
package com.galvebex.mobile.services.shipping

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ShippingService {
	companion object {
		const val LO_VER = "/api/v1/order/carts"
	}

	@GET("$LO_VER/shipping/free-shipping-cutoffs/{countryIso}/{currencyIso}")
	fun getShippingCutoff(@Path("countryIso") countryIso: String, @Path("currencyIso") currencyIso: String): Call<ShippingCutoff>
}
