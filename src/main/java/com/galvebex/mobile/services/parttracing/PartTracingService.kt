/*
 * Declares a Retrofit endpoint that fetches a PartInfo, with the given string placed in the path
 * under the part-trace base.
 */
package com.galvebex.mobile.services.parttracing

import com.galvebex.mobile.data.domain.parttracing.PartInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

const val VER = "/api/v1/order/orders/part-trace"

interface PartTracingService {
    @GET("$VER/{token}")
    fun getPartInfo(@Path("token") customerId: String): Call<PartInfo>
}
