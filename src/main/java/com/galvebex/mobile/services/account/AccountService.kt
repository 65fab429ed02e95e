/*
 * Retrofit interface with one GET call that fetches the account from VER.
 */
package com.galvebex.mobile.services.account

import com.galvebex.mobile.data.domain.user.Account
import retrofit2.Call
import retrofit2.http.GET

interface AccountService {
    @GET(VER)
    fun getAccount() : Call<Account>
}
