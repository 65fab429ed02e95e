/*
 * Retrofit interface whose two GET calls share the VER prefix and return application types and
 * company types.
 */
package com.galvebex.mobile.services.collections

import retrofit2.Call
import retrofit2.http.GET

interface CollectionsService {

    companion object {
        const val VER = "/api/v2/collections/exports"
    }

    @GET("$VER/application-types")
    fun getApplicationTypes(): Call<ExportAppTypes>

    @GET("$VER/company-types")
    fun getCompanyTypes(): Call<CompanyTypes>
}
