/*
 * Retrofit endpoints for the session resource. A POST creates a guest or a user session depending
 * on the body type. GET finds the session, PUT updates it and DELETE removes it.
 */
package com.galvebex.mobile.services.session

import com.galvebex.mobile.data.realm.domain.user.AppSession
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface SessionService {
    @POST(VER)
    fun createGuestSession(@Body body: PostGuestSession): Call<AppSession>

    @POST(VER)
    fun createUserSession(@Body body: PostUserSession): Call<AppSession>

    @GET(VER)
    fun findSession(): Call<AppSession>

    @PUT(VER)
    fun updateSession(@Body body: PutSession): Call<AppSession>

    @DELETE(VER)
    fun deleteSession(): Call<Unit>

    companion object {
        // Every method uses this path, so all five calls hit one URL and differ only by HTTP
        // method and body.
        const val VER = "/api/v4/session/sessions"
    }
}
