/*
 * Declares the Retrofit call that fetches upsell options for a part ID and quantity, both sent as
 * query parameters.
 */
package com.galvebex.mobile.services.upsell

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UpsellService {
    @GET("/api/v1/upsell-options")
    fun getUpsell(@Query("partId") partId: String, @Query("qty") quantity: Int): Call<UpsellOptions>

    companion object {
        const val VER = "/api/v1"
    }
}
