/*
 * Retrofit declarations that register a device token for notifications and remove it again by
 * token.
 */
package com.galvebex.mobile.services.notification

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationService {
    @POST(VER)
    fun registerDevice(@Body registration: RegisterDevice): Call<RegisterDevice>

    /**
     * With encoded set to true, the token is inserted as given, so callers must percent-encode it
     * first.
     */
    @DELETE("$VER/{token}")
    fun unregisterDevice(@Path("token", encoded = true) encodedToken: String): Call<Unit>
}
