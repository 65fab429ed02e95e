/*
 * Declares Retrofit calls to get one user preference by key, get all preferences, and PUT a
 * preference by key.
 */
package com.galvebex.mobile.api;

import com.galvebex.mobile.api.model.ApiUserPreference;
import com.galvebex.mobile.api.model.ApiUserPreferences;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserPreferencesApi {
  /**
   * @param preferenceKey  (required)
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/user/preferences/{preferenceKey}")
  Call<ApiUserPreference> apiV1UserPreferencesPreferenceKeyGet(
    @Path("preferenceKey") String preferenceKey, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param preferenceKey  (required)
   * @param xLocaleLocale (optional)
   */
  @PUT("api/v1/user/preferences/{preferenceKey}")
  Call<ApiUserPreference> apiV1UserPreferencesPreferenceKeyPut(
    @Path("preferenceKey") String preferenceKey, 
    @Header("Accept-Language") String xLocaleLocale
  );

  /**
   * @param xLocaleLocale (optional)
   */
  @GET("api/v1/user/preferences")
  Call<ApiUserPreferences> apiV1UserPreferencesGet(
    @Header("Accept-Language") String xLocaleLocale
  );

}
