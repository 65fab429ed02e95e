/*
 * Declares a single Retrofit GET that returns the ApiUser at api/v1/user/users, sending the locale
 * as Accept-Language only when it is non-null.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiUser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface UsersApi {
  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/user/users")
  Call<ApiUser> apiV1UserUsersGet(
    @Header("Accept-Language") String xLocaleLocale
  );

}
