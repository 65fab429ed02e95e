/*
 * Retrofit calls on the current user's resource: GET reads it, and DELETE removes it, returning no
 * body.
 */
package com.galvebex.mobile.services.user

import com.galvebex.mobile.data.domain.user.User
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET

interface UserService {
    @GET("/api/v1/user/users")
    fun getUser(): Call<User>

    @DELETE("/api/v1/user/users")
    fun deleteUser(): Call<Void>
}
