/*
 * Retrofit endpoints for user preferences: list them all, fetch one by key, or PUT a Preference
 * body to that key's path.
 */
package com.galvebex.mobile.services.preferences

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

const val VER = "/api/v1/user/preferences"

interface PreferencesService {
    @GET(VER)
    fun getPreferences(): Call<Preferences>

    @GET("$VER/{key}")
    fun getPreference(@Path("key") key: String): Call<Preference>

    /**
     * The path key and the body's key field are set separately, and nothing here makes them agree.
     */
    @PUT("$VER/{key}")
    fun enablePreference(@Path("key") key: String, @Body preference: Preference): Call<Preference>
}
