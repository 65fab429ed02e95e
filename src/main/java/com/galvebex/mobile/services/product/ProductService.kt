/*
 * Retrofit endpoint that posts a VisualSearchRequest to the visual-search path and returns a
 * SearchResult.
 */
package com.galvebex.mobile.services.product

import com.galvebex.mobile.data.realm.domain.search.SearchResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This path has no leading slash, so Retrofit resolves it relative to the base URL's path.
 */
const val VERSION = "api/v1/product"

interface ProductService {

    @POST("$VERSION/visual-search")
    fun getVisualSearchResult(@Body request: VisualSearchRequest): Call<SearchResult>
}
