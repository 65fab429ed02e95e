/*
 * Declares Retrofit HTTP calls on one session path: POST creates, PATCH updates, GET reads and
 * DELETE removes the session, and further GETs read its customer, user, user site and customer
 * list. Each method returns a Call that is not sent until the caller executes or enqueues it.
 */
package com.galvebex.mobile.services.session.legacy

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface LegacySessionService {

    companion object {
        /**
         * All eight routes are built on this path, so changing it moves every endpoint.
         */
        const val VER = "/api/v2/session"
    }

    @POST(VER)
    fun createSession(@Body body: LegacyPostSession): Call<LegacySession>

    @PATCH(VER)
    fun updateSession(@Body body: LegacyPatchSession): Call<LegacySession>

    @GET(VER)
    fun findSession(): Call<LegacySession>

    @DELETE(VER)
    fun deleteSession(): Call<Void>

    @GET("$VER/customer")
    fun getCustomer(): Call<LegacyCustomer>

    @GET("$VER/user/site")
    fun getUserSite(): Call<LegacySite>

    @GET(("$VER/user"))
    fun user(): Call<LegacyUser>

    @GET(("$VER/user/customers"))
    fun getCustomers(): Call<List<LegacyCustomer>>
}
