/*
 * Asks the server for version status, sending each path in urls as a repeated query parameter, by
 * default VERSION_URLS.
 */
package com.galvebex.mobile.services.version

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionService {
    @GET("/api/versions/state")
    fun getVersionStatus(@Query("urls") urls: Array<String> = com.galvebex.mobile.services.version.VERSION_URLS): Call<StatusInfo>
}
