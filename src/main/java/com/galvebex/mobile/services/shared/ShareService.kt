/*
 * Declares a Retrofit endpoint that fetches shared URL data, with the given hash placed into the
 * path.
 */
package com.galvebex.mobile.services.shared

import com.galvebex.mobile.data.domain.SharedUrlData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ShareService {
	companion object {
		const val VER = "services/shared-resources/v1"
	}

	@GET("$VER/url/{id}")
	fun getShareUrlData(@Path("id") hash: String): Call<SharedUrlData>
}
