/*
 * Declares the favorites HTTP calls, all under the versioned VER prefix. The list call sends
 * keywords as a query parameter, which Retrofit leaves out when it is null. The single-item calls
 * put the product id in the path and differ only by HTTP method.
 */
package com.galvebex.mobile.services.favorites

import com.galvebex.mobile.data.realm.domain.search.OldProductSummary
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the `Favorites` API
 */
interface FavoritesService {

    @GET(VER + "/products")
    fun getFavorites(@Query("keywords") keywords: String?): Call<Favorites>

    @GET(VER + "/products/{productId}")
    fun getFavorite(@Path("productId") productId: String): Call<OldProductSummary>

    @HEAD(VER + "/products/{productId}")
    fun isFavorited(@Path("productId") productId: String): Call<Void>

    @POST(VER + "/products/{productId}")
    fun createFavorite(@Path("productId") productId: String): Call<OldProductSummary>

    @DELETE(VER + "/products/{productId}")
    fun deleteFavorite(@Path("productId") productId: String): Call<Unit>

    companion object {
        // 409 is the HTTP Conflict status code.
        @Suppress("unused")
        const val FAVORITE_ALREADY_PRESENT: Int = 409
        const val VER = "/services/favorites/v1"
    }
}
