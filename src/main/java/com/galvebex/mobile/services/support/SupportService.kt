/*
 * Declares Retrofit calls that read app settings by key and post user feedback under the support
 * v1 path.
 */
package com.galvebex.mobile.services.support

import com.galvebex.mobile.data.domain.Feedback
import com.galvebex.mobile.data.realm.domain.AppSettings
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SupportService {
	companion object {
		const val VER = "/support/v1"
	}

	@GET("$VER/settings")
	fun getAppSettings(@Query("setting") keys: List<String>): Call<AppSettings>

	/**
	 * The reply is returned raw and not parsed.
	 */
	@POST("$VER/feedback")
	fun sendFeedback(@Body feedback: Feedback): Call<ResponseBody>
}
