/*
 * Retrofit declarations for customer endpoints, one returning the whole customer collection and
 * one returning a single customer by id.
 */
package com.galvebex.mobile.services.customer

import com.galvebex.mobile.data.domain.user.UserCustomer
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerService {
    @GET("$VER")
    fun getCustomers(): Call<UserCustomers>

    @GET("$VER/{customerId}")
    fun getCustomer(@Path("customerId") customerId: String): Call<UserCustomer>
}
