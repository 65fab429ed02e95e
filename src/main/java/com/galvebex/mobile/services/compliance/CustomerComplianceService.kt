/*
 * Retrofit interface for customer compliance data; both GET calls sit under the top-level VER
 * prefix, which lives in this package.
 */
package com.galvebex.mobile.services.compliance

import com.galvebex.mobile.data.domain.user.ComplianceProfileAnswers
import retrofit2.Call
import retrofit2.http.GET

const val VER = "/api/v1/customer"

interface CustomerComplianceService {

    @GET("$VER/export-compliance-answers")
    fun getComplianceProfileAnswers(): Call<ComplianceProfileAnswers>

    @GET("$VER/compliance-profiles")
    fun getComplianceProfiles(): Call<ComplianceProfiles>
}
