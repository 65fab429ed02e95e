/*
 * Retrofit interface for creating, updating, deleting, listing and fetching saved addresses. Every
 * path is built on the shared VER base, with the address id as a path segment where one is needed.
 * Each method returns a Retrofit Call that the caller must execute or enqueue.
 */
package com.galvebex.mobile.services.address

import com.galvebex.mobile.data.realm.domain.Address
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressService {
    companion object {
        const val VER = "api/v1/user/saved-addresses"
    }

    @POST("$VER")
    fun addAddress(@Body address: Address): Call<Address>

    @PUT("$VER/{id}")
    fun updateAddress(@Path("id") id: String, @Body address: Address): Call<Address>

    @DELETE("$VER/{id}")
    fun deleteAddress(@Path("id") id: String): Call<Void>

    @GET("$VER")
    fun getAddresses(): Call<Addresses>

    @GET("$VER/{id}")
    fun getAddress(@Path("id") id: String): Call<Address>
}
