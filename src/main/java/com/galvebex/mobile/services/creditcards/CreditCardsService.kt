/*
 * Retrofit interface: createUrl POSTs a CCUrlRequest to get a CCUrlInfo, and getUrl reads one by
 * path id and sid query; @Tag attaches the request object to the call without sending it.
 */
package com.galvebex.mobile.services.creditcards

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

const val VER = "/api/credit-cards/v1"

interface CreditCardsService {

    @POST("$VER/entry-urls")
    fun createUrl(@Body body: CCUrlRequest): Call<CCUrlInfo>

    @GET("$VER/entry-urls/{id}")
    fun getUrl(@Path("id") id: String,
               @Query("sid") sid: String,
               @Tag body: CCUrlRequest): Call<CCUrlInfo>
}
